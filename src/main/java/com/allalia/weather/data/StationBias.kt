/*
 * Corrects a JSON hourly temperature forecast using recent airport observations near a fixed list
 * of New York stations. apply parses the forecast and asks bias for one correction. bias averages
 * the observations by inverse-square distance and compares them with the model interpolated at the
 * averaged time. apply then shifts the current values and the nearby hourly values by that
 * correction. fetch, parseObs and precipitating build observations from the weather.gov
 * latest-observation endpoint, and obsToJson, obsFromJson and remember store them and merge them
 * with earlier ones.
 */
package com.allalia.weather.data

import java.time.Duration
import java.time.Instant
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.util.Locale
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sqrt
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONArray
import org.json.JSONObject

/** A small temperature correction from airport observations, applied to the
 *  model forecast. */
object StationBias {
    data class Station(val id: String, val lat: Double, val lon: Double)
    /**
     * tempC is always Celsius. wet is null when the source reported neither weather codes nor a
     * text description.
     */
    data class Obs(
        val station: Station,
        val tempC: Double,
        val at: Instant,
        val wet: Boolean?,
        val sky: Int?,
        val skyRaw: String?,
    )

    /**
     * The order of this list sets the order of fetch results and of StationOrder.
     */
    val STATIONS = listOf(
        Station("KNYC", 40.7789, -73.9692),
        Station("KLGA", 40.7794, -73.8803),
        Station("KJFK", 40.6392, -73.7639),
    )

    /**
     * True when the point lies within 35 km, measured by km, of at least one station.
     */
    fun covers(lat: Double, lon: Double) =
        STATIONS.any { km(lat, lon, it.lat, it.lon) <= 35.0 }

    /** Applies the station correction to the forecast body. Bounded: only
     *  within 35km of a station, from one hour back, decaying to zero by T+2h,
     *  clamped ±4°C (±7.2°F). Any failure returns the body unchanged. */
    fun apply(
        body: String,
        lat: Double,
        lon: Double,
        obs: List<Obs>,
        now: Instant,
    ): String {
        if (obs.isEmpty() || !covers(lat, lon)) return body
        return runCatching {
            val root = JSONObject(body)
            // A missing or unknown timezone falls back to New York time.
            val tz = runCatching { ZoneId.of(root.getString("timezone")) }
                .getOrDefault(ZoneId.of("America/New_York"))
            // The body counts as Fahrenheit if either the current or the hourly unit label
            // contains "F".
            val isFahrenheit = (root.optJSONObject("current_units")
                ?.optString("temperature_2m")?.contains("F") == true) ||
                (root.optJSONObject("hourly_units")
                    ?.optString("temperature_2m")?.contains("F") == true)
            val hourly = root.getJSONObject("hourly")
            val times = hourly.getJSONArray("time")
            val temps = hourly.getJSONArray("temperature_2m")
            val feels = hourly.optJSONArray("apparent_temperature")
            val modelTimes = (0 until times.length()).map { LocalDateTime.parse(times.getString(it)) }
            val modelTemps = (0 until temps.length()).map { temps.optDouble(it, Double.NaN) }
            // Any missing model temperature leaves the body unchanged.
            if (modelTemps.any { it.isNaN() }) return body
            val bias = bias(lat, lon, obs, now, modelTimes, modelTemps, tz, isFahrenheit)
                ?: return body
            // A correction smaller than 0.05 in the body's unit is skipped, and the body is
            // returned as it came.
            if (kotlin.math.abs(bias) < 0.05) return body

            // The current values take the full correction, with no decay.
            val current = root.getJSONObject("current")
            if (current.has("temperature_2m"))
                current.put("temperature_2m", round1(current.getDouble("temperature_2m") + bias))
            if (current.has("apparent_temperature"))
                current.put("apparent_temperature", round1(current.getDouble("apparent_temperature") + bias))
            val localNow = LocalDateTime.ofInstant(now, tz)
            for (i in modelTimes.indices) {
                val hours = Duration.between(localNow, modelTimes[i]).seconds / 3600.0
                // Only hours in the half-open window from one hour back up to two hours ahead are
                // changed.
                if (hours < -1.0 || hours >= 2.0) continue
                // For example, a slot 1.0 h ahead gets decay 0.5, and a slot 0.5 h back gets the
                // full 1.0.
                val decay = if (hours <= 0.0) 1.0 else (1.0 - hours / 2.0).coerceAtLeast(0.0)
                temps.put(i, round1(modelTemps[i] + bias * decay))
                if (feels != null && i < feels.length()) {
                    val feel = feels.optDouble(i, Double.NaN)
                    if (!feel.isNaN()) feels.put(i, round1(feel + bias * decay))
                }
            }
            // Marks the output with the rounded correction that was applied.
            root.put("cwx_station_bias", round1(bias))
            root.toString()
        }.getOrNull() ?: body
    }

