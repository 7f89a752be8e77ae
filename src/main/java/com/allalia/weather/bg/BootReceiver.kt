package com.allalia.weather.bg

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/** After a reboot or an app update the alarms and background work are gone: set them up again
 *  from the stored settings, and refresh once. */
class BootReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val trigger = when (intent.action) {
            Intent.ACTION_BOOT_COMPLETED -> "boot"
            Intent.ACTION_MY_PACKAGE_REPLACED -> "update"
            else -> return
        }
        val pending = goAsync()
        Background.resyncFromStore(context, trigger, true) { pending.finish() }
    }
}
