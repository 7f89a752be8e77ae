/*
 * Geographic math, lightning-alert gating, weather-code lookups, lightning flash decoding from HDF
 * bytes and a one-file JSON cache of the last forecast all live here. parse turns HDF datasets
 * into Strike records with absolute epoch times, and decide takes a nearest distance plus a Memo
 * and returns whether to alert and the Memo to keep. save, read and rename share LOCK and the
 * temp-file swap in write, so cache access is serialized. read discards the cache whenever the
 * stored unit string differs from the current settings.
 */
package com.allalia.weather.data

import android.graphics.BitmapFactory
import io.jhdf.HdfFile
import java.io.File
import java.io.IOException
import java.time.Instant
import java.time.ZoneId
import kotlin.math.PI
import kotlin.math.asin
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

object Geo {

    fun bearingDeg(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
        val dLon = rad(lon2 - lon1)
        val y = sin(dLon) * cos(rad(lat2))
        val x = cos(rad(lat1)) * sin(rad(lat2)) - sin(rad(lat1)) * cos(rad(lat2)) * cos(dLon)
        // atan2 yields -180..180 degrees; adding 360 and taking the remainder maps it to [0, 360),
        // so due east gives 90 and due west gives 270.
        return (Math.toDegrees(atan2(y, x)) + 360.0) % 360.0
    }

    @JvmStatic
    fun compass8(deg: Double): String {
        val p = POINTS
        // The angle is first normalized to [0, 360), then shifted by 22.5 so each point spans
        // ±22.5°. For 350: (350+22.5)/45 = 8.27, giving 8, and 8 % 8 = 0, so N. For -30 it becomes
        // 330: 352.5/45 = 7.83, giving NW.
        return p[((((deg % 360.0) + 360.0) % 360.0 + 22.5) / 45.0).toInt() % 8]
    }

    fun distanceMi(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
        val dLat = rad(lat2 - lat1)
        val dLon = rad(lon2 - lon1)
        val a = kotlin.math.sin(dLat / 2).pow(2) +
                cos(rad(lat1)) * cos(rad(lat2)) * kotlin.math.sin(dLon / 2).pow(2)
        // Haversine distance: 7917.6 is twice the 3958.8-mile radius used in destination, so this
        // is 2R·asin(√a). The clamp keeps rounding from pushing a past 1, where asin would return
        // NaN.
        return 7917.6 * asin(sqrt(a.coerceIn(0.0, 1.0)))
    }

    fun destination(lat: Double, lon: Double, bearing: Double, distanceMi: Double): Pair<Double, Double> {
        // The angular distance in radians is the distance divided by the radius.
        val d = distanceMi / 3958.8
        val b = rad(bearing)
        val φ1 = rad(lat)
        val λ1 = rad(lon)
        val φ2 = asin(sin(φ1) * cos(d) + cos(φ1) * sin(d) * cos(b))
        val λ2 = λ1 + atan2(sin(b) * sin(d) * cos(φ1), cos(d) - sin(φ1) * sin(φ2))
        // The longitude is not wrapped, so results can fall outside ±180.
        return Math.toDegrees(φ2) to Math.toDegrees(λ2)
    }

    /**
     * The NowCoast lookup runs on the IO dispatcher, so a suspending caller on the main thread is
     * not blocked.
     */
    suspend fun cells(lat: Double, lon: Double, time: Long): List<Strike> =
        withContext(Dispatchers.IO) { NowCoast.cells(lat, lon, time) }

    /** ARGB pixels, width and height of an image, or null when the bytes don't decode. */
    fun decode(bytes: ByteArray): Triple<IntArray, Int, Int>? {
        val bmp = BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: return null
        val pixels = IntArray(bmp.width * bmp.height)
        bmp.getPixels(pixels, 0, bmp.width, 0, 0, bmp.width, bmp.height)
        bmp.recycle()
        return Triple(pixels, bmp.width, bmp.height)
    }

