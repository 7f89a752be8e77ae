/*
 * Merges location updates into a best-fix slot shared under the caller's lock, and completes the
 * deferred once that fix's accuracy is within goodM metres. Separately, it hands the latest
 * location to the optional listener when that location is fresh.
 */
package com.allalia.weather.data

import android.location.Location
import android.os.SystemClock
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import kotlinx.coroutines.CompletableDeferred
import kotlin.jvm.internal.Ref.ObjectRef

// Keeps the most accurate recent fix and signals once it is accurate enough.
class BestFixCallback(
    private val lock: Any,
    private val best: ObjectRef<Location?>,
    private val goodM: Float,
    private val good: CompletableDeferred<Unit>,
    private val onFix: ((Location) -> Unit)?
) : LocationCallback() {
    override fun onLocationResult(result: LocationResult) {
        synchronized(lock) {
            for (loc in result.locations) {
                // Fixes older than 30 seconds are skipped, so a stale cached fix never becomes the
                // best one.
                if (LocationHelper.ageMs(loc) > 30_000L) continue
                val cur = best.element
                if (cur == null) best.element = loc
                else {
                    // A missing accuracy counts as worst. For example, 12 m replaces an unknown
                    // accuracy, and 8 m then replaces 12 m.
                    val curAcc = if (cur.hasAccuracy()) cur.accuracy else Float.MAX_VALUE
                    val newAcc = if (loc.hasAccuracy()) loc.accuracy else Float.MAX_VALUE
                    if (newAcc < curAcc) best.element = loc
                }
            }
            val fix = best.element
            // Completing again after the first time does nothing, so later good fixes are
            // harmless.
            if (fix != null && (if (fix.hasAccuracy()) fix.accuracy else Float.MAX_VALUE) <= goodM) good.complete(Unit)
        }

        result.lastLocation?.let { loc ->
            val age = if (loc.elapsedRealtimeNanos > 0L)
                (SystemClock.elapsedRealtimeNanos() - loc.elapsedRealtimeNanos) / 1_000_000
            else
                System.currentTimeMillis() - loc.time
            if (age <= 30_000L) {
                // A throwing listener cannot break the update callback.
                runCatching { onFix?.invoke(loc) }
            }
        }
    }
}
