package com.allalia.weather

import android.app.Application
import android.location.Location
import com.allalia.weather.data.RefreshFlag
import com.allalia.weather.data.Settings

/** One reverse geocode of the fix; any failure yields no name. */
private suspend fun quickPlaceName(app: Application, loc: Location, settings: Settings) = try {
    // A fix without accuracy passes Float.MAX_VALUE, the largest radius, rather than zero.
    RefreshFlag.placeFor(app, loc.latitude, loc.longitude, settings.precise, force = true, accuracyM = if (loc.hasAccuracy()) loc.accuracy else Float.MAX_VALUE)
} catch (_: Throwable) { null }
