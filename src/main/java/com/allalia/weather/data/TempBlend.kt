package com.allalia.weather.data

import org.json.JSONArray
import org.json.JSONObject
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.util.Locale
import kotlin.coroutines.cancellation.CancellationException

object TempBlend {
    // The blended models, NBM first.
    private val MODELS =
        listOf("ncep_nbm_conus", "ecmwf_ifs025", "gfs_seamless", "icon_seamless", "gem_seamless")

    // Current-weather variables blended across the models.
    private val CURRENT = listOf("temperature_2m", "apparent_temperature")

    // Hourly temperature variables blended across the models.
    private val HOURLY = listOf("temperature_2m", "apparent_temperature")

    // Daily bands: (daily field, hourly variable it is derived from, whether it is a maximum)
    private val DAILY = listOf(
        Triple("temperature_2m_max", "temperature_2m", true),
        Triple("temperature_2m_min", "temperature_2m", false),
        Triple("apparent_temperature_max", "apparent_temperature", true),
        Triple("apparent_temperature_min", "apparent_temperature", false),
    )

    @Volatile
    private var log: (String) -> Unit = {}

    // Every daily `min` field, mapped back to the hourly variable that carries
    // its nightly values.
    private val NIGHT_LOWS = DAILY.filterNot { it.third }.map { it.first to it.second }
    private val EVENING: LocalTime = LocalTime.of(19, 0)   // night window opens
    private val MORNING: LocalTime = LocalTime.of(7, 0)    // and closes (next day)

    // Converts a source's UTC-offset times to the wall clock of a zone.
    class Clock(private val offsetSeconds: Int, private val zone: ZoneId) {
        // The time is read at the source's offset and shown in the zone, e.g. offset 3600 and a
        // zone at UTC+2 turn 10:00 into 11:00.
        fun wallClock(time: LocalDateTime): LocalDateTime =
            time.toInstant(ZoneOffset.ofTotalSeconds(offsetSeconds)).atZone(zone).toLocalDateTime()
    }

    // the number at index `h`, or null when missing, null or not a number
    private fun valueAt(a: JSONArray?, h: Int): Double? =
        if (a == null || h !in 0 until a.length() || a.isNull(h)) null
        else a.optDouble(h, Double.NaN).takeUnless { it.isNaN() }

    private fun num(obj: JSONObject, key: String): Double? =
        if (!obj.has(key) || obj.isNull(key)) null
        else obj.optDouble(key, Double.NaN).takeUnless { it.isNaN() }

    private fun mean(values: List<Double>): Double? {
        if (values.isEmpty()) return null
        var sum = 0.0
        for (v in values) sum += v
        return sum / values.size
    }

    // Pointwise mean of one temperature variable across every model that prints
    // the hour; where none does, the bare field's own value fills it.
    private fun averaged(j: JSONObject?, base: String, size: Int): Array<Double?> {
        val result = arrayOfNulls<Double>(size)
        val h = j ?: return result
        val contrib = buildList { for (m in MODELS) h.optJSONArray("${base}_$m")?.let(::add) }
        val bare = h.optJSONArray(base)
        for (i in 0 until size) {
            // A model counts only at hours where it has a number, e.g. 20.0 and 22.0 with a third
            // model null give 21.0; the bare field is used only when no model has the hour.
            result[i] = mean(contrib.mapNotNull { valueAt(it, i) }) ?: valueAt(bare, i)
        }
        return result
    }

    // Linear interpolation of an hourly series at `time`, between the hour
    // before and the hour after; a lone neighbour is used as is.
    private fun interp(hourly: JSONObject?, times: JSONArray?, key: String, time: LocalDateTime?): Double? {
        if (hourly == null || times == null || time == null) return null
        val series = hourly.optJSONArray(key) ?: return null
        val hour = time.withMinute(0).withSecond(0).withNano(0)
        val next = hour.plusHours(1)
        // -1 marks an hour not found; valueAt treats it as out of range and returns null.
        var at = -1
        var atNext = -1
        for (i in 0 until times.length()) {
            val t = runCatching { LocalDateTime.parse(times.optString(i)) }.getOrNull() ?: continue
            if (t == hour) at = i else if (t == next) atNext = i
        }
        val before = valueAt(series, at)
        val after = valueAt(series, atNext)
        // Minutes and seconds as a share of the hour, e.g. 14:45 gives 0.75; with 10.0 at 14:00
        // and 14.0 at 15:00 the result is 13.0.
        val fraction = (time.second + time.minute * 60) / 3600.0
        return when {
            before != null && after != null -> (after - before) * fraction + before
            before != null && (fraction < 0.5 || after == null) -> before
            after != null -> after
            else -> null
        }
    }

