package com.allalia.weather

import android.os.SystemClock
import android.util.Log
import com.allalia.weather.data.Settings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/** Collects the settings flow with [SettingsCollector]. */
suspend fun MainViewModel.collectSettings() {
    store.settings.collect(SettingsCollector(this@collectSettings))
}

/**
 * Applies each settings value to the UI state and triggers the refresh that
 * the change calls for.
 */
internal class SettingsCollector(
    private val model: MainViewModel,
) : FlowCollector<Settings> {
    override suspend fun emit(value: Settings) {
        val old = model._state.value.settings
        // A not-ready state marks the first value; later values only swap the settings.
        val first = !model._state.value.ready
        if (!first) {
            model._state.update { it.copy(settings = value) }
        } else {
            // First value: show the cached forecast, if any, before refreshing.
            val startedAt = SystemClock.elapsedRealtime()
            // The cache read runs on the IO dispatcher, and any failure there comes back as null.
            val weather = withContext(Dispatchers.IO) { model.cachedForecastOrNull(value) }
            if (weather != null) {
                // Seeding lastFetchAt from the cache makes the cached forecast count as the latest
                // fetch.
                model.lastFetchAt = weather.forecast.fetchedAt.toEpochMilli()
                if (weather.place.isDevice) {
                    model.devicePlace = weather.place
                }
            }
            val cache = if (weather != null) {
                "hit, ${(System.currentTimeMillis() - model.lastFetchAt) / 60000} min old"
            } else {
                "miss"
            }
            Log.i("CWX-T", "cold start: cache $cache in ${SystemClock.elapsedRealtime() - startedAt} ms")
            // Loading stays true only on a cache miss, and updatedAt is 0 when there is no
            // forecast.
            model._state.update {
                it.copy(
                    settings = value,
                    ready = true,
                    place = weather?.place,
                    weather = weather,
                    loading = weather == null,
                    updatedAt = weather?.forecast?.fetchedAt?.toEpochMilli() ?: 0L
                )
            }
            model.postOngoingFromState()
        }
        val unitsChanged = old.temp != value.temp || old.wind != value.wind || old.precip != value.precip
        // The home town only matters while no place is selected.
        val locationChanged = old.useDeviceLocation != value.useDeviceLocation ||
            old.selectedPlace != value.selectedPlace ||
            old.precise != value.precise ||
            (old.homeTown != value.homeTown && value.selectedPlace == null)
        // Each value triggers at most one refresh path, and a location change takes precedence
        // over a units change.
        if (first) {
            Log.i("CWX-T", "refresh trigger: app start")
            model.refresh(false)
            model.loadCommunity(false)
            model.loadStorms(true)
        } else if (locationChanged) {
            Log.i("CWX-T", "refresh trigger: location setting changed")
            model.refresh(false)
        } else if (unitsChanged) {
            Log.i("CWX-T", "refresh trigger: units changed")
            model.reloadWeather()
        }
        // This runs for every value, including the first, and receives the previous settings.
        model.syncBackground(old, value, first)
    }
}
