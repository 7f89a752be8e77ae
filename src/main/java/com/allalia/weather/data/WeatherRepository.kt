/*
 * Fetches forecast, air-quality and alert data for a place, turns the JSON into Weather models and
 * publishes the newest result through a StateFlow. load starts the forecast, air and alert
 * requests at the same time; air and alert failures become null or an empty list, while a forecast
 * failure propagates. cached rebuilds a Weather from the disk entry in cacheDir without any
 * network call. Reverse geocoding, street lookups and house checks all go through nominatim, which
 * shares one mutex and timestamp so those requests run one at a time and are spaced apart. While
 * cacheDir is null, every disk read and write is skipped.
 */
package com.allalia.weather.data

import android.location.Location
import android.os.SystemClock
import android.util.Log
import com.allalia.weather.bg.NwsAlert
import com.allalia.weather.bg.SpcWatch
import com.allalia.weather.bg.SpcWatchFeed
import com.allalia.weather.widget.Widgets
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.net.URLEncoder
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Locale

object WeatherRepository {
    /**
     * Only load writes this; cached returns its result without publishing it.
     */
    private val _latest = MutableStateFlow<Weather?>(null)
    @JvmStatic val latest: StateFlow<Weather?> = _latest
    /**
     * Set by Http.init. Every file access in this object checks it for null first and does nothing
     * when it is unset.
     */
    @JvmStatic val cacheDir: File? get() = Http.cacheDir
    // Access-ordered cache of reverse-geocoded addresses, keyed by grid cell.
    private val addrCache =
            object : LinkedHashMap<String, StreetAddress>(64, 0.75f, true) {
                // Because access order is true, a get also refreshes an entry. Once a put makes
                // the size 65, the least recently used entry is evicted, so at most 64 remain.
                // LinkedHashMap is not thread-safe, so every access is wrapped in synchronized on
                // the map.
                override fun removeEldestEntry(eldest: MutableMap.MutableEntry<String, StreetAddress>?): Boolean = size > 64
            }
    /**
     * Serializes every nominatim call; lastNominatimAt is only written while this lock is held.
     */
    private val nominatimLock = Mutex()
    @Volatile private var lastNominatimAt = 0L

    /**
     * label is never null; the other fields are null when the lookup result lacked them.
     */
    data class StreetAddress(
            val road: String?,
            val label: String,
            val area: String?,
            val town: String?,
            val houseNumber: String?,
            val lat: Double?,
            val lon: Double?,
    )

    /**
     * distance is in metres from Location.distanceBetween, or Float.MAX_VALUE when the result had
     * no usable coordinates.
     */
    data class OsmStreet(val name: String, val distance: Float)

    @JvmStatic
    fun cached(settings: Settings): Weather? {
        /**
         * Returns null when no cache dir is set or Geo.read has no entry for these settings.
         */
        val dir = cacheDir ?: return null
        val e = Geo.read(dir, settings) ?: return null
        return runCatching {
            // Uses the stored fetch time rather than now, so the forecast's age reflects when it
            // was downloaded.
            val forecast = parseForecast(e.forecast, Instant.ofEpochMilli(e.fetchedAt))
            // Air and alerts each have their own runCatching, so a corrupt optional part drops
            // only that part. A forecast that cannot be parsed makes the whole result null through
            // the outer runCatching.
            val air = e.air?.let { runCatching { parseAir(it) }.getOrNull() }
            val alerts = e.alerts?.let { runCatching { parseAlerts(it) }.getOrNull() } ?: emptyList()
            Weather(e.place, forecast, air, alerts)
        }.getOrNull()
    }

    /**
     * Holds the key, the epoch millis when the body was stored, and the body.
     */
    @Volatile private var lastBlend: Triple<String, Long, String>? = null
    // Latest observation per station, merged across loads and kept in the cache dir.
    @Volatile private var lastObs: List<StationBias.Obs>? = null

