package com.allalia.weather.data

import java.io.File
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.TextStyle
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/**
 * Model-agreement band for the next 48 hours, built from Open-Meteo's ensemble models (GFS 0.25° and
 * ECMWF IFS 0.25°). The members are turned into a per-hour low/mid/high (10th/50th/90th percentile)
 * plus the share of members expecting precipitation. All of it is fetched and parsed once, in Celsius,
 * and the pure [view] re-expresses it around the shown forecast line in the displayed unit, so
 * switching day or unit never re-downloads or re-parses.
 *
 * [view] also derives a coarse rain window from the precipitation share: the first run of hours where
 * at least half of the members expect rain, worded as a short sentence.
 */
object Ensemble {

    /** Raw ensemble columns, parsed once in Celsius: per-hour lo/mid/hi temperature, the **rain share**
     *  (fraction of precipitation members expecting ≥0.1mm that hour) and the temperature **member** count. */
    data class Raw(
        val times: List<LocalDateTime>,
        val pLo: List<Double>,
        val pMid: List<Double>,
        val pHi: List<Double>,
        val rainShare: List<Double>,
        val members: Int,
    )

    /** The band re-expressed for display: per-hour low/high at the requested hours (NaN where the
     *  ensemble has no value), an agreement word and the coarse rain window. */
    data class View(
        val lo: List<Double>,
        val hi: List<Double>,
        /** "Confident" / "Fairly confident" / "Uncertain", graded from the average band width. */
        val word: String,
        /** Index into the requested hours of the first / last hour of the first wet run, or null when no
         *  hour is wet. */
        val rainFrom: Int?,
        val rainTo: Int?,
        /** The rain-window sentence ("Rain likely 3–6 PM"), or null when no hour is wet. */
        val rainText: String?,
    )

    private val fetch: suspend (String) -> String = { url -> Http.get(url) }

    // One entry per location key: the last fetch result (null on failure) and when it was made.
    private class Entry(val raw: Raw?, val at: Long)
    /**
     * Both maps are read and written only while holding the lock on cache.
     */
    private val cache = HashMap<String, Entry>()
    // The last non-null raw per location and when it was fetched, kept as the fallback for failed refreshes.
    private val good = HashMap<String, Entry>()

    private const val CACHE_TTL = 60L * 60 * 1000          // 1h after a successful fetch
    private const val RETRY_TTL = 10L * 60 * 1000          // 10 min after a failed fetch
    private const val GOOD_TTL = 6L * 60 * 60 * 1000       // 6h for the last-good and disk fallbacks

    private fun amPm(time: LocalDateTime) = if (time.hour < 12) "AM" else "PM"
    private fun h12(time: LocalDateTime): String { val h = time.hour % 12; return (if (h == 0) 12 else h).toString() }

    /**
     * Three decimals make nearby coordinates share one cache entry and disk file. Locale.US keeps
     * the decimal point a '.', so the ',' separator stays unambiguous.
     */
    fun key(lat: Double, lon: Double) = "%.3f,%.3f".format(Locale.US, lat, lon)

    /** Disk file for the keyed last-good body, or null with no cache dir. */
    private fun diskFile(k: String): File? = WeatherRepository.cacheDir
        ?.let { File(it, "ensemble_${k.replace(',', '_')}.json") }

    /** Last-good raw parsed from the keyed disk file when it is younger than [GOOD_TTL], or null. */
    private fun fromDisk(k: String, now: Long): Raw? = runCatching {
        val f = diskFile(k) ?: return@runCatching null
        if (!f.exists()) return@runCatching null
        val age = now - f.lastModified()
        if (age < 0 || age >= GOOD_TTL) return@runCatching null
        parse(f.readText())?.also { parsed ->
            synchronized(cache) { if (good[k] == null) good[k] = Entry(parsed, f.lastModified()) }
        }
    }.getOrNull()

    /** Peek-only: the in-memory last-good raw for the location while younger than [GOOD_TTL], or null. */
    fun cached(lat: Double, lon: Double, nowMs: Long): Raw? {
        val k = key(lat, lon)
        // The range check also rejects entries stamped after nowMs, for example after a clock
        // change.
        return synchronized(cache) { good[k] }?.takeIf { nowMs - it.at in 0 until GOOD_TTL }?.raw
    }

    /** In-memory last-good raw, else the disk fallback read on the IO dispatcher. */
    private suspend fun lastGood(lat: Double, lon: Double, now: Long): Raw? =
        cached(lat, lon, now) ?: withContext(Dispatchers.IO) { fromDisk(key(lat, lon), now) }

