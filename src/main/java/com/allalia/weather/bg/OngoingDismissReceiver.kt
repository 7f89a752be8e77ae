package com.allalia.weather.bg

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/** The ongoing notification was swiped away: [OngoingKeeper] puts it back. */
class OngoingDismissReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != "com.allalia.weather.ONGOING_DISMISSED") return
        val pending = goAsync()
        OngoingKeeper.onDismissed(context) { pending.finish() }
    }
}
