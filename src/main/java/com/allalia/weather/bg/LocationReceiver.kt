/*
 * Takes each background location broadcast and passes its newest fix to Background.onLocation.
 */
package com.allalia.weather.bg

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.location.LocationResult

/** Background location updates requested by [Background.sync]; the newest fix is handed on. */
class LocationReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Broadcasts with another action or with no location result are dropped.
        if (intent.action != "com.allalia.weather.LOCATION_UPDATE" || !LocationResult.hasResult(intent)) return
        val fix = LocationResult.extractResult(intent)?.lastLocation ?: return
        // A fix time of 0 or less falls back to the current wall clock.
        val time = fix.time.takeIf { it > 0L } ?: System.currentTimeMillis()
        Background.onLocation(context, fix.latitude, fix.longitude, fix.accuracy, time)
    }
}