    /**
     * Forecast, temperature blend, air quality, alerts, SPC watches and station readings fetched at
     * once; the blend, station bias, wet note and station sky applied; saved to disk and published.
     */
    suspend fun load(place: Place, settings: Settings, force: Boolean): Weather =
        coroutineScope {
            val fetchStart = SystemClock.elapsedRealtime()

            // Start all fetches concurrently
            val forecastTask = async { loadForecast(place, settings, force) }
            val t1Task = async { loadTempBlend(place, settings, force) }
            val airTask = async { loadAirQuality(place) }
            val alertsTask = async { loadAlerts(place) }
            val stationWetTask = async { loadWatches(place) }
            val obsTask = async { loadBias(place) }
            // coroutineScope waits for every child, so this fetch still finishes before return even
            // when its result is never awaited.
            val skyTask = async { loadSkyFar(place) }

            // ── Await forecast ──
            val (raw, refreshedAt) = forecastTask.await()

            // Await tempBlend; if it came back empty within the first 4s, fetch it once more
            var jsonT1 = t1Task.await()
            // Retry the blend once, and only within the first 4 s, so a slow failure doesn't add a
            // second full wait.
            if (jsonT1 == null && SystemClock.elapsedRealtime() - fetchStart < 4_000L) {
                jsonT1 = TempBlend.fetch(place.lat, place.lon, settings.temp.api, 10, true)
            }
            // Locale.US keeps the decimal point fixed across device locales. Rounding to three
            // decimals lets nearby places share one remembered blend per temp API.
            val key = "%.3f,%.3f,%s".format(Locale.US, place.lat, place.lon, settings.temp.api)
            if (jsonT1 != null) {
                WeatherRepository.rememberBlend(key, jsonT1)
            } else {
                jsonT1 = WeatherRepository.recentBlend(key)
                if (jsonT1 != null) Log.w(TAG_TEMP, "blend unavailable after retry: reusing the last good blend")
            }
            if (jsonT1 == null) Log.w(TAG_TEMP, "blend unavailable after retry: raw model values")
            val t1 = jsonT1

            // ── Station observations & sky ──
            val obs = WeatherRepository.rememberObs(obsTask.await())
            val lat = place.lat
            val lon = place.lon
            val nowInst = Instant.now()
            // Picks the nearest station within 40 km that reports a fresh sky reading.
            val near = obs.filter { it.sky != null && StationSky.fresh(it.at, nowInst) }
                .map { it to StationBias.km(lat, lon, it.station.lat, it.station.lon) }
                .filter { it.second <= 40.0 }
                .minByOrNull { it.second }
                ?.let {
                    val (o, d) = it
                    StationSky.Sky(o.station.id, o.sky!!, o.skyRaw.orEmpty(), o.at, d, o.wet)
                }
            // The far-sky fetch is only awaited when no nearby station reports the sky
            val bestSky = near ?: skyTask.await()

            // ── Merge temperature blend ──
            val blended = TempBlend.merge(raw, t1)
            val biased = StationBias.apply(blended, lat, lon, obs, Instant.now())

            // Station observed-wetness note
            val stationWetNote = run {
                val wetNow = Instant.now()
                if (!StationBias.covers(lat, lon)) return@run null
                // Accepts readings up to 10 minutes ahead of the clock and 75 minutes old. The nearest
                // one counts only if it reports wet and lies within 35 km.
                val w = obs.filter { val m = Duration.between(it.at, wetNow).toMinutes(); m in -10..75 }
                    .minByOrNull { StationBias.km(lat, lon, it.station.lat, it.station.lon) }
                if (w != null && w.wet == true && StationBias.km(lat, lon, w.station.lat, w.station.lon) <= 35.0) w.at.toEpochMilli() else null
            }
            val withNote = stationWetNote?.let {
                // If the body isn't a JSON object, the note is dropped and the biased body is kept.
                runCatching { JSONObject(biased).apply { put("cwx_station_wet_at", it) }.toString() }.getOrDefault(biased)
            } ?: biased

            // Apply station sky
            val skyAdjusted = StationSky.apply(withNote, bestSky, Instant.now())

            // Parse forecast
            val gridTime = refreshedAt.coerceAtMost(System.currentTimeMillis())
            val forecast = WeatherRepository.parseForecast(skyAdjusted, Instant.ofEpochMilli(gridTime))

            // ── Await air & alerts ──
            val airBody = airTask.await()
            val alertsBody = alertsTask.await()

            val air = airBody?.let { runCatching { WeatherRepository.parseAir(it) }.getOrNull() }
            // A failed alerts parse yields an empty list, not a failure.
            val alerts = alertsBody?.let { runCatching { WeatherRepository.parseAlerts(it) }.getOrNull() ?: emptyList() } ?: emptyList()
            val stationWet = stationWetTask.await()

            val alertsWithSpc = WeatherRepository.withSpc(alertsBody, alerts, stationWet)

            val weather = Weather(place, forecast, air, alertsWithSpc)
            Log.i(TAG_TEMP, "weather fetched in ${SystemClock.elapsedRealtime() - fetchStart} ms")

            WeatherRepository.cacheDir?.let {
                runCatching {
                    Geo.save(it, place, settings, gridTime, skyAdjusted, airBody, alertsBody)
                }
            }
            // A widget failure still lets the result be published.
            runCatching { Widgets.onWeather(weather, settings) }
            WeatherRepository._latest.value = weather
            weather
        }

