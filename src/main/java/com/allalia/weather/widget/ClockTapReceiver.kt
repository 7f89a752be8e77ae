package com.allalia.weather.widget

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.provider.AlarmClock

/**
 * The clock widget's taps (LiveText's actions): the time opens the phone's alarms, the date its
 * calendar app.
 */
class ClockTapReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val open = when (intent.action) {
            "com.allalia.weather.widget.OPEN_ALARMS" -> Intent(AlarmClock.ACTION_SHOW_ALARMS)
            "com.allalia.weather.widget.OPEN_CALENDAR" -> Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_CALENDAR)
            else -> return
        }
        // A phone without such an app opens nothing.
        runCatching { context.startActivity(open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
    }
}
