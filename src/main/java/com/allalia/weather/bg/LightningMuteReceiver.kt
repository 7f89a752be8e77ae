package com.allalia.weather.bg

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationManagerCompat

/** The lightning notification's "Mute 1 hour" action: no lightning alert for the next hour
 *  ([LightningWorker] reads `muted_until`), and the notification goes away. */
class LightningMuteReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        context.getSharedPreferences("cwx_lightning", Context.MODE_PRIVATE).edit()
            .putLong("muted_until", System.currentTimeMillis() + 3_600_000L).apply()
        NotificationManagerCompat.from(context).cancel(1005)
    }
}
