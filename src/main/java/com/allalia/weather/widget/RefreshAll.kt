package com.allalia.weather.widget

import android.content.Context
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.state.updateAppWidgetState
import kotlinx.coroutines.sync.withLock

/**
 * Redraws every placed widget: a new [Widgets.VERSION] goes into each widget's state, so its content
 * reads the config and data again. One refresh at a time.
 */
suspend fun refreshAll(ctx: Context) = Widgets.lock.withLock {
    val version = System.currentTimeMillis()
    val manager = GlanceAppWidgetManager(ctx)
    for (kind in WidgetKind.values()) {
        val widget = CwxWidget.of(kind)
        for (id in manager.getGlanceIds(widget.javaClass)) {
            updateAppWidgetState(ctx, id, WidgetsRefreshVersion(version))
            widget.update(ctx, id)
        }
    }
}