    // Last forecast body, reused for the same key for up to 90 minutes.
    private fun recentBlend(key: String): String? {
        // Checks memory first, then the file, so the value survives a process restart. A missing
        // or malformed file gives null.
        val last =
                lastBlend
                        ?: cacheDir?.let { dir ->
                            runCatching {
                                val o = JSONObject(File(dir, "blend-last.json").readText())
                                Triple(o.getString("key"), o.getLong("at"), o.getString("body"))
                            }.getOrNull()
                        }
                        ?: return null
        val (k, at, body) = last
        // Even a matching, recent entry returns whatever TempBlend.forReuse produces from it.
        return if (k == key && System.currentTimeMillis() - at <= 5_400_000L) TempBlend.forReuse(body) else null
    }

    private fun rememberBlend(key: String, body: String) {
        // Bodies that forReuse rejects are never stored. Memory is updated before disk, and a
        // failed disk write is ignored.
        if (TempBlend.forReuse(body) == null) return
        val now = System.currentTimeMillis()
        lastBlend = Triple(key, now, body)
        val dir = cacheDir ?: return
        runCatching {
            File(dir, "blend-last.json").writeText(JSONObject().put("key", key).put("at", now).put("body", body).toString())
        }
    }

    private fun rememberObs(fresh: List<StationBias.Obs>): List<StationBias.Obs> {
        // Previous observations come from memory, then the cache file, then an empty list.
        val prev =
                lastObs
                        ?: cacheDir?.let { dir ->
                            runCatching { StationBias.obsFromJson(File(dir, "station-obs.json").readText()) }.getOrNull()
                        }
                        ?: emptyList()
        val merged = StationBias.remember(fresh, prev)
        lastObs = merged
        // The file is rewritten only when new observations arrived. The memory copy is updated
        // either way.
        if (fresh.isNotEmpty()) {
            cacheDir?.let { dir -> runCatching { File(dir, "station-obs.json").writeText(StationBias.obsToJson(merged)) } }
        }
        return merged
    }

    /**
     * A missing index, JSON null or NaN all become 0.0, so an absent value looks the same as a
     * real zero.
     */
    private fun JSONArray.d(i: Int) = optDouble(i, 0.0).let { if (it.isNaN()) 0.0 else it }
    /**
     * Unlike d, this returns null for an out-of-range index, JSON null or NaN, so callers can tell
     * a missing value apart.
     */
    private fun JSONArray.dn(i: Int) = if (i < length() && !isNull(i)) optDouble(i).takeUnless { it.isNaN() } else null

