// Stand-in: androidx.glance.appwidget.action (Android-only Glance): ActionCallback, actionRunCallback and
// the broadcast receiver (declared in the manifest, as the library's manifest declares it) that runs the
// callback when the person taps the widget node that carries the action.
package androidx.glance.appwidget.action

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.glance.GlanceId
import androidx.glance.action.Action
import androidx.glance.action.ActionParameters
import androidx.glance.appwidget.AppWidgetId
import kotlinx.coroutines.runBlocking

interface ActionCallback {
    suspend fun onAction(context: Context, glanceId: GlanceId, parameters: ActionParameters)
}

@PublishedApi
internal class RunCallbackAction(val callbackClass: Class<out ActionCallback>) : Action

inline fun <reified T : ActionCallback> actionRunCallback(): Action = RunCallbackAction(T::class.java)

class ActionCallbackBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val name = intent.getStringExtra(EXTRA_CALLBACK) ?: return
        val id = intent.getIntExtra(EXTRA_ID, -1)
        val callback = Class.forName(name).getDeclaredConstructor().newInstance() as ActionCallback
        runBlocking { callback.onAction(context, AppWidgetId(id), ActionParameters()) }
    }

    companion object {
        const val EXTRA_CALLBACK = "androidx.glance.appwidget.action.EXTRA_CALLBACK"
        const val EXTRA_ID = "androidx.glance.appwidget.action.EXTRA_APPWIDGET_ID"
    }
}