    /** Parses every `temperature_2m` and `precipitation` member column; null with fewer than 10 temperature members. */
    fun parse(body: String): Raw? = runCatching {
        val hourly = JSONObject(body).getJSONObject("hourly")
        val times = hourly.getJSONArray("time")
        val n = times.length()
        val tempKeys = mutableListOf<String>(); val precipKeys = mutableListOf<String>()
        val it = hourly.keys()
        while (it.hasNext()) {
            val k = it.next()
            // Columns are matched by substring, so every key containing the name counts as one
            // member column.
            if ("temperature_2m" in k) tempKeys += k else if ("precipitation" in k) precipKeys += k
        }
        if (tempKeys.size < 10 || n == 0) return@runCatching null        // too few members to band
        val tl = ArrayList<LocalDateTime>(n); val lo = ArrayList<Double>(n)
        val mid = ArrayList<Double>(n); val hi = ArrayList<Double>(n)
        val rain = ArrayList<Double>(n)
        for (i in 0 until n) {
            tl += LocalDateTime.parse(times.getString(i))
            val vals = tempKeys.mapNotNull { parseColumn(hourly, it, i) }
            val qs = vals.sorted()
            // An hour with fewer than 10 present members becomes NaN, and view skips it.
            if (qs.size >= 10) { lo += percentile(qs, 10.0); mid += percentile(qs, 50.0); hi += percentile(qs, 90.0) }
            else { lo += Double.NaN; mid += Double.NaN; hi += Double.NaN }
            // Rain share: the fraction of the precipitation members (ignoring missing ones) expecting >= 0.1mm this hour.
            val pv = precipKeys.mapNotNull { parseColumn(hourly, it, i) }
            // Example: 30 members with 12 at or above 0.1mm give a share of 0.4.
            rain += if (pv.size >= 10) { val above = pv.count { it >= 0.1 }; above.toDouble() / pv.size } else Double.NaN
        }
        Raw(tl, lo, mid, hi, rain, tempKeys.size)
    }.getOrNull()

    /** value from a row, or null — ensemble members can have missing hours. */
    private fun parseColumn(obj: JSONObject, key: String, i: Int): Double? {
        val arr: JSONArray = obj.optJSONArray(key) ?: return null
        if (i >= arr.length() || arr.isNull(i)) return null
        val v = arr.optDouble(i, Double.NaN); return if (v.isNaN()) null else v
    }

    fun percentile(sorted: List<Double>, p: Double): Double {
        if (sorted.isEmpty()) return Double.NaN
        if (sorted.size == 1) return sorted[0]
        // Linear interpolation between ranks. With 20 values and p = 90, i = 17.1, giving
        // sorted[17] + 0.1 × (sorted[18] − sorted[17]).
        val i = p / 100.0 * (sorted.size - 1); val lo = i.toInt().coerceIn(0, sorted.size - 1)
        val f = i - lo; val hi = lo + 1
        return if (hi < sorted.size) sorted[lo] + f * (sorted[hi] - sorted[lo]) else sorted[lo]
    }

    /**
     * Pure: re-express the (Celsius) ensemble for [times] around [temps] in the display unit. The low/high
     * are offset from the forecast line by the ensemble's distance from its median. null if no raw, the
     * inputs don't match, fewer than 6 hours overlap, or there is no spread.
     */
    fun view(raw: Raw?, times: List<LocalDateTime>, temps: List<Double>, fahrenheit: Boolean): View? {
        if (raw == null || times.isEmpty() || times.size != temps.size) return null
        // Maps each ensemble hour to its column index. Requested hours missing from the ensemble
        // yield NaN.
        val idx = HashMap<LocalDateTime, Int>(raw.times.size * 2); raw.times.forEachIndexed { i, t -> idx[t] = i }
        val f = if (fahrenheit) 1.8 else 1.0
        val lo = ArrayList<Double>(times.size); val hi = ArrayList<Double>(times.size)
        val width = ArrayList<Double>(times.size); var overlap = 0
        val userRain = ArrayList<Double>(times.size)
        times.indices.forEach { i ->
            val j = idx[times[i]]
            val lC = j?.let { raw.pLo[it] } ?: Double.NaN
            val mC = j?.let { raw.pMid[it] } ?: Double.NaN
            val hC = j?.let { raw.pHi[it] } ?: Double.NaN
            val rain = j?.let { raw.rainShare[it] } ?: Double.NaN
            if (!lC.isNaN() && !mC.isNaN() && !hC.isNaN()) {
                overlap++
                val loD = temps[i] - (mC - lC) * f
                val hiD = temps[i] + (hC - mC) * f
                lo += loD; hi += hiD; width += hC - lC
            } else { lo += Double.NaN; hi += Double.NaN; width += Double.NaN }
            userRain += rain
        }
        if (overlap < 6) return null          // not enough overlapping hours to band
        // Spread = average of the Celsius band widths, each scaled down by a factor that grows with the hour's index.
        var weighted = 0.0; var counted = 0
        // The divisor runs from 2.5 at index 0 to 5.32 at index 47. A 3°C width at index 0
        // contributes 1.2.
        width.forEachIndexed { i, w ->
            if (!w.isNaN()) { counted++; weighted += w / (i * 0.06 + 2.5) }
        }
        val spread = if (counted == 0) Double.NaN else weighted / counted
        if (spread.isNaN()) return null
        // Coarse rain window: the first run of hours where at least half of the members expect rain.
        val wetS = 0.5
        // Indices refer to the requested hours, not the ensemble's own.
        val rainFrom = userRain.indexOfFirst { !it.isNaN() && it >= wetS }.takeIf { it >= 0 }
        val rainTo = if (rainFrom != null) {
            var e = rainFrom
            while (e + 1 < userRain.size) {
                // A dry or missing hour ends the run, so only the first contiguous wet stretch is
                // worded.
                val v = userRain[e + 1]; if (v.isNaN() || v < wetS) break; e++
            }; e
        } else null
        val rainText = if (rainFrom != null && rainTo != null) windowText(
            times[rainFrom], times[rainTo].plusHours(1), times[0].toLocalDate(),
            startedEarlier = rainFrom == 0, endsLater = rainTo == times.lastIndex,
            wetTemps = (rainFrom..rainTo).map { i -> if (fahrenheit) (temps[i] - 32) / 1.8 else temps[i] },
        ) else null
        // Thresholds apply to the weighted Celsius spread, so the unit setting never changes the
        // word.
        val word = when {
            spread <= 0.95 -> "Confident"
            spread <= 1.3 -> "Fairly confident"
            else -> "Uncertain"
        }
        return View(lo, hi, word, rainFrom, rainTo, rainText)
    }

