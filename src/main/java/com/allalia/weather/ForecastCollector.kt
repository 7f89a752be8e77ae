package com.allalia.weather

import com.allalia.weather.data.LastLocation
import com.allalia.weather.data.Weather
import android.util.Log
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlin.math.max

/**
 * Puts a forecast from the repository on screen only when it is newer than
 * the one shown and belongs to the same view: a device-located view accepts a
 * device forecast within 500 m; a fixed-place view accepts only its own place.
 */
internal class ForecastCollector(
    private val model: MainViewModel,
) : FlowCollector<Weather?> {
    override suspend fun emit(value: Weather?) {
        val w = value ?: return
        // Nothing on screen yet means there is nothing to compare against, so repository forecasts
        // are dropped until a first one is shown.
        val cur = model._state.value.weather ?: return
        val newerAt = w.forecast.fetchedAt.toEpochMilli()
        // Equal timestamps are rejected too, so a re-emitted forecast never rewrites state.
        if (newerAt <= cur.forecast.fetchedAt.toEpochMilli()) return
        val sameView = if (cur.place.isDevice) {
            w.place.isDevice && LastLocation.distanceM(
                cur.place.lat, cur.place.lon, w.place.lat, w.place.lon
            ) < 500f
        } else {
            w.place.key == cur.place.key
        }
        if (!sameView) return
        // max keeps lastFetchAt from moving backwards if it already holds a later time.
        model.lastFetchAt = max(model.lastFetchAt, newerAt)
        model._state.update {
            it.copy(
                weather = MainViewModel.named(w, it.place),
                error = null,
                updatedAt = newerAt
            )
        }
        Log.i(
            "CWX-T",
            "snapshot: newer forecast from ${(System.currentTimeMillis() - newerAt) / 1000} s ago now on screen"
        )
        model.postOngoingFromState()
    }
}
