/*
 * Collects stateless location and weather helpers in one object. It checks permissions and
 * providers, gets a device fix from Play services or the platform LocationManager, and names a
 * position through the geocoder or the repository, with a reusable name cached in LastLocation. It
 * also fetches alerts, outlooks and storm cells over Http. A typical path is a permission check,
 * then current, roughFix or quickFix for a Location, then toPlace, which saves the fix before
 * placeFor names it. Location calls are wrapped in runCatching and return null when a source is
 * missing, but Http and JSON failures in the weather fetchers are not caught here.
 */
package com.allalia.weather.data

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.CancellationSignal
import android.os.Looper
import androidx.core.content.ContextCompat
import com.allalia.weather.data.LocationHelper.ageMs
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.location.CurrentLocationRequest
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.math.roundToInt
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONObject

object RefreshFlag {

    // True when either coarse or fine location is granted.
    @JvmStatic
    fun hasPermission(ctx: Context): Boolean =
        ContextCompat.checkSelfPermission(ctx, Manifest.permission.ACCESS_COARSE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(ctx, Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED

    // True when precise (GPS) location is granted.
    @JvmStatic
    fun hasFine(ctx: Context): Boolean =
        ContextCompat.checkSelfPermission(ctx, Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED

    // True when location may be read in the background. Below Android 10 ("Q")
    // there is no separate background permission.
    @JvmStatic
    fun hasBackground(ctx: Context): Boolean =
        hasPermission(ctx) &&
            (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q ||
                ContextCompat.checkSelfPermission(ctx, Manifest.permission.ACCESS_BACKGROUND_LOCATION) ==
                PackageManager.PERMISSION_GRANTED)

    // True when Google Play services are usable on this device.
    fun gmsAvailable(ctx: Context): Boolean =
        runCatching {
            // Any status other than SUCCESS, or a thrown exception, counts as unavailable, so
            // callers take the platform path.
            GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(ctx) == ConnectionResult.SUCCESS
        }.getOrDefault(false)

    // True when the GPS or network provider is switched on.
    fun servicesOn(ctx: Context): Boolean {
        val lm = ctx.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // A provider query that throws counts as switched off.
        return runCatching {
            lm.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        }.getOrDefault(false)
    }

    // Closest strike within maxDistanceMi and the last windowMinutes. Approximate
    // strikes count 2 mi farther; on a tie the newer strike wins.
    fun nearest(
        all: List<Strike>,
        lat: Double,
        lon: Double,
        nowMs: Long,
        maxDistanceMi: Double = 30.0,
        windowMinutes: Int = 30,
    ): LightningNearest? {
        // The window is in milliseconds, so 30 minutes gives nowMs minus 1,800,000. A strike
        // exactly at the cutoff is kept.
        val cutoffMs = nowMs - windowMinutes * 60_000L
        var best: LightningNearest? = null
        for (s in all) {
            if (s.timeMs < cutoffMs) continue
            val d = Geo.distanceMi(lat, lon, s.lat, s.lon)
            if (d > maxDistanceMi) continue
            // The 2 mi penalty affects only ranking, and the returned distance is the true d. The
            // distance limit also uses d, so an approximate strike at 29 mi still qualifies. For
            // example, an approximate strike at 5 mi ranks as 7 mi and loses to an exact one at 6
            // mi.
            val effective = if (s.approx) d + 2.0 else d
            // LightningNearest keeps only the true distance, so the current best's effective
            // distance is rebuilt from it and its approx flag.
            val bestEff = best?.let { it.distanceMi + if (it.approx) 2.0 else 0.0 }
            // On equal effective distance the later timeMs replaces best; an equal time keeps the
            // strike seen first.
            if (bestEff == null || effective < bestEff ||
                (effective == bestEff && s.timeMs > best!!.timeMs)
            ) {
                // The bearing runs from the given position towards the strike.
                best = LightningNearest(d, Geo.bearingDeg(lat, lon, s.lat, s.lon), s.timeMs, s.approx)
            }
        }
        // The result is null when the list is empty or no strike passes both the time and distance
        // filters.
        return best
    }

    // Whole miles; anything under a mile reads "<1 mi".
    fun miles(d: Double): String =
        if (d < 1.0) "<1 mi" else "${d.roundToInt()} mi"

    // Map a WMO code to an icon. isDay only matters for clear and partly cloudy.
    @JvmStatic
    fun of(code: Int, isDay: Boolean): WxIcon {
        // Unlisted codes, including negative ones, fall back to CLOUDY.
        val k = when (code) {
            0, 1 -> Wmo.Kind.CLEAR
            2 -> Wmo.Kind.PARTLY
            3 -> Wmo.Kind.CLOUDY
            45, 48 -> Wmo.Kind.FOG
            51, 53, 55 -> Wmo.Kind.DRIZZLE
            56, 57, 66, 67 -> Wmo.Kind.FREEZING
            61, 63, 65, 80, 81, 82 -> Wmo.Kind.RAIN
            71, 73, 75, 77, 85, 86 -> Wmo.Kind.SNOW
            95, 96, 99 -> Wmo.Kind.STORM
            else -> Wmo.Kind.CLOUDY
        }
        // Only CLEAR and PARTLY read isDay, so code 1 at night gives MOON and code 2 at night
        // gives PARTLY_NIGHT.
        return when (k) {
            Wmo.Kind.CLEAR -> if (isDay) WxIcon.SUN else WxIcon.MOON
            Wmo.Kind.PARTLY -> if (isDay) WxIcon.PARTLY_DAY else WxIcon.PARTLY_NIGHT
            Wmo.Kind.CLOUDY -> WxIcon.CLOUD
            Wmo.Kind.FOG -> WxIcon.FOG
            Wmo.Kind.DRIZZLE -> WxIcon.DRIZZLE
            Wmo.Kind.RAIN -> WxIcon.RAIN
            Wmo.Kind.FREEZING -> WxIcon.FREEZING
            Wmo.Kind.SNOW -> WxIcon.SNOW
            Wmo.Kind.STORM -> WxIcon.STORM
        }
    }

    /**
     * Tries sources in order and returns the first that qualifies. With Play services and precise
     * location, it runs bestFix with maxAgeMs as the wait and a 20 m target. It then tries the
     * fused last location and then a platform fix, each accepted only if under 30 s old with
     * accuracy of 30 m or better. Otherwise it makes a balanced-power request, then uses the fused
     * last location of any age. Without Play services it uses the platform fix. It returns null
     * without location permission.
     */
    suspend fun current(
        c: Context, fine: Boolean, maxAgeMs: Long = 15_000L,
        showWaiting: ((Boolean) -> Unit)? = null,
    ): Location? {
        if (!hasPermission(c)) return null

        val gms = gmsAvailable(c)
        // Precise needs both the caller's request and a granted fine permission; a coarse-only
        // grant takes the balanced path even when fine is true.
        val precise = fine && hasFine(c)
        if (gms) {
            val client = LocationServices.getFusedLocationProviderClient(c)
            if (precise) {
                // A fresh high-accuracy fix first, then only recent accurate fallbacks.
                val fix = bestFix(client, maxAgeMs, 20f, showWaiting)
                if (fix != null) return fix
                // A failed or null lastLocation task becomes null and moves on to the next source.
                val cached = runCatching { client.lastLocation.await() }.getOrNull()
                if (cached != null && ageMs(cached) < 30_000L && cached.hasAccuracy() && cached.accuracy <= 30f) {
                    return cached
                }
                // This fix also has to pass the 30 s and 30 m test; if it fails, current returns
                // null without trying the balanced request.
                val platform = platformLocation(c, true)
                return platform?.takeIf { ageMs(it) < 30_000L && it.hasAccuracy() && it.accuracy <= 30f }
            }
            // The fused provider may answer with a cached fix up to two minutes old, and the
            // request lasts 10 s.
            val request = CurrentLocationRequest.Builder()
                .setMaxUpdateAgeMillis(120_000L)
                .setPriority(Priority.PRIORITY_BALANCED_POWER_ACCURACY)
                .setDurationMillis(10_000L)
                .build()
            // The 11 s coroutine timeout bounds the wait one second past the request duration; a
            // timeout or task error becomes null.
            val fresh = withTimeoutOrNull(11_000L) {
                runCatching { client.getCurrentLocation(request, null).await() }.getOrNull()
            }
            if (fresh != null) return fresh
            val cached = runCatching { client.lastLocation.await() }.getOrNull()
            // On this path the cached fix has no age or accuracy limit.
            if (cached != null) return cached
        }
        // This is reached without Play services or after both fused sources fail; GPS-first order
        // applies only if fine is also granted.
        return platformLocation(c, fine)
    }

    // A quick balanced-power fix from Play services, or null without it.
    suspend fun roughFix(ctx: Context): Location? {
        // Unlike current there is no platform fallback, so without permission or Play services the
        // result is null.
        if (hasPermission(ctx) && gmsAvailable(ctx)) {
            val client = LocationServices.getFusedLocationProviderClient(ctx)
            // A cached fix up to ten minutes old is accepted.
            val request = CurrentLocationRequest.Builder()
                .setMaxUpdateAgeMillis(600_000L)
                .setPriority(Priority.PRIORITY_BALANCED_POWER_ACCURACY)
                .setDurationMillis(3_000L)
                .build()
            // The timeout is the 3 s request duration plus 500 ms; a timeout or task error yields
            // null.
            return withTimeoutOrNull(3_000L + 500) {
                runCatching { client.getCurrentLocation(request, null).await() }.getOrNull()
            }
        }
        return null
    }

    // Collects high-accuracy updates until one is good enough or the time runs out,
    // then returns the most accurate fix seen.
    private suspend fun bestFix(
        client: FusedLocationProviderClient,
        timeoutMs: Long,
        goodAccuracyM: Float,
        onWaiting: ((Boolean) -> Unit)?,
    ): Location? {
        // lock guards best because the callback runs on the main looper while this coroutine reads
        // best after the wait.
        val lock = Any()
        var best: Location? = null
        // done completes on the first fix at or under goodAccuracyM; completing an already
        // completed deferred does nothing, so later good fixes are harmless.
        val done = CompletableDeferred<Unit>()
        val callback = object : LocationCallback() {
            override fun onLocationResult(result: LocationResult) {
                val loc = result.lastLocation ?: return
                synchronized(lock) {
                    val prev = best
                    // The first fix always becomes best; later ones replace it only with a smaller
                    // accuracy radius.
                    if (prev == null || loc.accuracy < prev.accuracy) best = loc
                }
                if (loc.hasAccuracy() && loc.accuracy <= goodAccuracyM) {
                    done.complete(Unit)
                } else {
                    // Each fix that misses the target calls onWaiting(true), so the caller can
                    // show it is still waiting.
                    onWaiting?.invoke(true)
                }
            }
        }
        // Updates come every second, at most every 500 ms, with no cached fixes (max age 0). The
        // request expires 2 s after the coroutine timeout, so it outlasts the wait.
        val request = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 1_000L)
            .setMinUpdateIntervalMillis(500L)
            .setWaitForAccurateLocation(true)
            .setMaxUpdateAgeMillis(0L)
            .setDurationMillis(2_000L + timeoutMs)
            .build()
        try {
            // This await covers only registration; fixes arrive later through the callback.
            client.requestLocationUpdates(request, callback, Looper.getMainLooper()).await()
            // A timeout here is not an error: withTimeoutOrNull returns null and the best fix
            // collected so far is still returned.
            withTimeoutOrNull(timeoutMs) { done.await() }
        } catch (e: Exception) {
            // Coroutine cancellation is rethrown so the caller's scope stops. Any other failure,
            // such as a registration error, falls through and returns whatever best holds,
            // possibly null.
            if (e is CancellationException) throw e
        } finally {
            // Updates are removed on every exit path, including cancellation, so the callback
            // stops firing.
            runCatching { client.removeLocationUpdates(callback) }
        }
        return synchronized(lock) { best }
    }

    // Sets the flag, runs block, and keeps the flag up for at least minVisibleMs.
    suspend fun hold(minVisibleMs: Long, set: (Boolean) -> Unit, block: suspend () -> Unit) {
        // The start time is taken before the flag goes up, so the minimum covers the whole visible
        // span.
        val t0 = System.currentTimeMillis()
        set(true)
        try {
            block()
        } finally {
            // NonCancellable lets the delay and set(false) run even if block was cancelled or
            // threw, so the flag always comes down. For example, with minVisibleMs 600 and a 200
            // ms block, it waits 400 ms more.
            withContext(NonCancellable) {
                val elapsed = System.currentTimeMillis() - t0
                if (elapsed < minVisibleMs) delay(minVisibleMs - elapsed)
                set(false)
            }
        }
    }

    /**
     * Returns a cached fix no older than maxAgeMs without requesting a new one. It takes the fused
     * last location if that arrives within 1.5 s, else the youngest last-known fix from the GPS,
     * network and passive providers. A fix without accuracy passes, and one worse than 2000 m is
     * rejected. It returns null without permission or when nothing qualifies.
     */
    suspend fun quickFix(c: Context, maxAgeMs: Long): Location? {
        if (!hasPermission(c)) return null
        if (gmsAvailable(c)) {
            val gms = withTimeoutOrNull(1_500L) {
                runCatching {
                    LocationServices.getFusedLocationProviderClient(c).lastLocation.await()
                }.getOrNull()
            }
            if (gms != null && ageMs(gms) <= maxAgeMs &&
                (!gms.hasAccuracy() || gms.accuracy <= 2000f)
            ) {
                return gms
            }
        }
        // Otherwise the freshest acceptable cached platform fix.
        val lm = c.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Providers that throw or have no fix drop out. Among fixes of equal age, the first in
        // list order wins.
        val best = listOf(
            LocationManager.GPS_PROVIDER,
            LocationManager.NETWORK_PROVIDER,
            LocationManager.PASSIVE_PROVIDER,
        ).mapNotNull { p -> runCatching { lm.getLastKnownLocation(p) }.getOrNull() }
            .filter { ageMs(it) <= maxAgeMs && (!it.hasAccuracy() || it.accuracy <= 2000f) }
            .minByOrNull { ageMs(it) }
        return best
    }

    // Caches the fix, then names it.
    suspend fun toPlace(ctx: Context, loc: Location, precise: Boolean, force: Boolean): Place {
        // A fix whose time is zero or less is stored with the current clock instead.
        LastLocation.saveFix(
            ctx, loc.latitude, loc.longitude, loc.accuracy,
            loc.time.takeIf { it > 0L } ?: System.currentTimeMillis(),
        )
        // A missing accuracy becomes Float.MAX_VALUE, so placeFor treats it as worse than 50 m and
        // may add "Near ".
        return placeFor(
            ctx, loc.latitude, loc.longitude, precise, force,
            if (loc.hasAccuracy()) loc.accuracy else Float.MAX_VALUE,
        )
    }

    // Names a position: street names only with precise location, and a cached name
    // is reused while the position stays close to where it was named.
    suspend fun placeFor(
        ctx: Context,
        lat: Double,
        lon: Double,
        precise: Boolean,
        force: Boolean = false,
        accuracyM: Float,
    ): Place {
        // Without precise, only the returned coordinates are rounded to two decimals, so 40.7128
        // becomes 40.71; geocoding and the cache check still use the raw position.
        val outLat = if (precise) lat else Math.round(lat * 100.0) / 100.0
        val outLon = if (precise) lon else Math.round(lon * 100.0) / 100.0
        // Street naming needs precise plus a granted fine permission. fineOff marks precise
        // requested with only coarse granted, which later replaces the region with a settings
        // hint.
        val street = precise && hasFine(ctx)
        val fineOff = precise && !street
        val fix = LastLocation.get(ctx)
        val namedStreet: Boolean
        val nameAndRegion: Pair<String, String?>
        // The cached name is reused only when all of these hold: the call is not forced, the name
        // was made at the same street or town level, and street names carry nameVer 3 or later.
        // The position must also be within 15 m (street) or 2000 m (town) of where it was named.
        if (!force && fix?.name != null && fix.namedStreet == street && (!street || fix.nameVer >= 3) &&
            LastLocation.distanceM(fix.namedLat, fix.namedLon, lat, lon) < (if (street) 15f else 2000f)
        ) {
            namedStreet = fix.namedStreet
            nameAndRegion = fix.name!! to fix.region
        } else {
            // A town lookup that ends in the "My location" placeholder is treated as a failed
            // lookup.
            val named = if (street) {
                streetName(ctx, lat, lon)
            } else {
                placeName(ctx, lat, lon).takeUnless { it.first == "My location" }
                    ?.let { LocationHelper.Named(it.first, it.second, false) }
            }
            if (named != null) {
                namedStreet = named.street
                // A result whose street flag differs from the requested level is shown but not
                // saved to the cache.
                if (named.street == street) {
                    LastLocation.saveName(
                        ctx, lat, lon, named.name, named.region,
                        if (named.street) "street" else "town",
                    )
                }
                nameAndRegion = named.name to named.region
            } else {
                // On failure, a cached name at the same level is shown with its naming time as the
                // region, for example "Last known address · 3:05 PM"; otherwise the placeholder is
                // used.
                nameAndRegion = if (fix?.name != null && fix.namedStreet == street) {
                    fix.name!! to ("Last known address \u00b7 " +
                        Instant.ofEpochMilli(fix.namedAt).atZone(ZoneId.systemDefault())
                            .format(DateTimeFormatter.ofPattern("h:mm a", Locale.US)))
                } else {
                    "My location" to null
                }
                // Setting namedStreet to false keeps the "Near " prefix off fallback names.
                namedStreet = false
            }
        }
        val (name, region) = nameAndRegion
        // For example, a street name with accuracyM 80 becomes "Near <name>"; at 50 m or better,
        // or when it already has the prefix, it stays unchanged.
        val shown = if (street && namedStreet && accuracyM > 50f && !name.startsWith("Near ")) "Near ".plus(name) else name
        return Place(
            shown,
            if (fineOff) "Precise location is off \u00b7 allow it in Settings" else region,
            outLat,
            outLon,
            true,
        )
    }

    // Town name and region for a position, from the platform geocoder first.
    suspend fun placeName(context: Context, lat: Double, lon: Double): Pair<String, String?> {
        // A null address, or one without any town field, falls through to townName's fallbacks.
        val address = platformAddress(context, lat, lon)
        return townName(address, lat, lon)
    }

    // Town from the address, else the repository's reverse geocode, else "My location".
    private suspend fun townName(address: Address?, lat: Double, lon: Double): Pair<String, String?> {
        if (address != null) {
            // The first non-null field wins. The region joins the admin area and country code, for
            // example "Texas, US", and is null when both are missing.
            val town = address.locality ?: address.subAdminArea ?: address.subLocality ?: address.adminArea
            if (town != null) {
                val region = listOfNotNull(address.adminArea, address.countryCode).joinToString(", ")
                return town to region.takeUnless { it.isBlank() }
            }
        }
        // A thrown reverse geocode gives the placeholder, the same as a null result.
        return runCatching { WeatherRepository.reverseGeocode(lat, lon) }.getOrNull()
            ?: ("My location" to null)
    }

    // First match of the platform geocoder, or null.
    private suspend fun platformAddress(context: Context, lat: Double, lon: Double): Address? =
        withContext(Dispatchers.IO) {
            // The blocking geocoder runs on the IO dispatcher. An exception or null list becomes
            // empty, so firstOrNull returns null.
            @Suppress("DEPRECATION")
            runCatching { Geocoder(context, Locale.getDefault()).getFromLocation(lat, lon, 1) }
                .getOrNull()
                .orEmpty()
        }.firstOrNull()

    // A platform fix: a current location per enabled provider on Android 11+,
    // else the newest last-known fix.
    private suspend fun platformLocation(context: Context, fine: Boolean): Location? {
        val lm = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // GPS first on the fine path only.
        val providers = (if (fine && hasFine(context)) {
            listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
        } else {
            listOf(LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER)
        }) + LocationManager.PASSIVE_PROVIDER
        // Passive is always tried last, and providers that are off or throw are skipped.
        val usable = providers.filter { p -> runCatching { lm.isProviderEnabled(p) }.getOrDefault(false) }
        // The per-provider getCurrentLocation exists from Android 11. Each usable provider gets up
        // to 10 s in order, and the first non-null fix wins.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            for (p in usable) {
                val loc = withTimeoutOrNull(10_000L) {
                    suspendCancellableCoroutine<Location?> { k ->
                        val signal = CancellationSignal()
                        // Cancelling the coroutine, including by the timeout, cancels the platform
                        // request through the signal.
                        k.invokeOnCancellation { signal.cancel() }
                        // The consumer may deliver null, which moves on to the next provider.
                        lm.getCurrentLocation(p, signal, context.mainExecutor) { k.resume(it) }
                    }
                }
                if (loc != null) return loc
            }
        }
        // Used on older Android or when every current request fails: the last-known fix with the
        // latest time among usable providers.
        return usable.mapNotNull { p -> runCatching { lm.getLastKnownLocation(p) }.getOrNull() }
            .maxByOrNull { it.time }
    }