    // The payload to persist for reuse: `current` and its units are dropped.
    // An error payload is never persisted.
    fun forReuse(body: String): String? = runCatching {
        val json = JSONObject(body)
        // A payload flagged as an error gives null, as does a body that fails to parse.
        if (json.optBoolean("error")) null
        else json.apply { remove("current"); remove("current_units") }.toString()
    }.getOrNull()

    fun url(lat: Double, lon: Double, tempUnit: String, days: Int): String {
        // Locale.US keeps a dot as the decimal separator whatever the device locale, with four
        // decimals.
        val latText = String.format(Locale.US, "%.4f", lat)
        val lonText = String.format(Locale.US, "%.4f", lon)
        return "https://api.open-meteo.com/v1/forecast?latitude=" + latText + "&longitude=" + lonText +
            "&current=" + CURRENT.joinToString(",") +
            ",weather_code,precipitation,cloud_cover&hourly=" + HOURLY.joinToString(",") +
            ",weather_code,precipitation_probability,precipitation,cloud_cover,is_day&daily=" +
            DAILY.joinToString(",") { it.first } +
            ",weather_code,precipitation_probability_max,precipitation_sum&models=" +
            MODELS.joinToString(",") + "&timezone=auto&forecast_days=" + days +
            "&temperature_unit=" + tempUnit
    }

    // Downloads the multi-model payload; null on failure or an empty body.
    suspend fun fetch(lat: Double, lon: Double, tempUnit: String, days: Int, reuse: Boolean): String? {
        // A failed request is swallowed into null, just like a blank body.
        val body = runCatching { Http.get(url(lat, lon, tempUnit, days), noCache = reuse) }
            .onFailure { if (it is CancellationException) throw it }
            .getOrNull()
        return body?.takeIf { it.isNotBlank() }
    }