    fun decide(
        miles: Double?,
        nowMs: Long,
        limitMi: Double,
        memo: LightningAlertPolicy.Memo,
        quietUntilMs: Long
    ): Pair<Boolean, LightningAlertPolicy.Memo> {
        // No distance, or a distance beyond the limit, gives no alert and leaves the memo
        // untouched.
        if (miles == null || miles > limitMi) return false to memo

        val staleGap = 30 * 60_000L
        // A storm counts as new when nothing has been seen yet or the last record is at least 30
        // minutes old.
        val freshGone = memo.lastSeenMs == 0L || (nowMs - memo.lastSeenMs) >= staleGap
        // An approach needs a drop of at least 3 miles or 40% of the last alerted distance,
        // whichever is larger. From 10 mi the drop is max(3, 4) = 4, so only under 6 mi counts.
        // From 5 mi the drop is 3, so under 2 mi.
        val approaching = !freshGone && miles < memo.lastAlertMi - maxOf(3.0, memo.lastAlertMi * 0.40)

        // Every in-range call stamps lastAlertMs, even when no alert results.
        val m = memo.copy(lastAlertMs = nowMs)
        if (nowMs < quietUntilMs)
            // While quiet, nothing fires. A new storm still records its time and distance, so a
            // later approach is measured from it.
            return false to if (freshGone) m.copy(lastSeenMs = nowMs, lastAlertMi = miles) else m

        // A known storm that is not closing in stays silent. lastSeenMs is not refreshed here, so
        // 30 minutes after the last record it counts as new again.
        if (!freshGone && !approaching) return false to m
        return true to m.copy(lastSeenMs = nowMs, lastAlertMi = miles)
    }

    @JvmStatic
    fun describe(code: Int): String = when (code) {
        0 -> "Clear"
        1 -> "Mostly clear"
        2 -> "Partly cloudy"
        3 -> "Overcast"
        45 -> "Fog"
        48 -> "Freezing fog"
        51 -> "Light drizzle"
        53 -> "Drizzle"
        55 -> "Heavy drizzle"
        56, 57 -> "Freezing drizzle"
        61 -> "Light rain"
        63 -> "Rain"
        65 -> "Heavy rain"
        66, 67 -> "Freezing rain"
        71 -> "Light snow"
        73 -> "Snow"
        75 -> "Heavy snow"
        77 -> "Snow grains"
        80 -> "Light showers"
        81 -> "Showers"
        82 -> "Heavy showers"
        85 -> "Snow showers"
        86 -> "Heavy snow showers"
        95 -> "Thunderstorms"
        96, 99 -> "Thunderstorms with hail"
        else -> "—"
    }