    /**
     * parseForecast needs the current, hourly and daily sections and their time arrays; if any is
     * absent it throws JSONException. Optional series fall back to defaults.
     */
    @JvmStatic
    internal fun parseForecast(body: String, fetchedAt: Instant): Forecast {
        // Copy the current conditions into this hour's hourly slot so both agree.
        val merged =
                runCatching {
                    val src = JSONObject(body)
                    val cur = src.optJSONObject("current") ?: return@runCatching body
                    val h = src.optJSONObject("hourly") ?: return@runCatching body
                    val times = h.optJSONArray("time") ?: return@runCatching body
                    // Keeps the first 13 characters (date and hour) and adds ":00", so a current
                    // time at 14:45 matches the 14:00 hourly slot. A time shorter than 13
                    // characters skips the merge.
                    val curHour = cur.optString("time").takeUnless { it.length < 13 }?.substring(0, 13)?.plus(":00")
                            ?: return@runCatching body
                    val idx = (0 until times.length()).firstOrNull { times.optString(it) == curHour } ?: return@runCatching body
                    for ((from, to) in listOf("weather_code" to "weather_code", "is_day" to "is_day",
                            "temperature_2m" to "temperature_2m", "apparent_temperature" to "apparent_temperature")) {
                        val arr = h.optJSONArray(to)
                        // Skips a field when current lacks it or has null there, or when the
                        // hourly array is missing or too short to hold this index.
                        if (arr == null || !cur.has(from) || cur.isNull(from) || idx >= arr.length()) continue
                        arr.put(idx, cur.get(from))
                    }
                    // Any failure during the merge falls back to the original body unchanged.
                    src.toString()
                }.getOrDefault(body)
        val root = JSONObject(merged)
        // A missing or unknown timezone id falls back to the device zone.
        val zone = runCatching { ZoneId.of(root.getString("timezone")) }.getOrDefault(ZoneId.systemDefault())
        val cur = root.getJSONObject("current")
        val curVisU = root.optJSONObject("current_units")?.optString("visibility") ?: "m"
        // Converts to metres when the unit string contains "ft"; for example, 1000 ft becomes
        // 304.8 m. The result is null when visibility is absent.
        val curVisIn = cur.optDouble("visibility", Double.NaN).let { if (it.isNaN()) null else if (curVisU.contains("ft")) it * 0.3048 else it }

        // Turns NaN into 0.0 so rain and showers can be summed safely.
        fun Double.z() = if (isNaN()) 0.0 else this
        val current =
                Current(
                        LocalDateTime.parse(cur.getString("time")),
                        cur.optDouble("temperature_2m", 0.0),
                        cur.optDouble("apparent_temperature", 0.0),
                        cur.optInt("relative_humidity_2m", 0),
                        cur.optInt("is_day", 1) == 1,
                        cur.optInt("weather_code", 0),
                        cur.optDouble("precipitation", 0.0),
                        cur.optInt("cloud_cover", 0),
                        cur.optDouble("pressure_msl", 1013.0),
                        cur.optDouble("wind_speed_10m", 0.0),
                        cur.optInt("wind_direction_10m", 0),
                        cur.optDouble("wind_gusts_10m", 0.0),
                        curVisIn,
                        cur.optDouble("dew_point_2m", 0.0),
                        cur.optDouble("uv_index", Double.NaN).takeUnless { it.isNaN() },
                        cur.optDouble("rain", 0.0).z() + cur.optDouble("showers", 0.0).z(),
                        cur.optDouble("snowfall", 0.0).z(),
                )

        // 15-minute rows; a step without a precipitation value is skipped.
        val minutely =
                runCatching {
                    // If the section or a required array is missing, or a time fails to parse, the
                    // whole minutely list is empty.
                    val mn = root.getJSONObject("minutely_15")
                    val times = mn.getJSONArray("time"); val pr = mn.getJSONArray("precipitation")
                    val sf = mn.optJSONArray("snowfall"); val rn = mn.optJSONArray("rain"); val wc = mn.optJSONArray("weather_code")
                    (0 until times.length()).mapNotNull { i ->
                        val p = pr.optDouble(i, Double.NaN).takeUnless(Double::isNaN) ?: return@mapNotNull null
                        // Snow defaults to 0.0, while rain and the weather code stay null when
                        // missing, which the return statement relies on.
                        MinRow(LocalDateTime.parse(times.getString(i)), p, sf?.optDouble(i, 0.0)?.takeUnless(Double::isNaN) ?: 0.0,
                                rn?.optDouble(i, Double.NaN)?.takeUnless(Double::isNaN),
                                (wc?.optDouble(i, Double.NaN)?.takeUnless(Double::isNaN))?.toInt())
                    }
                }.getOrDefault(emptyList())
        val h = root.getJSONObject("hourly")
        val times = h.getJSONArray("time")
        val mUnits = root.optJSONObject("hourly_units")
        val visUnit = mUnits?.optString("visibility") ?: "m"
        val inFt = visUnit.contains("ft")
        // Returns null when the array is missing or the value is null or NaN, so each field can
        // choose its own default.
        fun hOpt(k: String, i: Int) = h.optJSONArray(k)?.optDouble(i, Double.NaN)?.takeUnless { it.isNaN() }
        val hourly =
                (0 until times.length()).map { i ->
                    fun at(k: String) = h.getJSONArray(k).d(i)
                    Hour(
                            LocalDateTime.parse(times.getString(i)),
                            h.getJSONArray("temperature_2m").d(i),
                            h.getJSONArray("apparent_temperature").d(i),
                            h.optJSONArray("precipitation_probability")?.d(i)?.toInt() ?: 0,
                            h.getJSONArray("precipitation").d(i),
                            at("weather_code").toInt(),
                            at("is_day").toInt() == 1,
                            at("wind_speed_10m"),
                            h.optJSONArray("uv_index")?.d(i) ?: 0.0,
                            hOpt("relative_humidity_2m", i)?.toInt() ?: 0,
                            hOpt("dew_point_2m", i) ?: 0.0,
                            hOpt("cloud_cover", i)?.toInt() ?: 0,
                            hOpt("visibility", i)?.let { if (inFt) it * 0.3048 else it },
                            hOpt("pressure_msl", i) ?: 0.0,
                            hOpt("wind_direction_10m", i)?.toInt() ?: 0,
                            hOpt("wind_gusts_10m", i) ?: 0.0,
                            (hOpt("rain", i) ?: 0.0) + (hOpt("showers", i) ?: 0.0),
                            hOpt("snowfall", i) ?: 0.0,
                    )
                }

        // The time, weather_code and temperature max and min arrays are required; sunrise or
        // sunset strings that fail to parse become null.
        val daily =
                root.getJSONObject("daily").let { d ->
                    val dayTimes = d.getJSONArray("time")
                    (0 until dayTimes.length()).map {
                        Day(
                                LocalDate.parse(dayTimes.getString(it)),
                                d.getJSONArray("weather_code").d(it).toInt(),
                                d.getJSONArray("temperature_2m_max").d(it),
                                d.getJSONArray("temperature_2m_min").d(it),
                                d.optJSONArray("sunrise")?.optString(it)?.let { s -> runCatching { LocalDateTime.parse(s) }.getOrNull() },
                                d.optJSONArray("sunset")?.optString(it)?.let { s -> runCatching { LocalDateTime.parse(s) }.getOrNull() },
                                d.optJSONArray("uv_index_max")?.d(it) ?: 0.0,
                                d.optJSONArray("precipitation_sum")?.d(it) ?: 0.0,
                                d.optJSONArray("snowfall_sum")?.d(it) ?: 0.0,
                                d.optJSONArray("precipitation_probability_max")?.d(it)?.toInt() ?: 0,
                                d.optJSONArray("wind_speed_10m_max")?.d(it) ?: 0.0,
                                d.optJSONArray("daylight_duration")?.d(it) ?: 0.0,
                                // Null when the feed has no value.
                                d.optJSONArray("apparent_temperature_max")?.dn(it),
                                d.optJSONArray("apparent_temperature_min")?.dn(it),
                        )
                    }
                }
        // Non-positive or missing values become null.
        val stationWetAt = root.optLong("cwx_station_wet_at", 0L).takeIf { it > 0 }
        // The rain and code series are all or nothing. For example, with 96 minutely rows where
        // one row lacks rain, the rain list is empty, so any list that is present lines up index
        // for index with the precipitation times.
        return Forecast(current, ArrayList(hourly), ArrayList(daily), zone, fetchedAt, ArrayList(minutely.map { it.time to it.precip }), ArrayList(minutely.map { it.snow }), if (minutely.any { it.rain == null }) emptyList() else minutely.mapNotNull { it.rain }, if (minutely.any { it.code == null }) emptyList() else minutely.mapNotNull { it.code }, stationWetAt)
    }

