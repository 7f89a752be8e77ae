package com.allalia.weather.data

import android.location.Location
import android.os.SystemClock

/**
 * Data classes, so equality and hashing cover every listed field.
 */
object LocationHelper {
    data class Cand(val name: String, val region: String?, val rank: Float, val num: String?, val road: String?)
    data class Named(val name: String, val region: String?, val street: Boolean)

    // Age of a fix, from the monotonic clock when the fix carries it.
    fun ageMs(l: Location): Long =
        if (l.elapsedRealtimeNanos > 0L) {
            (SystemClock.elapsedRealtimeNanos() - l.elapsedRealtimeNanos) / 1_000_000
        } else {
            // Wall-clock fallback; a clock change shifts the age.
            System.currentTimeMillis() - l.time
        }
}