    /** The correction in the body's unit — station minus model, judged in °C
     *  (observations are stored in Celsius): observations from 10 minutes ahead
     *  to 75 minutes old, inverse-square-distance weighted, compared with the
     *  model interpolated at their weighted time. */
    fun bias(
        lat: Double,
        lon: Double,
        obs: List<Obs>,
        now: Instant,
        modelTimes: List<LocalDateTime>,
        modelTempsF: List<Double>,
        tz: ZoneId,
        isFahrenheit: Boolean,
    ): Double? {
        if (!covers(lat, lon)) return null
        // Accepts observations up to 10 minutes ahead of now.
        val recent = obs.filter {
            // toMinutes truncates toward zero, so an age of 75 min 59 s still counts as 75 and is
            // kept.
            val ageMin = Duration.between(it.at, now).toMinutes()
            ageMin in -10..75
        }
        if (recent.isEmpty()) return null

        var sum = 0.0
        var weights = 0.0
        var time = 0.0
        for (o in recent) {
            // Distance is floored at 1 km, so no weight exceeds 1. A station 2 km away weighs
            // 0.25, against 0.04 for one 5 km away.
            val distance = max(1.0, km(lat, lon, o.station.lat, o.station.lon))
            val w = 1.0 / (distance * distance)
            sum += w * o.tempC
            weights += w
            time += w * o.at.epochSecond
        }
        val obsTempC = sum / weights
        val obsTime = Instant.ofEpochSecond((time / weights).toLong())

        val localT = LocalDateTime.ofInstant(obsTime, tz)
        var modelHere: Double? = null
        // Searches consecutive model slots for the one containing the observation time, with each
        // slot closed at its start and open at its end. A time before the first slot or at or
        // after the last one finds none, and bias returns null.
        for (i in 0 until min(modelTimes.size, modelTempsF.size) - 1) {
            if (!localT.isBefore(modelTimes[i]) && localT.isBefore(modelTimes[i + 1])) {
                // For slots at 10:00 and 11:00 and an observation at 10:15, frac is 0.25.
                val frac = Duration.between(modelTimes[i], localT).seconds.toDouble() /
                    Duration.between(modelTimes[i], modelTimes[i + 1]).seconds
                modelHere = modelTempsF[i] + (modelTempsF[i + 1] - modelTempsF[i]) * frac
                break
            }
        }
        if (modelHere == null) return null

        // Brings the interpolated model value to Celsius when needed. For example, a model value
        // of 50°F gives 10, an observation of 12°C gives a bias of 2, and the result returned is
        // 3.6°F.
        val obsF = if (isFahrenheit) (modelHere - 32.0) * 5.0 / 9.0 else modelHere
        val biasC = (obsTempC - obsF).coerceIn(-4.0, 4.0)
        return if (isFahrenheit) biasC * 9.0 / 5.0 else biasC
    }

    /**
     * Uses a flat-earth approximation with 111.2 km per degree and longitude scaled by the cosine
     * of the mean latitude. KNYC to KLGA comes to about 7.5 km.
     */
    fun km(lat: Double, lon: Double, lat2: Double, lon2: Double): Double {
        val dy = (lat - lat2) * 111.2
        val dx = (lon - lon2) * 111.2 * cos(Math.toRadians((lat + lat2) / 2))
        return sqrt(dy * dy + dx * dx)
    }

    // --- Observation codec (JSON). ---

    fun obsToJson(list: List<Obs>): String = JSONArray().also { arr ->
        list.forEach {
            arr.put(
                JSONObject()
                    .put("id", it.station.id)
                    .put("c", it.tempC)
                    .put("at", it.at.epochSecond)
                    .apply {
                        // Null fields are left out, so obsFromJson's has checks turn them back
                        // into null.
                        it.wet?.let { w -> put("w", w) }
                        it.sky?.let { s -> put("s", s) }
                        it.skyRaw?.let { r -> put("sr", r) }
                    },
            )
        }
    }.toString()

