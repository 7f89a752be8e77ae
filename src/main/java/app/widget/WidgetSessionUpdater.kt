/*
 * Starts a widget session only if none exists yet for the widget id, then suspends until the new
 * session reports ready. When a session is already running, it returns null at once.
 */
package app.widget

import androidx.glance.appwidget.GlanceRemoteViewsService
import session.SessionStore

internal suspend fun SessionStore.startSessionAndAwaitReady(
    holder: WidgetHolder,
    params: WidgetParams,
    widget: WidgetDefinition
): Any? {
    val context: GlanceRemoteViewsService = holder.service
    // A session that is already running needs no start.
    if (hasSession(context, SessionKeys.keyFor(params.widgetId))) {
        return null
    }
    putSession(context, WidgetSession(widget, params))
    // Reads the session back under the same key checked above, so putSession must run first.
    val session = sessions.get(SessionKeys.keyFor(params.widgetId)) as WidgetSession
    return session.awaitReady()
}