    /**
     * Asks for active tornado and severe thunderstorm warnings at the point. Coordinates use four
     * decimals in the US locale so the separator is a dot, and SevereMath.parseWarningDetail reads
     * the response.
     */
    suspend fun warning(lat: Double, lon: Double) =
        SevereMath.parseWarningDetail(
            Http.get(
                "https://api.weather.gov/alerts/active" +
                    "?point=${"%.4f".format(Locale.US, lat)},${"%.4f".format(Locale.US, lon)}" +
                    "&event=Tornado%20Warning,Severe%20Thunderstorm%20Warning",
                "application/geo+json",
                true,
            )
        )

    /**
     * Fetches active warnings and watches for the four listed events at the point and maps each
     * feature's properties to a WeatherAlert.
     */
    suspend fun alerts(lat: Double, lon: Double): List<WeatherAlert> {
        val events = listOf(
            "Tornado Warning",
            "Severe Thunderstorm Warning",
            "Tornado Watch",
            "Severe Thunderstorm Watch",
        )
        // Spaces in event names are encoded as %20, and commas separate the events.
        val url = "https://api.weather.gov/alerts/active" +
            "?point=${"%.4f".format(Locale.US, lat)},${"%.4f".format(Locale.US, lon)}" +
            "&event=" + events.joinToString(",") { it.replace(" ", "%20") }
        // A response without a features array gives an empty list, while malformed JSON throws
        // from JSONObject.
        val features = JSONObject(Http.get(url, "application/geo+json", true)).optJSONArray("features")
            ?: return emptyList()
        // Features without a properties object are dropped.
        return (0 until features.length())
            .mapNotNull { features.optJSONObject(it)?.optJSONObject("properties") }
            .map { p ->
                val ends = p.optString("ends").takeUnless { it.isBlank() || it == "null" }
                // Blank strings become null. The end time comes from "ends", falling back to
                // "expires" when ends is blank or the literal "null" that optString returns for a
                // JSON null.
                WeatherAlert(
                    p.optString("event"),
                    p.optString("headline").takeUnless { it.isBlank() },
                    p.optString("severity").takeUnless { it.isBlank() },
                    null, null,
                    (ends ?: p.optString("expires")).takeUnless { it.isBlank() },
                    p.optString("senderName").takeUnless { it.isBlank() },
                )
            }
    }