    /**
     * Returns null when there is no current block or us_aqi is missing. The AQI is truncated by
     * toInt, so 42.7 becomes 42. Hourly entries without a value are skipped, and any hourly parse
     * error leaves the list empty.
     */
    private fun parseAir(body: String): AirQuality? {
        val root = JSONObject(body)
        val c = root.optJSONObject("current") ?: return null
        val aqi = c.optDouble("us_aqi", Double.NaN); if (aqi.isNaN()) return null
        val hourly = runCatching {
            val h = root.getJSONObject("hourly"); val times = h.getJSONArray("time"); val a = h.getJSONArray("us_aqi")
            (0 until times.length()).mapNotNull { i -> a.optDouble(i, Double.NaN).takeUnless(Double::isNaN)?.let { LocalDateTime.parse(times.getString(i)) to it.toInt() } }
        }.getOrDefault(emptyList())
        fun d(k: String) = c.optDouble(k, Double.NaN).takeUnless(Double::isNaN)
        return AirQuality(aqi.toInt(), d("pm2_5"), d("pm10"), d("ozone"), d("nitrogen_dioxide"), d("sulphur_dioxide"), d("carbon_monoxide"), hourly)
    }

    private fun parseAlerts(body: String): List<WeatherAlert> {
        // Blank strings become null.
        fun JSONObject.s(key: String) = optString(key).takeUnless { it.isBlank() }

        // No features array gives an empty list; a feature without properties is skipped.
        val features = JSONObject(body).optJSONArray("features") ?: return emptyList()
        return (0 until features.length()).mapNotNull { i ->
            features.getJSONObject(i).optJSONObject("properties")?.let { p ->
                WeatherAlert(
                        p.optString("event", "Weather alert"),
                        p.s("headline"),
                        p.s("severity"),
                        p.s("description"),
                        p.s("instruction")?.takeUnless { it == "null" },
                        p.optString("ends").ifBlank { p.optString("expires") }.takeUnless { it.isBlank() || it == "null" },
                        p.s("senderName"),
                )
            }
        }
    }

    // NWS alerts are only fetched inside the US bounding box.
    private suspend fun alertsBody(place: Place): String {
        // Outside the box, the "{}" below parses to no features, so no alerts.
        if (place.lat in 17.0..72.0 && place.lon in -180.0..-64.0) {
            // Locale.US keeps a dot as the decimal separator on any device locale.
            return Http.get(String.format(Locale.US, "https://api.weather.gov/alerts/active?point=%.4f,%.4f", place.lat, place.lon),
                    "application/geo+json", true)
        }
        return "{}"
    }

    /**
     * Unlike the alert path in load, request and parse errors here propagate to the caller.
     */
    suspend fun alertsNow(place: Place): List<WeatherAlert> {
        if (place.lat !in 17.0..72.0) return emptyList()
        if (place.lon !in -180.0..-64.0) return emptyList()
        val body = Http.get(String.format(Locale.US, "https://api.weather.gov/alerts/active?point=%.4f,%.4f", place.lat, place.lon),
                "application/geo+json", true)
        val alerts = parseAlerts(body)
        return withSpc(body, alerts, spcWatches(place))
    }

    private suspend fun spcWatches(place: Place): List<NwsAlert> {
        // Without an app context, no watches are fetched.
        val app = Widgets.app ?: return emptyList()
        if (place.lat !in 17.0..72.0 || place.lon !in -180.0..-64.0) return emptyList()
        return SpcWatchFeed.forPoint(app, place.lat, place.lon, null)
    }