    /**
     * Any malformed entry, such as one without "c", makes the whole result empty, not just that
     * one entry.
     */
    fun obsFromJson(body: String): List<Obs> = runCatching {
        val arr = JSONArray(body)
        (0 until arr.length()).mapNotNull { i ->
            val o = arr.getJSONObject(i)
            // Entries whose id matches no known station are dropped.
            val station = STATIONS.firstOrNull { it.id == o.optString("id") } ?: return@mapNotNull null
            Obs(
                station = station,
                tempC = o.getDouble("c"),
                at = Instant.ofEpochSecond(o.getLong("at")),
                wet = if (o.has("w")) o.optBoolean("w") else null,
                sky = if (o.has("s")) o.optInt("s") else null,
                skyRaw = if (o.has("sr")) o.optString("sr") else null,
            )
        }
    }.getOrDefault(emptyList())

    /** The newest observation of each station among [fresh] and [prev], in STATIONS order. */
    fun remember(fresh: List<Obs>, prev: List<Obs>): List<Obs> =
        (fresh + prev).groupBy { it.station.id }.values.map { l -> l.maxBy { it.at } }.sortedWith(StationOrder())

    // --- NWS station observations, in station order. ---

    suspend fun fetch(): List<Obs> = coroutineScope {
        // Each station is fetched concurrently. A failure or a run longer than 3 seconds yields
        // null, and that station is left out while the others keep their order.
        STATIONS.map { station ->
            async {
                withTimeoutOrNull(3_000) {
                    runCatching {
                        val body = Http.get(
                            "https://api.weather.gov/stations/${station.id}/observations/latest",
                            "application/geo+json",
                            true,
                        )
                        parseObs(station, body)
                    }.getOrNull()
                }
            }
        }.mapNotNull { it.await() }
    }

    /**
     * A null temperature value yields no observation. A unit code ending in degF is converted, for
     * example 68°F to 20°C.
     */
    fun parseObs(station: Station, body: String): Obs? = runCatching {
        val p = JSONObject(body).getJSONObject("properties")
        val temp = p.getJSONObject("temperature")
        val value = temp.optDouble("value", Double.NaN)
        if (value.isNaN()) return@runCatching null
        val tempC = if (temp.optString("unitCode").endsWith("degF")) (value - 32) * 5 / 9 else value
        // The first and second components of skyOf's result fill sky and skyRaw.
        val sky = StationSky.skyOf(p)
        Obs(
            station = station,
            tempC = tempC,
            at = OffsetDateTime.parse(p.getString("timestamp")).toInstant(),
            wet = precipitating(p),
            sky = sky?.first,
            skyRaw = sky?.second,
        )
    }.getOrNull()

    /** Whether the observation reports precipitation: presentWeather codes
     *  first (vicinity codes ignored), then textDescription; null when neither
     *  is present. */
    fun precipitating(p: JSONObject): Boolean? {
        val pw = p.optJSONArray("presentWeather")
        val codes = (0 until (pw?.length() ?: 0)).map {
            // Codes are upper-cased and trimmed, and empty ones are removed.
            pw!!.optJSONObject(it)?.optString("rawString")?.trim()?.uppercase().orEmpty()
        }.filter { it.isNotEmpty() }
        // A code such as "+RA" matches RA, while "VCSH" is skipped because of its VC prefix.
        if (codes.any { code ->
                !code.startsWith("VC") && PRECIP_CODES.any { code.contains(it) }
            }
        ) return true
        val td = p.optString("textDescription", "").lowercase()
        // A description that mentions the vicinity is not taken as evidence either way.
        if (td.isNotBlank() && !td.contains("vicinity")) {
            return PRECIP_WORDS.any { td.contains(it) }
        }
        // The result is null only when presentWeather is absent and the description is blank. Any
        // other case without a match gives false.
        return if (pw == null && td.isBlank()) null else false
    }

    private val PRECIP_CODES = listOf("RA", "DZ", "SN", "SG", "PL", "GR", "GS", "UP", "IC")
    private val PRECIP_WORDS = listOf("rain", "drizzle", "snow", "sleet", "showers", "thunderstorm", "ice pellets", "hail", "precipitation")
    /**
     * Rounds to one decimal, for example 2.345 to 2.3.
     */
    private fun round1(v: Double) = Math.round(v * 10.0) / 10.0

    /** Orders observations by their station's position in STATIONS. */
    class StationOrder : Comparator<Obs> {
        /**
         * A station missing from STATIONS gets index -1 and sorts first.
         */
        override fun compare(a: Obs, b: Obs) = compareValues(
            STATIONS.indexOfFirst { it.id == a.station.id },
            STATIONS.indexOfFirst { it.id == b.station.id },
        )
    }
}