    // Today's SPC day-1 categorical outlook at the position.
    suspend fun categorical(lat: Double, lon: Double) =
        SevereMath.parseCategorical(
            lat,
            lon,
            Http.get(
                "https://www.spc.noaa.gov/products/outlook/day1otlk_cat.lyr.geojson",
                "application/geo+json,application/json",
            ),
        )

    /**
     * Downloads radar storm-cell attributes and turns each point feature into a StormCell,
     * skipping features that lack properties, geometry or coordinates.
     */
    suspend fun cells(): List<StormCell> {
        val url = "https://mesonet.agron.iastate.edu/geojson/nexrad_attr.geojson"
        val body = Http.get(url, "application/geo+json,application/json", true)
        val features = JSONObject(body).optJSONArray("features") ?: return emptyList()
        return buildList {
            for (i in 0 until features.length()) {
                val f = features.optJSONObject(i) ?: continue
                val props = f.optJSONObject("properties") ?: continue
                val geom = f.optJSONObject("geometry") ?: continue
                val coords = geom.optJSONArray("coordinates") ?: continue
                // GeoJSON point coordinates are ordered longitude then latitude, hence index 1 for
                // lat and 0 for lon; shorter arrays are skipped.
                if (coords.length() < 2) continue
                val lat = coords.getDouble(1)
                val lon = coords.getDouble(0)
                // Missing or non-numeric values default to 0, and NaN doubles are mapped to 0.0.
                // tvs and meso count as present unless blank or "NONE" in any case, and an
                // unparseable valid time becomes 0.
                add(
                    StormCell(
                        props.optString("nexrad"),
                        props.optString("storm_id"),
                        lat,
                        lon,
                        props.optDouble("max_size", 0.0).takeIf { !it.isNaN() } ?: 0.0,
                        props.optInt("poh", 0),
                        props.optInt("posh", 0),
                        props.optInt("max_dbz", 0),
                        props.optDouble("top", 0.0).takeIf { !it.isNaN() } ?: 0.0,
                        props.optDouble("drct", 0.0).takeIf { !it.isNaN() } ?: 0.0,
                        props.optDouble("sknt", 0.0).takeIf { !it.isNaN() } ?: 0.0,
                        props.optString("tvs", "NONE").let { it.isNotBlank() && !it.equals("NONE", true) },
                        props.optString("meso", "NONE").let { it.isNotBlank() && !it.equals("NONE", true) },
                        SevereMath.isoMs(props.optString("valid")) ?: 0L,
                    )
                )
            }
        }
    }
}