    // Appends SPC watches that the NWS alert feed does not already carry (matched by VTEC key).
    private fun withSpc(alertsJson: String?, alerts: List<WeatherAlert>, spc: List<NwsAlert>): List<WeatherAlert> {
        if (spc.isEmpty()) return alerts
        // Collects the capKey of each NWS feature's VTEC list. A null body or a parse failure
        // gives an empty set, in which case every SPC watch is appended.
        val covered: Set<String> =
                if (alertsJson == null) emptySet()
                else runCatching {
                    val features = JSONObject(alertsJson).optJSONArray("features") ?: return@runCatching emptySet()
                    (0 until features.length()).mapNotNull { i ->
                        features.optJSONObject(i)?.optJSONObject("properties")?.optJSONObject("parameters")?.optJSONArray("VTEC")
                                ?.let { vtec -> SpcWatch.capKey((0 until vtec.length()).map { vtec.optString(it) }) }
                    }.toSet()
                }.getOrDefault(emptySet())
        val extra =
                spc.filter { it.key !in covered }.map {
                    WeatherAlert(
                            it.event,
                            it.headline,
                            it.severity,
                            it.description,
                            null,
                            it.endsMs?.let { ms -> Instant.ofEpochMilli(ms).atZone(ZoneId.systemDefault()).toOffsetDateTime().toString() },
                            "NWS Storm Prediction Center",
                    )
                }
        return alerts + extra
    }

    @JvmStatic
    fun renameCached(place: Place) {
        // Renaming the disk entry and notifying widgets are independent; a failure in either is
        // swallowed.
        cacheDir?.let { dir -> runCatching { Geo.rename(dir, place) } }
        runCatching { Widgets.onRename(place.name) }
    }

    // Requests are serialized and spaced at least 1.1 s apart.
    suspend fun nominatim(path: String): String =
            nominatimLock.withLock {
                // Example: if the last request finished 400 ms ago, this waits 700 ms; if it
                // finished more than 1.1 s ago, it does not wait.
                val wait = 1100L - (System.currentTimeMillis() - lastNominatimAt)
                if (wait > 0L) delay(wait)
                // The finally block stamps the time even when the request throws, so a failed call
                // also counts toward the spacing, measured from completion.
                try {
                    Http.get("https://nominatim.openstreetmap.org/$path")
                } finally {
                    lastNominatimAt = System.currentTimeMillis()
                }
            }

    /**
     * Float.MAX_VALUE for a missing coordinate makes such results fail every radius check and sort
     * last.
     */
    private fun dist(lat: Double, lon: Double, o: JSONObject): Float {
        val pLat = o.optString("lat").toDoubleOrNull() ?: return Float.MAX_VALUE
        val pLon = o.optString("lon").toDoubleOrNull() ?: return Float.MAX_VALUE
        val out = FloatArray(1)
        Location.distanceBetween(lat, lon, pLat, pLon, out)
        return out[0]
    }

    // Bounding box of the given radius in metres around the point.
    private fun viewbox(lat: Double, lon: Double, radius: Double): String {
        // 111320 m per degree of latitude. Clamping the cosine at 0.2 keeps the box from widening
        // without limit near the poles. Example: a 500 m radius at latitude 60 gives about 0.00449
        // degrees in latitude and 0.00898 degrees in longitude.
        val dLat = radius / 111320.0
        val cos = Math.cos(Math.toRadians(lat))
        val dLon = radius / ((if (cos < 0.2) 0.2 else cos) * 111320.0)
        // The order is left, top, right, bottom; bounded=1 limits results to the box.
        return String.format(Locale.US, "&viewbox=%.5f,%.5f,%.5f,%.5f&bounded=1", lon - dLon, lat + dLat, lon + dLon, lat - dLat)
    }

    /**
     * Returns true only when a result matches the house number ignoring case, names the same road
     * according to Addr.sameRoad, and lies within radius. The distance check trims the square
     * box's corners.
     */
    suspend fun houseNear(houseNumber: String, road: String, lat: Double, lon: Double, radius: Double): Boolean {
        val body = nominatim("search?format=jsonv2&addressdetails=1&limit=5&q=" +
                URLEncoder.encode("$houseNumber $road", "UTF-8") + viewbox(lat, lon, radius))
        val arr = JSONArray(body)
        val items = (0 until arr.length()).map { arr.getJSONObject(it) }
        return items.any { o ->
            val a = o.optJSONObject("address")
            a != null && a.optString("house_number").equals(houseNumber, ignoreCase = true) &&
                    Addr.sameRoad(a.optString("road"), road) && dist(lat, lon, o) <= radius
        }
    }

