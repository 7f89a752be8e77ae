// Stand-in: androidx.glance.appwidget.state (Android-only Glance): the Preferences state of each placed
// widget (updateAppWidgetState), read in the widget's composition through currentState. Held for the
// life of the process.
package androidx.glance.appwidget.state

import android.content.Context
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidgetManager
import java.util.concurrent.ConcurrentHashMap

internal object WidgetStates {
    private val states = ConcurrentHashMap<Int, Preferences>()

    fun get(id: Int): Preferences = states[id] ?: emptyPreferences()

    fun put(id: Int, p: Preferences) {
        states[id] = p
    }

    fun remove(id: Int) {
        states.remove(id)
    }
}

suspend fun updateAppWidgetState(context: Context, glanceId: GlanceId, updateState: suspend (MutablePreferences) -> Unit) {
    val id = GlanceAppWidgetManager(context).getAppWidgetId(glanceId)
    val m = WidgetStates.get(id).toMutablePreferences()
    updateState(m)
    WidgetStates.put(id, m.toPreferences())
}