    // Merges the multi-model payload `other` onto `base`: hourly and daily
    // temperatures and the current values become the model averages, then the
    // conditions blend runs. Without a usable `other`, or on any failure, only
    // the night lows of `base` are rewritten.
    fun merge(base: String, other: String?): String {
        if (other == null) return nightLows(base)
        return runCatching {
            val root = JSONObject(base)
            val j = JSONObject(other)
            if (j.has("error") && j.optBoolean("error")) return nightLows(base)
            var n = 0
            val times = j.optJSONObject("hourly")?.optJSONArray("time")
            // A repeated time string keeps its last position.
            val index = HashMap<String, Int>().apply {
                if (times != null) for (i in 0 until times.length()) put(times.optString(i), i)
            }
            // the zone of the blend source, else of `base`
            val clock = Geo.of(j) ?: Geo.of(root)

            // pass 1 — blend each hourly temperature variable hour by hour: the
            // average of whichever models print that hour, else the bare field.
            val hourly = HashMap<String, Array<Double?>>().apply {
                // With no source time axis the size is 0, so every lookup misses and no hourly
                // value changes.
                for (variable in HOURLY) put(variable, averaged(j.optJSONObject("hourly"), variable, times?.length() ?: 0))
            }
            root.optJSONObject("hourly")?.optJSONArray("time")?.let { ht ->
                for (variable in HOURLY) {
                    val target = root.optJSONObject("hourly")?.optJSONArray(variable) ?: continue
                    val series = hourly[variable] ?: continue
                    for (t in 0 until ht.length()) {
                        // Base hours are matched to the source by the exact time string; an hour
                        // the source lacks keeps its base value.
                        val k = index[ht.optString(t)] ?: continue
                        val v = series.getOrNull(k) ?: continue
                        // Rounds to one decimal, e.g. 21.34 becomes 21.3.
                        target.put(t, Math.round(v * 10.0) / 10.0)
                        n++
                    }
                }
            }

            // pass 2 — daily bands from the blended hourly grid. A max band needs
            // at least 23 hours of the date with no gap; a min band is the coldest
            // hour of the night window, taken from NBM when NBM covers at least as
            // many night hours as the blend. Otherwise the mean of the models'
            // own daily values.
            val dailyRoot = root.optJSONObject("daily")
            val dailyTimes = dailyRoot?.optJSONArray("time")
            val otherDaily = j.optJSONObject("daily")
            val dayIndex = HashMap<String, Int>().apply {
                val dt = otherDaily?.optJSONArray("time")
                if (dt != null) for (i in 0 until dt.length()) put(dt.optString(i), i)
            }
            // MODELS[0] is taken as NBM here and in the current pass, so reordering MODELS changes
            // which model feeds the lows and the bare current fallback.
            val nbmTemp = if (times == null) null else
                j.optJSONObject("hourly")?.optJSONArray("temperature_2m_${MODELS[0]}")
            val nbmByHour = if (times == null || nbmTemp == null) null
                else Array(times.length()) { valueAt(nbmTemp, it) }
            dailyTimes?.let { times0 ->
                root.optJSONObject("daily")?.let { daily ->
                    for ((day, hourlyFrom, isMax) in DAILY) {
                        val arr = daily.optJSONArray(day) ?: continue
                        val blended = hourly[hourlyFrom]
                        for (i in 0 until times0.length()) {
                            val date = times0.optString(i)
                            var v: Double? = null
                            if (times != null && blended != null) v = if (isMax) {
                                var prefix = 0; var mx: Double? = null
                                for (t in 0 until times.length()) {
                                    if (!times.optString(t).startsWith(date)) continue
                                    val x = blended.getOrNull(t)
                                    if (x == null) { prefix = 0; break }
                                    prefix++; mx = mx?.let { maxOf(it, x) } ?: x
                                }
                                // The run counts hours from the first entry of the date; a single
                                // null hour resets it and stops the scan, so any gap sends the
                                // date to the daily fallback. Twenty-three is enough, so a 23-hour
                                // date still qualifies.
                                if (prefix >= 23) mx else null   // a day missing ANY hour does not get to judge its max
                            } else {
                                var low: Double? = null
                                // Only the plain temperature low can come from NBM; the apparent
                                // low always uses the blended grid.
                                if (day == "temperature_2m_min" && nbmByHour != null) {
                                    val nbmHours = nightHours(times, nbmByHour, date, clock)
                                    // NBM is used only when it has at least one night hour and
                                    // covers no fewer night hours than the blend; otherwise the
                                    // blended grid's low is taken.
                                    if (nbmHours != 0 && nbmHours >= nightHours(times, blended, date, clock))
                                        low = nightLow(times, nbmByHour, date, clock)
                                }
                                low ?: nightLow(times, blended, date, clock)
                            }
                            if (v == null) {
                                // With no hourly result, the date is looked up in the source's
                                // daily grid: the mean of the models' own values, else the bare
                                // daily value. If nothing is found, the base value stays.
                                val k = dayIndex[date]
                                if (k != null) {
                                    val mean = mean(MODELS.mapNotNull { m ->
                                        otherDaily?.optJSONArray("${day}_$m")?.let { valueAt(it, k) }
                                    }) ?: valueAt(otherDaily?.optJSONArray(day), k)
                                    v = mean
                                }
                            }
                            if (v != null) { arr.put(i, Math.round(v * 10.0) / 10.0); n++ }
                        }
                    }
                }
            }

            // pass 3 — current values: one mean per variable over the models, each
            // taken from the source's `current` or interpolated from its hourly grid.
            val cur = root.optJSONObject("current")
            if (cur != null) {
                val c = j.optJSONObject("current")
                // The source's current time wins; a blank one falls back to the base time. An
                // unparsable time makes every interpolation null.
                val iso = c?.optString("time")?.takeIf { it.isNotBlank() }
                    ?: cur.optString("time")
                val t = runCatching { LocalDateTime.parse(iso) }.getOrNull()
                val pl = MODELS[0]
                val plRaw = j.optJSONObject("hourly")?.has("${HOURLY[0]}_$pl") ?: false
                for (variable in CURRENT) {
                    val vals = buildList {
                        for (m in MODELS) {
                            // Per model: its suffixed current value; for NBM only, the bare
                            // current value when the hourly grid has an NBM column; else
                            // interpolation of its own hourly series.
                            val v = c?.let { c_ -> num(c_, "${variable}_$m") ?: if (m == pl && plRaw) num(c_, variable) else null }
                                ?: interp(j.optJSONObject("hourly"), times, "${variable}_$m", t)
                            if (v != null) add(v)
                        }
                    }
                    mean(vals)?.let { cur.put(variable, Math.round(it * 10.0) / 10.0); n++ }
                }
            }
            val temp = MODELS.size
            log("temperature blend: $n values from the $temp-model average (NBM+ECMWF+GFS+ICON+GEM)")
            root.put("cwx_temp_source", "nbm+ecmwf+gfs+icon+gem avg")
            // A failing conditions blend counts as zero values, and the conditions source tag is
            // then left out.
            val conditions = runCatching { Conditions.apply(root, j) }.getOrDefault(0)
            log("conditions blend: $conditions values from NBM / ECMWF")
            if (conditions > 0) root.put("cwx_cond_source", "nbm>ecmwf")
            root.toString()
        }.getOrElse { nightLows(base) }
    }