    @JvmStatic
    fun kind(code: Int): Wmo.Kind = when (code) {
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

    /**
     * A missing offset or blank zone returns null. An unknown zone id makes ZoneId.of throw, which
     * runCatching turns into null.
     */
    fun of(obj: JSONObject): TempBlend.Clock? = runCatching {
        if (!obj.has("utc_offset_seconds")) return null
        val offset = obj.getInt("utc_offset_seconds")
        val zone = obj.optString("timezone").takeUnless { it.isNullOrBlank() } ?: return null
        TempBlend.Clock(offset, ZoneId.of(zone))
    }.getOrNull()

    /**
     * Only as many flashes as the shorter of the two coordinate arrays are read. Each time is the
     * raw value times scale plus offset, in seconds after time_coverage_start, converted to
     * milliseconds.
     */
    fun parse(bytes: ByteArray): ArrayList<Strike> = HdfFile.fromBytes(bytes).use { hdf ->
        val lats = hdf.getDatasetByPath("flash_lat").data.toDoubles()
        val lons = hdf.getDatasetByPath("flash_lon").data.toDoubles()
        val time = hdf.getDatasetByPath("flash_time_offset_of_first_event")
        // When the attribute says "true", shorts are read as 0..65535, so a raw -1 becomes 65535.
        val unsigned = runCatching { time.getAttribute("_Unsigned")?.data?.str() == "true" }
            .getOrDefault(false)
        val raw = time.data
        val scale = runCatching { time.getAttribute("scale_factor")?.data.num() }.getOrNull() ?: 0.00038148
        val offset = runCatching { time.getAttribute("add_offset")?.data.num() }.getOrNull() ?: -5.0
        // A missing or malformed start time makes Instant.parse throw, and the exception leaves
        // parse.
        val base = Instant.parse(hdf.getAttribute("time_coverage_start").data.str()).toEpochMilli()
        (0 until minOf(lats.size, lons.size)).mapNotNullTo(ArrayList()) { i ->
            val la = lats[i]
            val lo = lons[i]
            // Flashes with NaN or out-of-range coordinates are dropped rather than failing the
            // whole file.
            if (la.isNaN() || lo.isNaN() || la !in -90.0..90.0 || lo !in -180.0..180.0) return@mapNotNullTo null
            // An unrecognized array type reads as 0, so those flashes land at base plus offset.
            val t = when (raw) {
                is ShortArray -> (if (unsigned) raw[i].toInt() and 0xFFFF else raw[i].toInt()).toDouble()
                is IntArray -> raw[i].toDouble()
                is FloatArray -> raw[i].toDouble()
                is DoubleArray -> raw[i]
                else -> 0.0
            }
            com.allalia.weather.data.Strike(la, lo, base + ((t * scale + offset) * 1000).toLong(), false)
        }
    }

    /**
     * This key ties the cache to the three unit choices; read compares it verbatim.
     */
    private fun units(s: Settings) = "${s.temp.api}|${s.wind.api}|${s.precip.api}"

    private fun rad(d: Double) = d * PI / 180.0

    /**
     * The JSON goes to a temp file and is then renamed over the target. If the rename fails, the
     * old file is deleted and the rename retried. The lock is reentrant, so rename can call this
     * while already holding it.
     */
    private fun write(dir: File, json: JSONObject) {
        synchronized(LOCK) {
            dir.mkdirs()
            val tmp = File(dir, "$FILE.tmp")
            tmp.writeText(json.toString())
            if (!tmp.renameTo(File(dir, FILE))) {
                File(dir, FILE).delete()
                tmp.renameTo(File(dir, FILE))
            }
        }
    }

    /**
     * Floats are widened to doubles; any other type raises IOException, which aborts parse.
     */
    private fun Any?.toDoubles(): DoubleArray = when (this) {
        is FloatArray -> DoubleArray(size) { this[it].toDouble() }
        is DoubleArray -> this
        else -> throw IOException("Unexpected array ${this?.javaClass?.simpleName}")
    }

    /**
     * This takes the first element of a numeric array or a scalar value; empty arrays and other
     * types give null, which sends parse to its fallbacks.
     */
    private fun Any?.num(): Double? = when (this) {
        is DoubleArray -> firstOrNull()
        is FloatArray -> firstOrNull()?.toDouble()
        is ShortArray -> firstOrNull()?.toDouble()
        is IntArray -> firstOrNull()?.toDouble()
        is Number -> toDouble()
        else -> null
    }

    /**
     * Byte strings are decoded as UTF-8 with trailing NULs removed. String arrays use their first
     * element.
     */
    private fun Any?.str(): String = when (this) {
        is ByteArray -> toString(Charsets.UTF_8).trimEnd('\u0000')
        is Array<*> -> firstOrNull()?.toString().orEmpty()
        else -> toString()
    }.trim()

    /**
     * A null region is stored as an empty string, which read turns back into null.
     */
    private fun Place.toJson() = JSONObject().put("name", name).put("region", region ?: "")
        .put("lat", lat).put("lon", lon).put("device", isDevice)

    private val POINTS = arrayOf("N", "NE", "E", "SE", "S", "SW", "W", "NW")

    /**
     * This lock serializes read, rename and write across threads.
     */
    private val LOCK = Any()

    private const val FILE = "last_weather_v1.json"

    /**
     * read returns null when the file is absent, the units differ, or anything fails to parse.
     * Blank aq and al values become null.
     */
    fun read(file: File, settings: Settings): WeatherCache.Entry? {
        synchronized(LOCK) {
            return runCatching {
                val f = File(file, FILE).takeIf { it.exists() } ?: return null
                val j = JSONObject(f.readText())
                if (j.optString("units") != units(settings)) return null
                val p = j.getJSONObject("place")
                val place = Place(
                    p.getString("name"), p.optString("region").ifBlank { null },
                    p.getDouble("lat"), p.getDouble("lon"), p.optBoolean("device")
                )
                WeatherCache.Entry(
                    place, j.getLong("at"), j.getString("fc"),
                    j.optString("aq").ifBlank { null }, j.optString("al").ifBlank { null })
            }.getOrNull()
        }
    }

    /**
     * Only the name and region change, and only when the stored point is within 500 m of the new
     * place. Unlike read, parse errors propagate to the caller.
     */
    fun rename(file: File, place: Place) {
        synchronized(LOCK) file@{
            val f = File(file, FILE)
            if (!f.exists()) return@file
            val j = JSONObject(f.readText())
            val p = j.getJSONObject("place")
            if (LastLocation.distanceM(
                    p.getDouble("lat"),
                    p.getDouble("lon"),
                    place.lat,
                    place.lon
                ) > 500
            ) return@file
            p.put("name", place.name)
            p.put("region", place.region ?: "")
            write(file, j)
        }
    }

    fun save(
        file: File,
        place: Place,
        settings: Settings,
        at: Long,
        fc: String,
        aq: String?,
        al: String?
    ) {
        // The JSON is built outside the lock; only write holds it. Null aq and al are left out,
        // and read maps their absence back to null.
        val j = JSONObject().put("place", place.toJson()).put("at", at)
            .put("units", units(settings)).put("fc", fc)
        aq?.let { j.put("aq", it) }
        al?.let { j.put("al", it) }
        write(file, j)
    }
}
