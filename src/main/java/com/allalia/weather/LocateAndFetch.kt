/*
 * Locates the device in stages for a weather refresh and publishes each stage into the view
 * model's state. A recent fix is used at once. Otherwise a rough lookup, the deferred handed to
 * refineFirstFix and the refining job race, and the last device place or the fallback place covers
 * the case where none answers. The resulting spot is shown straight away, with a known name if one
 * lies within the radius, and a provisional weather fetch starts unless the cached forecast is
 * fresh and nearby. When the refining fix arrives, it can trigger a final refetch after a move of
 * more than 500 m, and it settles the place name, the loc status and the saved fix.
 */
package com.allalia.weather

import android.app.Application
import android.location.Location
import android.os.SystemClock
import android.util.Log
import com.allalia.weather.data.LastLocation
import com.allalia.weather.data.Place
import com.allalia.weather.data.RefreshFlag
import com.allalia.weather.data.Settings
import com.allalia.weather.data.WeatherRepository
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.update

/**
 * force disables the fresh-forecast skip. t0 is an elapsedRealtime base, used only for the timings
 * in the log lines.
 */
internal suspend fun CoroutineScope.locateAndFetch(s: Settings, model: MainViewModel, ctx: Application, force: Boolean, t0: Long) {
    // Coordinates are rounded to two decimals unless precise location is on
    fun pt(d: Double, s: Settings): Double = if (s.precise) d else Math.round(d * 100.0) / 100.0

    val fallback = s.fallbackPlace
    model._state.update { it.copy(loc = LocStatus.LOCATING, refining = true) }
    model.lastLocateAt = System.currentTimeMillis()
    val stream = CompletableDeferred<Location>()
    // Refinement starts at once and runs alongside everything below. It is awaited only after the
    // quick spot has been handled.
    val refine = async { refineFirstFix(ctx, s, stream) }
    // Last resolved device place, used while no fix is in yet
    val lastName = model.devicePlace ?: model._state.value.weather?.place?.takeIf { it.isDevice }
    val quickFix = RefreshFlag.quickFix(ctx, 600_000L)
    val quickDesc = if (quickFix != null) {
        // The monotonic clock is preferred so that wall-clock changes cannot skew the age. For
        // example, a difference of 12 000 000 000 ns gives 12 000 ms, logged as "12 s old". A zero
        // timestamp falls back to wall-clock time.
        val ageMs = if (quickFix.elapsedRealtimeNanos > 0L) {
            (SystemClock.elapsedRealtimeNanos() - quickFix.elapsedRealtimeNanos) / 1_000_000
        } else {
            System.currentTimeMillis() - quickFix.time
        }
        "±${quickFix.accuracy.toInt()} m, ${ageMs / 1000} s old"
    } else "none"
    Log.i("CWX-T", "quick fix $quickDesc +${SystemClock.elapsedRealtime() - t0} ms")
    val loc: Location? = quickFix ?: run {
        // No recent fix: take whichever source answers first
        val first = CompletableDeferred<Location?>()
        // A null rough fix leaves first uncompleted. Only the first complete call counts, and
        // later ones are ignored.
        val rough = launch { RefreshFlag.roughFix(ctx)?.let { first.complete(it) } }
        val viaStream = launch { stream.await().let { first.complete(it) } }
        val viaRefine = launch { refine.await()?.let { first.complete(it) } }
        // Once the rough and refining lookups have both finished, the wait ends even without a fix
        val viaNone = launch { rough.join(); first.complete(refine.await()) }
        // With a known device place there is something to show, so don't wait long
        val got = if (lastName != null) withTimeoutOrNull(3500L) { first.await() } else first.await()
        // Only the waiter jobs are cancelled. The refine job keeps running because it is awaited
        // below.
        rough.cancel()
        viaStream.cancel()
        viaRefine.cancel()
        viaNone.cancel()
        Log.i("CWX-T", "first fix ${got?.let { "±${it.accuracy.toInt()} m" } ?: "none"} +${SystemClock.elapsedRealtime() - t0} ms")
        got
    }
    var lat: Double
    var lon: Double
    // Coordinates come from the fix, which is rounded, then from the last device place, then from
    // the fallback. With none of them, refinement is cancelled, loc becomes FAILED and the
    // function returns.
    if (loc != null) {
        lat = pt(loc.latitude, s)
        lon = pt(loc.longitude, s)
    } else if (lastName != null) {
        lat = lastName.lat
        lon = lastName.lon
    } else {
        if (fallback == null) {
            refine.cancel()
            model._state.update { it.copy(loading = false, loc = LocStatus.FAILED, refining = false) }
            return
        }
        lat = fallback.lat
        lon = fallback.lon
    }
    // The radius decides whether an earlier name still applies to this spot.
    val radius = if (s.precise) 150f else 3000f
    val saved = LastLocation.get(ctx)
    // A name already known for this spot, from the last device place or the saved fix
    val known: Place? = lastName?.takeIf { LastLocation.distanceM(it.lat, it.lon, lat, lon) < radius }
        ?: saved?.takeIf { it.name != null && LastLocation.distanceM(it.namedLat, it.namedLon, lat, lon) < radius }
            ?.let { Place(it.name!!, it.region, lat, lon, true) }
    val spot: Place = if (loc == null && lastName == null) {
        // This is non-null here, because the branch above returned when fallback was null.
        fallback!!
    } else if (known != null) {
        Place(known.name, known.region, lat, lon, true)
    } else {
        Place("My location", null, lat, lon, true)
    }
    val shown = model._state.value.place
    // The shown place is replaced only when it is not a device place or lies at least radius away.
    // This keeps a nearby named place from being swapped for a placeholder.
    if (shown == null || !shown.isDevice || LastLocation.distanceM(shown.lat, shown.lon, lat, lon) >= radius) {
        model._state.update { it.copy(place = spot) }
    }
    // The "My location" placeholder is not a resolved name, so it leaves loc and refining
    // unchanged.
    if (known != null && known.name != "My location") {
        model._state.update { it.copy(loc = LocStatus.OK, refining = false) }
    }
    val cached = model._state.value.weather
    // Skip the fetch when the shown forecast is fresh and for practically the same spot
    val sameSpot = !force && cached != null && cached.place.isDevice &&
        System.currentTimeMillis() - cached.forecast.fetchedAt.toEpochMilli() < 600_000L &&
        LastLocation.distanceM(cached.place.lat, cached.place.lon, lat, lon) < 500f
    // Reusing the cached coordinates means the move check below is measured from the place the
    // shown forecast belongs to.
    if (sameSpot) {
        lat = cached!!.place.lat
        lon = cached.place.lon
    }
    // The job is kept so that a large move found by the precise fix can cancel this fetch.
    val provisionalJob = if (sameSpot) null else launch { locateAndFetchProvisional(model, spot, force, t0) }
    Log.i("CWX-T", if (sameSpot) "same spot, forecast still fresh: address only" else "fetching weather for the quick spot")
    if (sameSpot) {
        model._state.update { it.copy(loading = false, refreshing = false) }
        model.postOngoingFromState()
    }
    // A reverse lookup is needed only when no known name applies and a fix exists. It applies its
    // result whenever it finishes.
    val quickName = if (known == null && loc != null) {
        async { RefreshFlag.toPlace(ctx, loc, s.precise, false) }
    } else null
    if (quickName != null) {
        launch { quickName.await()?.let { p -> model._state.update { it.copy(place = p) } } }
    }
    val fix = refine.await()
    Log.i("CWX-T", "precise fix ${fix?.let { "±${it.accuracy.toInt()} m" } ?: "none"} +${SystemClock.elapsedRealtime() - t0} ms")
    val placeFin: Place? = if (fix == null) {
        if (loc == null) {
            // Nothing came in: name the saved fix if it is under an hour old
            val cache = LastLocation.get(ctx)?.takeIf { it.ageMs() < 3_600_000L }
            if (cache != null) {
                runCatching {
                    RefreshFlag.placeFor(
                        ctx, cache.lat, cache.lon, s.precise, true,
                        if (cache.ageMs() < 300_000L && cache.accuracy > 0f) cache.accuracy else Float.MAX_VALUE,
                    )
                }.getOrNull()
            } else null
        } else if (quickName != null) {
            quickName.await()
        } else null
    } else {
        val moved = LastLocation.distanceM(lat, lon, fix.latitude, fix.longitude)
        // For example, if the quick spot is 47.37, 8.54 and the fix lies 800 m away, the
        // provisional fetch is cancelled and the final fetch runs at the rounded fix with the
        // quick spot's name.
        if (moved > 500f) {
            provisionalJob?.cancel()
            val change = Place(spot.name, spot.region, pt(fix.latitude, s), pt(fix.longitude, s), true)
            launch { locateAndFetchFinal(model, change, force, t0) }
            Log.i("CWX-T", "moved ${moved.toInt()} m from the quick spot: refetching weather")
        }
        // The precise fix is named below, so the quick lookup's result is no longer needed.
        quickName?.cancel()
        // The known name is kept only when it is a real name without the "Near " prefix and its
        // own source point lies within radius of the precise fix.
        if (known != null && known.name != "My location" && !known.name.startsWith("Near ") &&
            (lastName != null && lastName.name == known.name &&
                LastLocation.distanceM(lastName.lat, lastName.lon, fix.latitude, fix.longitude) < radius ||
                saved != null && saved.name == known.name &&
                LastLocation.distanceM(saved.namedLat, saved.namedLon, fix.latitude, fix.longitude) < radius)
        ) {
            // The precise fix confirms the known name: keep it and save the fix
            LastLocation.saveFix(
                ctx, fix.latitude, fix.longitude, fix.accuracy,
                fix.time.takeIf { it > 0L } ?: System.currentTimeMillis(),
            )
            Place(known.name, known.region, pt(fix.latitude, s), pt(fix.longitude, s), true)
        } else {
            // Otherwise the precise fix is reverse-geocoded, and a failure yields null.
            runCatching { RefreshFlag.toPlace(ctx, fix, s.precise, true) }.getOrNull()
        }
    }
    // The final place replaces the displayed place, relabels the current forecast, renames the
    // repository cache and refreshes the ongoing post.
    if (placeFin != null) {
        model.devicePlace = placeFin
        model._state.update {
            it.copy(
                place = placeFin,
                weather = it.weather?.let { w -> MainViewModel.named(w, placeFin) },
                loc = LocStatus.OK,
                refining = false,
            )
        }
        WeatherRepository.renameCached(placeFin)
        Log.i("CWX-T", "address \"${placeFin.name}\" +${SystemClock.elapsedRealtime() - t0} ms")
        model.postOngoingFromState()
    } else {
        // Without a name, loc is FAILED only when no position was available at all. In that case
        // devicePlace is cleared so that no stale place is reused next time.
        model._state.update {
            it.copy(loc = if (loc == null && lastName == null) LocStatus.FAILED else LocStatus.OK, refining = false)
        }
        if (loc == null && lastName == null) {
            model.devicePlace = null
        }
    }
}
