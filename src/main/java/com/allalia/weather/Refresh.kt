package com.allalia.weather

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.os.SystemClock
import androidx.core.content.ContextCompat
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.update
import kotlin.coroutines.coroutineContext

/**
 * Sets the loading flags, resolves a place and fetches its weather.
 * The closing reset is left to a newer weather job when one has taken over.
 */
internal suspend fun refresh(model: MainViewModel, user: Boolean) {
    // Compared with model.weatherJob so that a run that has been superseded leaves refreshing to
    // the newer job.
    val job = coroutineContext[Job]
    var failure: Throwable? = null
    try {
        val t0 = SystemClock.elapsedRealtime()
        // The spinner shows only while no weather is displayed, and errors are surfaced only for
        // user-started refreshes.
        model._state.update { it.copy(
            loading = it.weather == null,
            refreshing = user,
            error = null,
        ) }
        val settings = model._state.value.settings
        val ctx = model.getApplication<Application>()

        val coarse = ContextCompat.checkSelfPermission(ctx, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
        val fine = ContextCompat.checkSelfPermission(ctx, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

        // A place can come from the fallback, a known device place, or a permitted device lookup.
        val fix = settings.fallbackPlace != null || model.devicePlace != null ||
            (settings.useDeviceLocation && (coarse || fine))
        if (!fix) {
            model._state.update { it.copy(loading = false, refining = false) }
            if (model.weatherJob == null || model.weatherJob == job) model._state.update { it.copy(refreshing = false) }
            return
        } else {
            // A fixed place is fetched at once; otherwise the device location is resolved first.
            val fixed = model.fixedPlace(settings, ctx)
            if (fixed != null) {
                model._state.update { it.copy(place = fixed, refining = false) }
                model.fetch(fixed, user, t0)
            } else coroutineScope { locateAndFetch(settings, model, ctx, user, t0) }
        }
    } catch (e: Throwable) { failure = e }
    if (model.weatherJob == null || model.weatherJob == job) model._state.update {
        it.copy(refreshing = false)
    }
    // Rethrown only after the reset, so cancellation and errors still propagate.
    failure?.let { throw it }
}