    // number of hours in the night window of `date` that carry a value
    private fun nightHours(times: JSONArray, blended: Array<Double?>, date: String, timezone: Clock?): Int {
        val day = runCatching { LocalDate.parse(date) }.getOrNull() ?: return 0
        val night = day.plusDays(1)
        var n = 0
        for (i in 0 until times.length()) {
            val t = runCatching { LocalDateTime.parse(times.optString(i)) }.getOrNull() ?: continue
            // Without a clock the grid times are compared as they stand.
            val local = timezone?.wallClock(t) ?: t
            // The window runs from 19:00 on the date to 07:00 the next morning, both ends
            // included, so a full night has 13 hourly slots.
            val inWindow = (local.toLocalDate() == day && local.toLocalTime() >= EVENING) ||
                (local.toLocalDate() == night && local.toLocalTime() <= MORNING)
            if (inWindow && blended.getOrNull(i) != null) n++
        }
        return n
    }

    // the night minimum: coldest temperature in the calendar night — this
    // evening plus the small hours into the next morning
    internal fun nightLow(times: JSONArray, blended: Array<Double?>, date: String, timezone: Clock?): Double? {
        val day = runCatching { LocalDate.parse(date) }.getOrNull() ?: return null
        val night = day.plusDays(1)
        var min: Double? = null
        for (i in 0 until times.length()) {
            val t = runCatching { LocalDateTime.parse(times.optString(i)) }.getOrNull() ?: continue
            val local = timezone?.wallClock(t) ?: t
            val inWindow = (local.toLocalDate() == day && local.toLocalTime() >= EVENING) ||
                (local.toLocalDate() == night && local.toLocalTime() <= MORNING)
            if (inWindow) blended.getOrNull(i)?.let { v -> min = min?.let { minOf(it, v) } ?: v }
        }
        return min
    }

    // Rewrites each daily min field to the coldest hour of its night window on
    // the hourly grid; `base` is returned unchanged when nothing differs.
    internal fun nightLows(base: String): String = runCatching {
        val root = JSONObject(base)
        val hourly = root.optJSONObject("hourly") ?: return base
        val daily = root.optJSONObject("daily") ?: return base
        val hTimes = hourly.optJSONArray("time") ?: return base
        val dTimes = daily.optJSONArray("time") ?: return base
        val timezone = Geo.of(root)
        var n = 0

        for ((day, nightVar) in NIGHT_LOWS) {
            val arr = daily.optJSONArray(day) ?: continue
            val hourlyArr = hourly.optJSONArray(nightVar) ?: continue
            val blended = Array(hTimes.length()) { valueAt(hourlyArr, it) }
            for (i in 0 until dTimes.length()) {
                val date = dTimes.optString(i)
                val low = nightLow(hTimes, blended, date, timezone) ?: continue
                val v = Math.round(low * 10.0) / 10.0
                val existing = valueAt(arr, i)
                // Only changed values are counted, so an unchanged payload comes back as the same
                // string rather than being re-serialised.
                if (existing == null || existing != v) {
                    arr.put(i, v); n++
                }
            }
        }
        if (n == 0) base else root.toString()
    }.getOrDefault(base)
}