    /** Words the wet run from [start] to [end]; snow when every wet hour is at or below 0.5°C. Open ends are left unworded. */
    private fun windowText(
        start: LocalDateTime,
        end: LocalDateTime,
        today: LocalDate,
        startedEarlier: Boolean,
        endsLater: Boolean,
        wetTemps: List<Double>,
    ): String {
        // Day name prefix for hours that aren't on the first shown day.
        fun day(t: LocalDateTime) =
            if (t.toLocalDate() == today) "" else t.dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.US) + " "
        val base = if (wetTemps.all { it <= 0.5 }) "Snow likely" else "Rain likely"
        return when {
            startedEarlier && endsLater -> base
            startedEarlier -> base + " until " + day(end) + h12(end) + " " + amPm(end)
            endsLater -> base + " from " + day(start) + h12(start) + " " + amPm(start)
            else -> {
                // The first AM/PM is dropped only when both ends share the half-day and date: "3–6
                // PM", but "11 AM–2 PM".
                val from = if (amPm(start) == amPm(end) && start.toLocalDate() == end.toLocalDate()) h12(start)
                    else h12(start) + " " + amPm(start)
                base + " " + day(start) + from + "\u2013" + h12(end) + " " + amPm(end)
            }
        }
    }

    /**
     * Load (fetch → cache) the ensemble as shared raw data: one fetch per location key, with up to two
     * attempts, falling back to the last-good raw in memory or on disk.
     */
    suspend fun load(lat: Double, lon: Double, nowMs: Long): Raw? {
        val k = key(lat, lon)
        synchronized(cache) { cache[k] }?.let { e ->
            val ttl = if (e.raw != null) CACHE_TTL else RETRY_TTL
            // A cached failure still inside RETRY_TTL returns the last-good without refetching.
            if (nowMs - e.at in 0 until ttl) return e.raw ?: lastGood(lat, lon, nowMs)
        }
        var parsed: Raw? = null
        var goodBody: String? = null
        // Transient failure -> one retry after 2 s; cancellation is rethrown.
        var attempt = 0
        while (attempt < 2) {
            if (attempt > 0) delay(2_000)
            try {
                val url = "https://ensemble-api.open-meteo.com/v1/ensemble?" +
                    "latitude=%.4f&longitude=%.4f".format(Locale.US, lat, lon) +
                    "&hourly=temperature_2m,precipitation&models=gfs025,ecmwf_ifs025&forecast_hours=49&timezone=auto"
                val body = fetch(url)
                parsed = withContext(Dispatchers.Default) { parse(body) }
                // A body that parses to null, for example with too few members, counts as a failed
                // attempt and is retried.
                if (parsed != null) { goodBody = body; break }
            } catch (e: CancellationException) {
                throw e
            } catch (_: Exception) { /* fall through to the retry / cache */ }
            attempt++
        }
        synchronized(cache) {
            // A failure is cached as null so RETRY_TTL throttles refetches. The last-good is
            // replaced only on success.
            cache[k] = Entry(parsed, nowMs); parsed?.let { good[k] = Entry(it, nowMs) }
        }
        // Persist the body that parsed as the disk fallback.
        goodBody?.let { body -> runCatching { withContext(Dispatchers.IO) { diskFile(k)?.writeText(body) } } }
        // After both attempts fail, the in-memory or disk last-good is returned if still younger
        // than GOOD_TTL.
        return parsed ?: lastGood(lat, lon, nowMs)
    }
}
