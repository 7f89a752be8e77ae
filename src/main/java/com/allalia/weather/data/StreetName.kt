package com.allalia.weather.data

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Build
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Street-level name for a precise fix: the platform geocoder's address nearest the fix that names a
 * street, else OSM's address for the point. The street then goes through [StreetNames.official].
 * Null when neither source names a street.
 */
suspend fun streetName(ctx: Context, lat: Double, lon: Double): LocationHelper.Named? {
    val osm = runCatching { WeatherRepository.reverseAddress(lat, lon) }.getOrNull()
    val cand = platformAddresses(ctx, lat, lon).mapNotNull { a ->
        val road = a.thoroughfare?.takeUnless { it.isBlank() } ?: return@mapNotNull null
        val num = a.subThoroughfare?.takeUnless { it.isBlank() }
        // Rank: metres from the fix to the address point; one without a point ranks last.
        val d = FloatArray(1) { Float.MAX_VALUE }
        if (a.hasLatitude() && a.hasLongitude()) Location.distanceBetween(lat, lon, a.latitude, a.longitude, d)
        val region = listOfNotNull(a.subLocality ?: a.locality, a.adminArea).joinToString(", ").ifBlank { null }
        LocationHelper.Cand(listOfNotNull(num, road).joinToString(" "), region, d[0], num, road)
    }.minByOrNull { it.rank }
        ?: osm?.road?.let { LocationHelper.Cand(osm.label, osm.area ?: osm.town, 0f, osm.houseNumber, it) }
        ?: return null
    val checked = StreetNames.official(ctx, lat, lon, cand.num, cand.road!!, osm)
    return LocationHelper.Named(checked?.line ?: cand.name, cand.region, true)
}

/** Up to five platform geocoder addresses, or none when the geocoder fails or takes over 5 s. */
private suspend fun platformAddresses(ctx: Context, lat: Double, lon: Double): List<Address> =
    runCatching {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            withTimeoutOrNull(5_000L) {
                suspendCancellableCoroutine { k ->
                    Geocoder(ctx, Locale.getDefault()).getFromLocation(lat, lon, 5, AddressesListener(k))
                }
            }
        } else {
            withContext(Dispatchers.IO) {
                @Suppress("DEPRECATION")
                Geocoder(ctx, Locale.getDefault()).getFromLocation(lat, lon, 5)
            }
        }
    }.getOrNull().orEmpty()
