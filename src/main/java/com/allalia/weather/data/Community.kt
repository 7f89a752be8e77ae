/*
 * Fetches per-model precipitation forecasts and a Shabbos/holiday calendar for a fixed set of
 * towns, and turns them into a one-line forecast summary. townData parses each model's latest and
 * previous runs into Series. summarize reads every series at the start and end of a window from
 * periodRange, which asks Calendar.nextWindow for NextShabbos. From those per-model totals it
 * picks rain or snow, a range, an agreement phrase, an outlier sentence and a trend against the
 * previous runs, then formats them with fmt and unit. The object holds no mutable state; calls
 * depend only on their arguments and the fixed tables.
 */
package com.allalia.weather.data

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.roundToInt
import org.json.JSONArray
import org.json.JSONObject

/**
 * Community forecasts. Per-model precipitation series (HRRR, RDPS, GFS, ECMWF, GDPS, WeatherNext)
 * for the community towns are merged and interpreted on-device into plain language that answers
 * "For this window, how much? Do the models agree? Changed since yesterday?"
 *
 * The Shabbos/YomTov calendar supplies the next Shabbos or holiday window.
 */
object Community {

    data class Town(val id: String, val label: String, val lat: Double, val lon: Double, val zone: ZoneId) {
        fun toPlace() = Place(label, "Community town", lat, lon, false)
    }

    private val newYork: ZoneId = ZoneId.of("America/New_York")
    private val toronto: ZoneId = ZoneId.of("America/Toronto")

    @JvmStatic val towns = listOf(
        Town("williamsburg", "Williamsburg", 40.7081, -73.9571, newYork),
        Town("boroPark", "Boro Park", 40.6340, -73.9942, newYork),
        Town("monsey", "Monsey", 41.1112, -74.0685, newYork),
        Town("kj", "KJ", 41.3420, -74.1674, newYork),
        Town("lakewood", "Lakewood", 40.0960, -74.2177, newYork),
        Town("catskills", "Catskills", 41.7400, -74.6200, newYork),
        Town("outremont", "Outremont", 45.5169, -73.6078, toronto),
        Town("kiryasTosh", "Kiryas Tosh", 45.6179, -73.8490, toronto),
        Town("toronto", "Toronto", 43.7196, -79.4290, toronto),
    )

    /**
     * No town matches a null or unknown id, so both return null.
     */
    @JvmStatic fun town(id: String?): Town? = towns.firstOrNull { it.id == id }

    val modelNames = mapOf(
        "hrrr" to "HRRR",
        "rdps" to "Canadian RDPS",
        "gdps" to "Canadian GDPS",
        "gfs" to "American GFS",
        "ecmwf" to "European ECMWF",
        "weathernext" to "Google WeatherNext",
    )

    /** For each model, what it covers */
    val modelBlurb = mapOf(
        "hrrr" to "US short-range, 48 h",
        "rdps" to "Canada regional, 48 h",
        "gdps" to "Canada global, 10 days",
        "gfs" to "US global, 15 days",
        "ecmwf" to "Europe global, 15 days",
        "weathernext" to "Google AI model",
    )

    /** Preferred order for showing the ensemble: shorter-range/regional models first. */
    private val order = listOf("hrrr", "rdps", "gfs", "ecmwf", "gdps", "weathernext")
    /**
     * Gives -1 for a model missing from the order list, so such models sort ahead of all listed
     * ones.
     */
    fun orderIndex(v: ModelValue): Int = order.indexOf(v.model)

    /** Periods a member can plan around. */
    enum class Period {
        Today, ThreeDays, Week, NextShabbos
    }

    // ---------- Data ----------

    /** One model run for one town. */