    suspend fun nearestStreet(lat: Double, lon: Double): String? {
        // When the reverse hit is itself a highway, its own name is preferred; otherwise the
        // address road is used.
        val o = JSONObject(nominatim(String.format(Locale.US, "reverse?format=jsonv2&zoom=17&addressdetails=1&lat=%.6f&lon=%.6f", lat, lon)))
        if (o.optString("category") == "highway") {
            o.optString("name").takeUnless { it.isBlank() }?.let { return it }
        }
        return o.optJSONObject("address")?.optString("road")?.takeUnless { it.isBlank() }
    }

    suspend fun reverseAddress(lat: Double, lon: Double): StreetAddress? {
        // Cache key: grid cell of roughly 15 m, widened in longitude by latitude.
        val cos = Math.cos(Math.toRadians(lat))
        // Example: at latitude 40 the cosine is about 0.766, so a longitude cell is about 0.000176
        // degrees wide, while the latitude index is round(40 / 0.000135) = 296296.
        val key = "${Math.round(lat / 0.000135)}:${Math.round(lon / (0.000135 / (if (cos < 0.2) 0.2 else cos)))}"
        // A cache hit returns before nominatim, skipping the throttle wait. Only successful
        // lookups are stored, so a null result is requested again next time.
        synchronized(addrCache) { addrCache[key] }?.let { return it }
        val o = JSONObject(nominatim("reverse?format=jsonv2&zoom=18&addressdetails=1&layer=address" +
                String.format(Locale.US, "&lat=%.6f&lon=%.6f", lat, lon)))
        val a = o.optJSONObject("address") ?: return null
        val pinLat = o.optString("lat").toDoubleOrNull()
        val pinLon = o.optString("lon").toDoubleOrNull()
        fun s(k: String) = a.optString(k).takeUnless { it.isBlank() }
        // Takes the first non-blank key in this priority order, then shortens it with
        // Addr.shortRoad.
        val road = listOf("road", "pedestrian", "footway", "path", "cycleway", "residential", "square")
                .firstNotNullOfOrNull { s(it) }?.let { Addr.shortRoad(it) }
        // A house number is kept only when a road was found.
        val house = s("house_number")?.takeIf { road != null }
        val town = listOf("village", "town", "city", "hamlet").firstNotNullOfOrNull { s(it) }
        val hood = listOf("neighbourhood", "quarter").firstNotNullOfOrNull { s(it) }
        val suburb = s("suburb")
        // Joins the neighbourhood with the suburb, or with the town when there is no suburb;
        // distinct collapses them when both are the same.
        val area = listOfNotNull(hood, suburb ?: town).distinct().joinToString(", ").takeUnless { it.isBlank() }
        val label =
                when {
                    road != null && house != null -> "$house $road"
                    road != null -> road
                    else -> hood ?: suburb ?: town ?: return null
                }
        val addr = StreetAddress(road, label, area, town, house, pinLat, pinLon)
        synchronized(addrCache) { addrCache[key] = addr }
        return addr
    }

    suspend fun reverseGeocode(lat: Double, lon: Double): Pair<String, String?>? {
        // Unlike the other lookups, coordinates here use Kotlin's Double toString, which does not
        // depend on locale, and keep full precision.
        val a = JSONObject(nominatim("reverse?format=jsonv2&zoom=14&lat=$lat&lon=$lon")).optJSONObject("address") ?: return null
        val name = listOf("village", "town", "city", "hamlet", "municipality")
                .firstNotNullOfOrNull { k -> a.optString(k).takeUnless { it.isBlank() } }
        val state = a.optString("state").takeUnless { it.isBlank() }
        val placeName = name
                ?: listOf("suburb", "county").firstNotNullOfOrNull { k -> a.optString(k).takeUnless { it.isBlank() } }
                ?: return null
        val cc = a.optString("country_code").uppercase(Locale.ROOT)
        // Region is the state and the uppercased country code joined by a comma, or null when both
        // are blank.
        val region = listOfNotNull(state, cc.takeUnless { it.isBlank() }).joinToString(", ").takeUnless { it.isBlank() }
        return placeName to region
    }

    /**
     * Open-Meteo geocoding returns up to 12 matches. A result missing name, latitude or longitude
     * throws and fails the whole search.
     */
    suspend fun search(query: String): List<Place> {
        if (query.isBlank()) return emptyList()
        val body = Http.get("https://geocoding-api.open-meteo.com/v1/search?name=" +
                URLEncoder.encode(query.trim(), "UTF-8") + "&count=12&language=en&format=json")
        val results = JSONObject(body).optJSONArray("results") ?: return emptyList()
        return (0 until results.length()).map { i ->
            val r = results.getJSONObject(i)
            val admin = r.optString("admin1").takeUnless { it.isBlank() }
            val country = r.optString("country").takeUnless { it.isBlank() }
            val region = listOfNotNull(admin, country).joinToString(", ").takeUnless { it.isBlank() }
            Place(r.getString("name"), region, r.getDouble("latitude"), r.getDouble("longitude"), false)
        }
    }

