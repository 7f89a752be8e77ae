/*
 * Hands each refresh tick to Background.onAlarm, holding the broadcast open until the callback
 * finishes it.
 */
package alarm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.allalia.weather.bg.Background

/** A refresh tick ([RefreshAlarm]) fired. */
class RefreshAlarmReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Only RefreshAlarm's own action is handled; anything else returns at once.
        if (intent.action != "com.allalia.weather.REFRESH_ALARM") return
        val pending = goAsync()
        Background.onAlarm(context) { pending.finish() }
    }
}