    class Series(
        val model: String,
        run: String,
        private val init: Instant,
        private val hours: DoubleArray,
        val precip: DoubleArray,
        val snow: DoubleArray,
    ) {
        /**
         * Instant of the last forecast hour, found by adding that many hours to the init time;
         * with no hours it is the init time itself.
         */
        val end: Instant
            get() = init.plusSeconds(((hours.lastOrNull() ?: 0.0) * 3600).toLong())

        /**
         * Reads arr at instant t by linear interpolation between forecast hours, with NaN entries
         * counted as 0. Example: hours [0, 6] and precip [0.0, 0.3] at 3 h after init give 0.15.
         * summarize treats the arrays as running totals and subtracts two readings to get a window
         * amount.
         */
        fun at(t: Instant, arr: DoubleArray): Double? {
            if (hours.isEmpty()) return null
            val h = Duration.between(init, t).seconds / 3600.0
            // Any time at or before the first forecast hour takes the first value rather than
            // extrapolating backwards.
            if (h <= hours[0]) return arr[0].let { if (it.isNaN()) 0.0 else it }
            // Past the last hour the model has no forecast, so callers get null; the 1e-6 h
            // tolerance absorbs rounding in the seconds-to-hours division.
            if (h > hours.last() + 1e-6) return null
            for (i in 1 until hours.size) if (h <= hours[i]) {
                val f = (h - hours[i - 1]) / (hours[i] - hours[i - 1])
                val a = arr[i - 1].let { if (it.isNaN()) 0.0 else it }
                val b = arr[i].let { if (it.isNaN()) 0.0 else it }
                return a + (b - a) * f
            }
            // Reached only inside the tolerance band just past the last hour, where the loop finds
            // no bracketing pair.
            return arr.last().let { if (it.isNaN()) 0.0 else it }
        }
    }

    /**
     * latest and previous are keyed by model id; previous holds the earlier run used for the
     * trend.
     */
    data class TownData(val id: String, val latest: LinkedHashMap<String, Series>, val previous: LinkedHashMap<String, Series>)

    // ---------- Result model ----------

    data class ModelValue(
        val model: String,
        /** The model's snow or rain total for the window, in inches. */
        val amount: Double?,
        /** The same total from the model's previous run, or null if none. */
        val prevAmount: Double?,
        val coversTo: Instant,
    )


    data class Summary(
        val headline: String,
        val isSnow: Boolean,
        val low: Double,
        val high: Double,
        val agreement: String?,
        val outlier: String?,
        val trend: String?,
        val values: List<ModelValue>,
        val start: Instant,
        val end: Instant,
        val nothing: Boolean,
    )

    // ---------- Loading ----------

    /** Fetch every town concurrently. Towns that fail are simply omitted. */
    suspend fun all(force: Boolean): Map<String, TownData> = coroutineScope {
        /**
         * Starts one async load per town and then awaits each; runCatching turns a failed town
         * into null, which mapNotNull drops, so the map may hold fewer towns than the list.
         */
        towns.map { t ->
            t.id to async { runCatching { townData(t.id, force) }.getOrNull() }
        }.mapNotNull { (id, job) -> job.await()?.let { id to it } }.toMap()
    }

    suspend fun townData(id: String, forceRefresh: Boolean): TownData {
        // forceRefresh is passed on as noCache for a fresh response.
        val text = Http.get("https://weather-api.example/api/towns/$id", noCache = forceRefresh)
        val models = JSONObject(text).getJSONObject("models")
        val latest = LinkedHashMap<String, Series>()
        val previous = LinkedHashMap<String, Series>()
        val keys = models.keys()
        while (keys.hasNext()) {
            val m = keys.next()
            // A model entry that is not an object is skipped.
            val mo = models.optJSONObject(m) ?: continue
            // A run that fails to parse is left out, so a model can appear in previous but not
            // latest, or the other way round.
            mo.optJSONObject("latest")?.let { parse(it, m)?.let { s -> latest[m] = s } }
            mo.optJSONObject("previous")?.let { parse(it, m)?.let { s -> previous[m] = s } }
        }
        return TownData(id, latest, previous)
    }

    /**
     * Any exception while reading a field or parsing the init time discards the whole run rather
     * than keeping a partial series.
     */
    private fun parse(obj: JSONObject, model: String): Series? = try {
        Series(
            model,
            obj.getString("run"),
            Instant.parse(obj.getString("init_time")),
            obj.getJSONArray("forecast_hours").toD(),
            obj.getJSONArray("precip_total").toD(),
            obj.getJSONArray("snow10_total").toD(),
        )
    } catch (e: Throwable) {
        null
    }

    /**
     * Missing or non-numeric array entries become NaN, which Series.at later reads as 0.
     */
    private fun JSONArray.toD() = DoubleArray(length()) { optDouble(it, Double.NaN) }

    /**
     * Null when the key is missing or holds JSON null; otherwise the value is read as epoch
     * milliseconds.
     */
    private fun ms(obj: JSONObject, key: String): Instant? =
        if (obj.isNull(key) || !obj.has(key)) null else Instant.ofEpochMilli(obj.getLong(key))