    /**
     * Keeps only highway results. The name comes from namedetails first, then the plain name, and
     * results with neither are dropped. The list is sorted nearest first, so results without
     * coordinates come last.
     */
    suspend fun streetsNamed(name: String, lat: Double, lon: Double, radius: Double): List<OsmStreet> {
        val body = nominatim("search?format=jsonv2&namedetails=1&limit=10&q=" +
                URLEncoder.encode(name, "UTF-8") + viewbox(lat, lon, radius))
        val arr = JSONArray(body)
        return (0 until arr.length()).map { arr.getJSONObject(it) }
                .filter { it.optString("category") == "highway" }
                .mapNotNull { o ->
                    val n = o.optJSONObject("namedetails")?.optString("name")?.takeUnless { it.isBlank() }
                            ?: o.optString("name").takeUnless { it.isBlank() }
                            ?: return@mapNotNull null
                    OsmStreet(n, dist(lat, lon, o))
                }
                .sortedBy { it.distance }
    }

    /**
     * A failed alerts request gives null rather than throwing.
     */
    private suspend fun loadAlerts(p: Place): String? = runCatching { alertsBody(p) }.getOrNull()
    private suspend fun loadAirQuality(p: Place) = runCatching {
        Http.get(
            "https://air-quality-api.open-meteo.com/v1/air-quality?latitude=${p.lat}&longitude=${p.lon}" +
                "&current=us_aqi,pm2_5,pm10,ozone,nitrogen_dioxide,sulphur_dioxide,carbon_monoxide" +
                "&hourly=us_aqi&forecast_days=2&timezone=auto"
        )
    }.getOrNull()
    private suspend fun loadForecast(
        p: Place, settings: Settings, force: Boolean
    ) = run {
        // Units follow the user's settings; daily data spans 10 days.
        val url = "https://api.open-meteo.com/v1/forecast?" +
            "latitude=${p.lat}&longitude=${p.lon}" +
            "&current=temperature_2m,relative_humidity_2m,apparent_temperature,is_day" +
            ",precipitation,weather_code,cloud_cover,pressure_msl,wind_speed_10m,wind_direction_10m" +
            ",wind_gusts_10m,visibility,dew_point_2m,uv_index,rain,showers,snowfall" +
            // 15-minute steps; forecast_minutely_15=24 ⇒ next 6 h.
            "&minutely_15=precipitation,rain,snowfall,weather_code&forecast_minutely_15=24" +
            "&hourly=temperature_2m,apparent_temperature,precipitation_probability,precipitation,weather_code" +
            ",wind_speed_10m,is_day,uv_index,relative_humidity_2m,dew_point_2m,cloud_cover,visibility" +
            ",pressure_msl,wind_direction_10m,wind_gusts_10m,rain,showers,snowfall" +
            "&daily=weather_code,temperature_2m_max,temperature_2m_min,sunrise,sunset,uv_index_max" +
            ",precipitation_sum,snowfall_sum,precipitation_probability_max,wind_speed_10m_max,daylight_duration" +
            ",apparent_temperature_max,apparent_temperature_min" +
            "&timezone=auto&forecast_days=10&temperature_unit=${settings.temp.api}" +
            "&wind_speed_unit=${settings.wind.api}&precipitation_unit=${settings.precip.api}"
        // Unlike the other loaders, this call is not wrapped in runCatching, so its errors reach
        // the caller.
        Http.getTimed(url, force = force)
    }

    /**
     * Any failure yields an empty list, and places outside the station bias coverage skip the
     * fetch entirely.
     */
    private suspend fun loadBias(p: Place) = runCatching {
        if (!StationBias.covers(p.lat, p.lon)) emptyList<StationBias.Obs>()
        else coroutineScope { StationBias.fetch() }
    }.getOrDefault(emptyList())

    // Nearest-station sky only inside lat 17..72, lon -180..-64 where the station bias does not cover.
    private suspend fun loadSkyFar(p: Place) = runCatching {
        if (p.lat in 17.0..72.0 && p.lon in -180.0..-64.0 && !StationBias.covers(p.lat, p.lon))
            // Gives null after 3000 ms instead of waiting, and any thrown failure also becomes
            // null.
            withTimeoutOrNull(3000) { StationSky.fetchNearest(p.lat, p.lon) } else null
    }.getOrNull()
    private suspend fun loadWatches(p: Place) = spcWatches(p)
    private suspend fun loadTempBlend(
        p: Place, settings: Settings, force: Boolean
    ) = TempBlend.fetch(p.lat, p.lon, settings.temp.api, 10, force)

    private const val TAG_TEMP = "CWX-T"
}
