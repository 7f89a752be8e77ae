package com.allalia.weather

import android.app.Application
import com.allalia.weather.data.PrecipUnit
import com.allalia.weather.data.nowcast.NowcastConfig
import com.allalia.weather.data.nowcast.NowcastMerge
import com.allalia.weather.data.nowcast.RadarNowcast
import com.allalia.weather.widget.Widgets
import java.time.LocalDateTime
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import radar.usable

/** The nowcast loop while the app is in the foreground. Waits for weather, adopts the cached nowcast
 * when the current one isn't usable, then refreshes it from radar every two minutes. */
internal suspend fun MainViewModel.startNowcast() {
    while (inForeground) {
        // wait for an initial weather fetch
        if (_state.value.weather == null) {
            // Suspends until weather arrives, then continue re-checks inForeground before doing
            // any work.
            _state.first { it.weather != null }
            continue
        }
        val w = _state.value.weather
        // Weather can be cleared between the check and this read, so wait one cycle.
        if (w == null) {
            delay(120_000L)
            continue
        }
        // adopt the cached nowcast only when the current one isn't usable for this place and the
        // cached one is
        _state.update { st ->
            val cached = runCatching {
                RadarNowcast.cached(getApplication<Application>(), w.place.lat, w.place.lon, System.currentTimeMillis(), NowcastConfig.DEFAULT)
            }.getOrNull()
            val now = System.currentTimeMillis()
            val keep = if (
                !st.nowcast.usable(now, w.place.lat, w.place.lon, NowcastConfig.DEFAULT) &&
                cached.usable(now, w.place.lat, w.place.lon, NowcastConfig.DEFAULT)
            ) cached else st.nowcast
            if (keep != st.nowcast) st.copy(nowcast = keep) else st
        }
        val ready = w.forecast
        val wetWithinMin = NowcastMerge.modelWetWithinMin(ready, _state.value.settings.precip == PrecipUnit.IN, LocalDateTime.now(ready.zone))
        // refresh from radar; any failure yields null
        val result = runCatching {
            RadarNowcast.update(
                getApplication<Application>(),
                w.place.lat,
                w.place.lon,
                ageMin = wetWithinMin,
                strict = false,
                NowcastConfig.DEFAULT,
            )
        }.getOrNull()
        // Captured to tell whether this pass changed the nowcast.
        val beforeNowcast = _state.value.nowcast
        // keep the result only if it is usable for the place the state shows now
        _state.update { st ->
            val target = st.weather?.place
            // A null or unusable result clears the nowcast, and so does a place switch during the
            // update.
            val safe =
                result?.takeIf { fresh ->
                    target?.let { fresh.usable(System.currentTimeMillis(), it.lat, it.lon, NowcastConfig.DEFAULT) } == true
                }
            if (st.nowcast != safe) st.copy(nowcast = safe) else st
        }
        // Widgets and the ongoing notice refresh only for a new non-null nowcast, and widget
        // failures are ignored.
        if (_state.value.nowcast != beforeNowcast && _state.value.nowcast != null) {
            runCatching { Widgets.refresh(getApplication<Application>()) }
            postOngoingFromState()
        }
        // 120_000 ms is the two-minute refresh interval.
        delay(120_000L)
    }
}