    /** The community town closest to [lat],[lon] within [maxKm] (about 90 km by default). */
    fun nearest(lat: Double, lon: Double, maxKm: Double = 90.0): Town? {
        // Flat-earth approximation: degrees of longitude are scaled by the cosine of the mean
        // latitude, and both axes are converted to kilometres. Example: from Monsey to KJ, dy ≈
        // 0.2308 × 110.57 ≈ 25.5 km and dx ≈ −0.0989 × 0.752 × 111.32 ≈ −8.3 km, about 26.8 km
        // apart.
        return towns.map { t ->
            val dx = (t.lon - lon) * Math.cos(Math.toRadians((t.lat + lat) / 2)) * 111.32
            val dy = (t.lat - lat) * 110.57
            t to Math.sqrt(dx * dx + dy * dy)
        }.filter { it.second <= maxKm }.minByOrNull { it.second }?.first
    }

    // ---------- Time ranges ----------

    /** Resolve a [period] to a start and an end instant, or null when there is no next window. */
    fun periodRange(period: Period, zone: ZoneId, cal: Calendar?, now: Instant = Instant.now()): Pair<Instant, Instant>? {
        // Day boundaries are taken in the given zone, so "today" ends at that zone's next
        // midnight.
        val zdt = ZonedDateTime.ofInstant(now, zone)
        val tomorrow = zdt.toLocalDate().plusDays(1).atStartOfDay(zone).toInstant()
        return when (period) {
            Period.Today -> now to tomorrow
            // Ends at midnight starting the third day ahead: the rest of today plus two full days.
            Period.ThreeDays -> now to zdt.toLocalDate().plusDays(3).atStartOfDay(zone).toInstant()
            Period.Week -> now to zdt.toLocalDate().plusDays(7).atStartOfDay(zone).toInstant()
            // A window already under way is clamped to start now; with no calendar or no remaining
            // window the result is null.
            Period.NextShabbos -> cal?.nextWindow(now)?.let { (s, e) ->
                Instant.ofEpochMilli(max(s.toEpochMilli(), now.toEpochMilli())) to e
            }
        }
    }

    // ---------- Calendar ----------

    data class CalDay(
        val date: LocalDate,
        val hebrew: String,
        val parsha: String?,
        val shabbosName: String?,
        val tags: List<String>,
        val sunset: Instant?,
        val candle: Instant?,
        val havdalah: Instant?,
        val yomTov: String?,
    )

    data class Window(val start: Instant, val end: Instant, val yomTov: String?)

    data class Calendar(val days: List<CalDay>, val windows: List<Window>) {
        /**
         * Of the windows not yet over, takes the one with the earliest start, so a window in
         * progress wins over later ones.
         */
        fun nextWindow(after: Instant): Window? =
            windows.filter { it.end > after }.minByOrNull { it.start }
    }

    suspend fun calendar(town: Town): Calendar {
        // The request starts one day before the town's current local date and asks for 20 days.
        val today = LocalDate.now(town.zone).minusDays(1)
        val text = Http.get(
            "https://weather-api.example/api/calendar/${town.id}/$today/20",
        )
        val root = JSONObject(text)
        val arr = root.getJSONArray("days")
        val days = ArrayList<CalDay>(arr.length())
        for (i in 0 until arr.length()) {
            val d = arr.getJSONObject(i)
            val date = LocalDate.parse(d.getString("date"))
            val hebrew = d.optString("hebrew")
            // Blank text and the literal text "null" are both treated as absent, here and for the
            // other optional strings.
            val parsha = d.optString("parsha").takeIf { it.isNotBlank() && it != "null" }
            val shabbosName = d.optString("shabbosName").takeIf { it.isNotBlank() && it != "null" }
            val tagsArr = d.optJSONArray("tags")
            val tags = if (tagsArr != null) (0 until tagsArr.length()).map { tagsArr.getString(it) } else emptyList()
            val sunset = ms(d, "sunsetMs")
            var candle = ms(d, "candleLightingMs")
            val sunsetMs = ms(d, "sunsetMs")

            if (candle != null) {
                if (sunsetMs == null) {
                    candle = candle.plusSeconds(180) // 3 minutes later
                } else if (candle.isBefore(sunsetMs)) {
                    // Candle lighting before sunset: use 15 min before sunset, floored to the minute.
                    val pull = sunsetMs.toEpochMilli() - 15 * 60_000
                    // Example: a 16:32:40 sunset gives 16:17:40, floored to 16:17:00.
                    candle = Instant.ofEpochMilli(pull - Math.floorMod(pull, 60_000L))
                }
            }
            val havdalah = ms(d, "havdalahMs")
            val yomTov = d.optString("yomTov").takeIf { it.isNotBlank() && it != "null" }
            days.add(CalDay(date, hebrew, parsha, shabbosName, tags, sunset, candle, havdalah, yomTov))
        }
        // The windows array is required; a missing key throws and the whole calendar call fails.
        val wArr = root.getJSONArray("windows")
        val windows = ArrayList<Window>()
        for (i in 0 until wArr.length()) {
            val w = wArr.getJSONObject(i)
            windows.add(
                Window(
                    Instant.ofEpochMilli(w.getLong("startMs")),
                    Instant.ofEpochMilli(w.getLong("endMs")),
                    w.optString("yomTov").takeIf { it.isNotBlank() && it != "null" },
                ),
            )
        }
        return Calendar(days, windows)
    }

