/*
 * Hands each alerts alarm to AlertAlarm.onAlarm, holding the broadcast open via goAsync until the
 * callback finishes it.
 */
package com.allalia.weather.bg

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/** The one-minute alerts alarm ([AlertAlarm.arm]) fired. */
class AlarmReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Other actions return without work.
        if (intent.action != "com.allalia.weather.ALERT_ALARM") return
        val pending = goAsync()
        AlertAlarm.onAlarm(context) { pending.finish() }
    }
}