    // ---------- Interpretation ----------

    /** Short model names for outlier sentences. */
    fun short(m: String) = when (m) {
        "hrrr" -> "HRRR"
        "rdps" -> "RDPS"
        "gdps" -> "GDPS"
        "gfs" -> "GFS"
        "ecmwf" -> "Euro"
        "weathernext" -> "WeatherNext"
        else -> m.uppercase()
    }

    fun summarize(
        data: TownData,
        town: Town,
        start: Instant,
        end: Instant,
        metric: Boolean,
        periodLabel: String,
    ): Summary {
        // Per-model rain and snow for the requested window, plus its previous run's amounts.
        val rows = data.latest.values.map { s ->
            val df = s.at(end, s.precip)
            val ds = s.at(end, s.snow) ?: 0.0

            val preAtStart = s.at(start, s.precip)
            val snowAtStart = s.at(start, s.snow) ?: 0.0

            // This model's previous-cycle total for the same window.
            val prev = data.previous[s.model]
            val prevAmount = if (prev != null) {
                val pdf0 = prev.at(start, prev.precip) ?: 0.0
                val pdf1 = prev.at(end, prev.precip)
                // This difference is not clamped here; negative values become 0 later when the
                // rain or snow side is picked.
                if (pdf1 != null) pdf1 - pdf0 else null
            } else {
                null
            }

            val prevSnow = if (prev != null) {
                val s0 = prev.at(start, prev.snow) ?: 0.0
                prev.at(end, prev.snow)?.let { it - s0 }
            } else {
                null
            }

            // A window total needs readings at both the start and the end; if either is past the
            // model's range the row has no total. Example: 0.2 in at the start and 0.7 in at the
            // end give 0.5 in.
            val tot = if (df != null && preAtStart != null) max(0.0, df - preAtStart) to max(0.0, ds - snowAtStart) else null
            Triple(s, tot, prevAmount to prevSnow)
        }

        // Decide whether precipitation is predominantly rain or snow from the model split.
        val communityRows = rows.filter { it.second != null }

        // Snow when the median model's snow total reaches half an inch.
        val snowish = communityRows.map { it.second!!.second }
        // Uses the middle element, the upper middle for an even count. Example: snow totals [0,
        // 0.4, 0.8, 1.2] pick 0.8, so the window counts as snow.
        val isSnow = snowish.isNotEmpty() && snowish.sorted()[snowish.size / 2] >= 0.5


        // Every row stays, including those without a total, so the ensemble list shows models that
        // do not reach the window with a null amount.
        val values = rows.map { (s, tot, prev) ->
            val value = tot?.let { if (isSnow) it.second else it.first }
            val prevVal: Double? = if (isSnow) prev.second?.let { max(0.0, it) } else prev.first?.let { max(0.0, it) }
            ModelValue(s.model, value, prevVal, s.end)
        }.sortedWith(compareBy({ orderIndex(it) }, { it.amount }))

        val amounts = values.mapNotNull { it.amount }
        // Fewer than two totals cannot form a range, so the summary is flagged as nothing.
        if (amounts.size < 2) {
            return Summary(
                "Not enough models reach $periodLabel yet to give a range.",
                isSnow,
                0.0,
                0.0,
                null,
                null,
                null,
                values,
                start,
                end,
                true,
            )
        }

        val low = amounts.min()
        val high = amounts.max()
        val noun = if (isSnow) "snow" else "rain"

        // Mostly dry for the window: "no rain/snow, models agree" with no range.
        val dry = if (isSnow) 0.5 else 0.03
        if (high < dry) {
            return Summary(
                "No snow or rain expected for ${town.label} through $periodLabel, all models agree.",
                isSnow,
                low,
                high,
                "models agree",
                null,
                null,
                values,
                start,
                end,
                true,
            )
        }

        // Agreement from max - min.
        val spread = high - low
        val agreement = when {
            // The tolerance is the larger of a fixed floor and 30% of the highest total. Example:
            // rain 0.4 to 1.0 gives spread 0.6, above max(0.15, 0.3) but within 0.6, so "models
            // mostly agree".
            spread <= max(if (isSnow) 1.0 else 0.15, high * 0.3) -> "models agree"
            spread <= high * 0.6 -> "models mostly agree"
            else -> "models disagree"
        }

        // One model showing much more or much less than the rest.
        val valuesList = values.filter { it.amount != null }
        val sorted = valuesList.sortedBy { it.amount }
        // Needs at least three totals so that "the rest" has two or more models. Example: rain
        // [0.1, 0.5, 0.6, 1.5] flags the top model, since 1.5 > 1.2 and the gap 0.9 ≥ 0.06.
        val outlier: String? = if (sorted.size >= 3) {
            val highest = sorted.last()

            val secondHigh = sorted[sorted.size - 2]
            val lowest = sorted.first()

            val secondLow = sorted[1]
            // The high test is checked first, so at most one outlier sentence is given.
            if (highest.amount!! > secondHigh.amount!! * 2 && (highest.amount!! - secondHigh.amount!!) >= dry * 2)
                "One model (${short(highest.model)}) shows much more."
            else if (secondLow.amount!! >= dry * 2 && lowest.amount!! < secondLow.amount!! * 0.5)
                "One model (${short(lowest.model)}) shows much less."
            else null
        } else null

        val lowS = fmt(low, isSnow, metric)
        val highS = fmt(high, isSnow, metric)

        val unit = unit(high, isSnow, metric)

        // Compares formatted strings, so totals that round to the same text read as a single
        // amount.
        val headline = if (lowS == highS) "$highS $unit of $noun for ${town.label}, $agreement."
        else "$lowS to $highS $unit of $noun for ${town.label}, $agreement."


        val trend = run {
            val prevTotals = values.mapNotNull { it.prevAmount }
            // Needs two previous-run totals; otherwise there is no trend line.
            if (prevTotals.size < 2) return@run null
            val pLow = prevTotals.min()
            val pHigh = prevTotals.max()
            val mid = (low + high) / 2
            val pMid = (pLow + pHigh) / 2
            val prevStr = if (fmt(pLow, isSnow, metric) == fmt(pHigh, isSnow, metric)) fmt(pHigh, isSnow, metric)
            else "${fmt(pLow, isSnow, metric)} to ${fmt(pHigh, isSnow, metric)}"
            when {
                pHigh < dry -> "New since yesterday"
                // "About the same" when the midpoints differ by less than the dry threshold or 15%
                // of the current midpoint. Example: rain now 0.4 to 0.6 (mid 0.5) against 0.2 to
                // 0.3 (mid 0.25) differs by 0.25, so "Up from 0.2 to 0.3 inch since yesterday".
                abs(mid - pMid) < max(dry, mid * 0.15) -> "About the same as yesterday"
                mid > pMid -> "Up from $prevStr ${unit(pHigh, isSnow, metric)} since yesterday"
                else -> "Down from $prevStr ${unit(pHigh, isSnow, metric)} since yesterday"
            }
        }
        return Summary(headline, isSnow, low, high, agreement, outlier, trend, values, start, end, false)
    }

    // ---------- Formatting ----------

    fun fmt(inches: Double, snow: Boolean, metric: Boolean): String {
        // Metric output is a whole number: snow in centimetres (× 2.54) and rain in millimetres (×
        // 25.4).
        if (metric) return if (snow) (inches * 2.54).roundToInt().toString() else (inches * 25.4).roundToInt().toString()
        return when {
            snow && inches >= 1.0 -> inches.roundToInt().toString()
            snow -> "%.1f".format(inches)
            // Rain below a tenth of an inch keeps two decimals so small amounts do not show as
            // 0.0.
            inches < 0.1 -> "%.2f".format(inches)
            else -> "%.1f".format(inches)
        }
    }

    fun unit(inches: Double, snow: Boolean, metric: Boolean): String {
        if (metric) return if (snow) "cm" else "mm"
        // Imperial snow at 1.5 in or more uses the plural, matching fmt rounding it to 2 or more;
        // rain always says "inch".
        if (snow && inches >= 1.5) return "inches"
        return "inch"
    }

}
