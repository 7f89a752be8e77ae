/*
 * Turns forecast precipitation into quarter-hour RainSlot rates in mm/h, pads them from the hourly
 * model, can splice a radar nowcast's minute slots in front, and condenses the result into a
 * RainOutlook with summary and detail text. modelSteps, withRadar and fromForecast build slot
 * lists; analyze scans a list for current wetness, when a wet stretch starts and stops, its peak
 * and its total depth; bars and curve resample an outlook's slots for drawing. Slot lists are
 * built in time order, and the lookups rely on it, since slotAt takes the first match and bars
 * reads first and last points as the ends. The object holds no mutable state; only the DEMO rate
 * table is shared.
 */
package com.allalia.weather.data

import com.allalia.weather.data.nowcast.NowcastConfig
import com.allalia.weather.data.nowcast.NowcastInputs
import com.allalia.weather.data.nowcast.NowcastMerge
import com.allalia.weather.data.nowcast.NowcastResult
import com.allalia.weather.data.nowcast.RealRain.Step
import java.time.Duration
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.math.sqrt

/**
 * Builds a rainfall timeline of quarter-hour [RainSlot]s from the forecast's
 * 15-minute precipitation, filled out from the hourly model and optionally merged
 * with a radar nowcast, and turns it into a short outlook.
 *
 * Slot rates are mm/h. Expected depth per slot = rate × 0.25 h.
 */
object RainTimeline {

    // Demo rates in mm/h, one per quarter-hour: a shower that builds, peaks and eases, then dry (6 h cycle).
    private val DEMO = doubleArrayOf(
        1.0, 1.6, 2.8, 4.6, 9.0, 17.0, 26.0, 21.0, 11.0, 5.5, 2.6, 1.4, 0.8, 0.4,
        0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0
    )

    /** Rate (mm/h) of the slot covering [t], or 0. */
    fun rateAt(slots: List<RainSlot>, t: LocalDateTime): Double =
        slotAt(slots, t)?.rateMmH ?: 0.0

    /**
     * Slots are half-open, covering start up to but not including end: a 10:00–10:15 slot matches
     * 10:00 but not 10:15. This is a linear scan, and if slots overlapped the earlier one in the
     * list would win.
     */
    private fun slotAt(slots: List<RainSlot>, t: LocalDateTime): RainSlot? =
        slots.firstOrNull { !t.isBefore(it.start) && t.isBefore(it.end) }

    /**
     * Renders an instant as an exact clock label when it is not after [latest],
     * otherwise as a plain clock label. Pass `latest = null` for plain labels only.
     */
    private fun clockLabel(latest: LocalDateTime?, instant: LocalDateTime): String =
        if (latest != null && !instant.isAfter(latest)) Rain.exactClock(instant)
        else Rain.clock(instant)

    /**
     * Returns null when there are no slots, or when it is dry now and stays dry through the
     * window. Otherwise it finds the current slot, the wet stretch's start and stop, the peak and
     * the window total, and builds both text lines. nowcastEnd also switches the gap probe to
     * slot-sized steps and adds the radar source line.
     */
    fun analyze(
        allSlots: List<RainSlot>,
        hours: List<RainHour>,
        now: LocalDateTime,
        imperial: Boolean,
        demo: Boolean = false,
        horizonMin: Long = 120,
        nowcastEnd: LocalDateTime? = null
    ): RainOutlook? {
        // With no slots there is nothing to describe; this check also keeps the maxOf below from
        // failing on an empty list.
        if (allSlots.isEmpty()) return null
        // Instants up to 90 min past the radar frame may be labeled to the minute.
        val latest: LocalDateTime? = nowcastEnd?.plusMinutes(90)
        // End of the window the outlook describes.
        val displayHorizon = now.plusMinutes(horizonMin)

        // The wet/dry threshold is 0.2 mm/h. A time that no slot covers counts as rate 0, so it is
        // dry.
        fun isWet(s: RainSlot?) = (s?.rateMmH ?: 0.0) >= 0.2
        fun isDry(s: RainSlot?) = (s?.rateMmH ?: 0.0) < 0.2

        // cur is null when now falls in a hole or outside the timeline; it is then treated as dry.
        val cur = slotAt(allSlots, now) // slot covering now (for rate / easing)
        val curWet = isWet(cur)
        // Keeps every slot that overlaps the span from now to displayHorizon, including slots that
        // started before now or run past the horizon.
        val within = allSlots.filter { it.end.isAfter(now) && it.start.isBefore(displayHorizon) }
        val wetWithin = within.filter { isWet(it) }
        val anyWet = curWet || wetWithin.isNotEmpty()
        // Latest slot end in the whole timeline.
        val end = allSlots.maxOf { it.end }
        // The outlook is only built when some precipitation is current or due within the window.
        if (!anyWet) return null

        val snowN = wetWithin.count { it.snow }
        // Snow needs a strict majority of the wet slots: 4 of 6 gives snow, while a 3 of 6 tie
        // gives rain.
        val snowy = snowN * 2 > wetWithin.size
        val type = if (snowy) "snow" else "rain"

        // Total within the displayed window
        val totalMm = within.sumOf { s ->
            val a = if (s.start.isBefore(now)) now else s.start
            // Each slot is clipped to the window before its depth is added. A 10:00–10:15 slot at
            // 4 mm/h with now at 10:05 adds 600 s × 4 / 3600 ≈ 0.67 mm. maxOf(0) keeps a slot
            // clipped to nothing from subtracting.
            val b = if (s.end.isAfter(displayHorizon)) displayHorizon else s.end
            s.rateMmH * maxOf(0L, Duration.between(a, b).seconds) / 3600.0
        }

        // Wet stretch — walk until the first dry gap of ≥30 min; shorter dry
        // spells don't end the stretch.
        val wetRunStart: LocalDateTime? =
            if (curWet) null else wetWithin.first().start.let { if (it.isBefore(now)) now else it }
        // wetRunStart stays null while it is wet now. Otherwise wetWithin cannot be empty, because
        // anyWet holds without curWet, so first() is the earliest wet slot in the window, clamped
        // to now.
        val stretchStart = wetRunStart ?: now
        // gapStart walks slot by slot from the stretch start. It ends either as the start of the
        // first dry spell of 30 min or more, or as null when the walk runs off the end of the
        // timeline without finding one.
        var gapStart: LocalDateTime? = stretchStart
        scan@ while (gapStart != null) {
            // Reaching the timeline's last slot end without a long gap means the data shows no
            // stop.
            if (!gapStart.isBefore(end)) {
                gapStart = null
                break
            }
            val cell = slotAt(allSlots, gapStart)
            // Dry here, so the next 30 minutes are probed. Dry 10:30–10:45 and then wet at 10:45
            // sets stormFound and the walk goes on. Dry from 10:30 through 11:00 ends the scan
            // with the stop at 10:30. If the probe reaches the timeline end first, the remaining
            // dry minutes also count as a stop.
            if (isDry(cell)) {
                var t: LocalDateTime = gapStart
                var stormFound = false
                while (t.isBefore(gapStart.plusMinutes(30)) && t.isBefore(end)) {
                    if (isWet(slotAt(allSlots, t))) { stormFound = true; break }
                    val cellEnd = slotAt(allSlots, t)?.end
                    // With radar data the slots can be one minute long, so the probe steps to each
                    // slot's end; without it, it steps 15 minutes. A hole with no slot always
                    // advances 15 minutes.
                    t = if (nowcastEnd != null && cellEnd != null) cellEnd else t.plusMinutes(15)
                }
                if (!stormFound) break@scan
            }
            val e = cell?.end
            // A hole in the timeline advances 15 minutes so that the loop always moves forward.
            gapStart = if (cell != null && e != null) e else gapStart.plusMinutes(15)
        }
        // The stretch ends inside the described window.
        val stopsWithin = gapStart != null && !gapStart.isAfter(displayHorizon)

        // Otherwise take the stop from the hourly model: one hour before the first
        // hour from the window's end on with under 0.1 mm and a chance below 35 %.
        val wetRunEnd: LocalDateTime? = if (stopsWithin) gapStart
        else hours.firstOrNull {
            // Example: horizon 12:00, and the 13:00 hour has 0.05 mm and a chance of 20 %, so the
            // stop is 12:00. It stays null when none of the at most 14 hours qualifies.
            !it.time.minusHours(1).isBefore(displayHorizon) &&
                it.amountMm < 0.1 && it.pop < 35
        }?.time?.minusHours(1)

        // Limits the peak search to wet slots that overlap the current stretch, so a second shower
        // after the stop is not reported as the peak.
        val peakWindow = within.filter {
            isWet(it) && it.end.isAfter(stretchStart) &&
                (wetRunEnd == null || it.start.isBefore(wetRunEnd))
        }
        // On equal rates maxByOrNull keeps the earliest slot. The fallback to cur applies only
        // when no wet slot overlaps the stretch.
        val cohortPeak = peakWindow.maxByOrNull { it.rateMmH }
        val peak = cohortPeak ?: cur
        val peakRate = peak?.rateMmH ?: 0.0
        // A peak in a slot that is already running is reported as happening now.
        val peakAt = peak?.let { if (it.start.isBefore(now)) now else it.start }

        val typeCap = type.replaceFirstChar { it.uppercase() }
        val amount = Rain.amount(totalMm, imperial)

        val summary: String
        val change: String
        if (curWet) {
            // cur!! holds because curWet is only true for a non-null slot.
            val nowClass = Rain.cls(cur!!.rateMmH)
            val cohort = peakWindow // wet only until the stop
            // An empty cohort or a steady Rain.cls value lets the summary name the current
            // intensity word; otherwise it uses only the capitalized type.
            val uniform = cohort.isEmpty() || cohort.all { Rain.cls(it.rateMmH) == nowClass }
            val what = if (nowClass != 1 && uniform) "${Rain.word(cur.rateMmH)} $type" else typeCap

            summary = when {
                // wetRunEnd!! holds because stopsWithin implies gapStart was non-null, and
                // wetRunEnd is that value. Adding 30 s rounds to the nearest minute: 7 min 40 s
                // gives (460 + 30) / 60 = 8, with a floor of 1.
                stopsWithin && latest != null && !wetRunEnd!!.isAfter(latest) -> {
                    // Radar-backed stop: count the minutes.
                    val mins = maxOf(1L, (Duration.between(now, wetRunEnd).seconds + 30) / 60)
                    "$what stopping in $mins min"
                }
                // The stop lies within the window but past the radar-labelled range, or there is
                // no radar, so a clock label is used instead of a count.
                stopsWithin -> "$what stopping around ${clockLabel(latest, wetRunEnd!!)}"
                // The stop comes only from the hourly model, beyond the window, and is shown to
                // the hour.
                wetRunEnd != null -> "$typeCap until about ${Rain.hourClock(wetRunEnd)}"
                else -> "$typeCap for the next several hours"
            }
            // A heavier class still to come takes precedence. Otherwise, when the current value of
            // Rain.cls is above 0, the first later slot in the stretch with a lower class is
            // reported as easing.
            val peakPart = when {
                peak != null && Rain.cls(peakRate) > nowClass && peak.start.isAfter(now) ->
                    ", ${Rain.word(peakRate).lowercase()} around ${clockLabel(latest, peak.start)}"
                nowClass > 0 -> {
                    val trail = cohort.firstOrNull {
                        it.start.isAfter(now) && Rain.cls(it.rateMmH) < nowClass
                    }
                    if (trail != null)
                        ", easing to ${Rain.word(trail.rateMmH).lowercase()} by ${clockLabel(latest, trail.start)}"
                    else ""
                }
                else -> ""
            }
            // peakPart is empty or starts with a comma, so it attaches straight after "now".
            change = "${Rain.word(cur.rateMmH)} now$peakPart · $amount over the next 2 hrs"
        } else {
            val wcat = if (Rain.cls(peakRate) == 1) typeCap else "${Rain.word(peakRate)} $type"
            // wetRunStart!! holds because this branch runs only when it is dry now.
            val runStart = wetRunStart!!
            // Radar-backed starts are counted to the minute, model starts in 5-min steps.
            val exactStart = latest != null && !runStart.isAfter(latest)
            // Radar starts round to the nearest minute, at least 1. Model starts round to the
            // nearest 5 minutes, at least 5: 22 min gives (22 + 2) / 5 × 5 = 20, and 23 min gives
            // 25.
            val minsToStart = if (exactStart)
                maxOf(1L, (Duration.between(now, runStart).seconds + 30) / 60)
            else maxOf(5L, (Duration.between(now, runStart).toMinutes() + 2) / 5 * 5)
            // Starts closer than this read as a countdown.
            val nearLimit = if (exactStart) 90L else 45L
            summary = if (stopsWithin) {
                // wetRunEnd!! holds under stopsWithin, for the same reason as in the wet-now
                // branch.
                val stop = wetRunEnd!!
                if (minsToStart <= nearLimit) {
                    // Length rounded to quarter-hours, at least 15 min.
                    val lasting = maxOf(15L, 15 * ((Duration.between(runStart, stop).toMinutes() + 7) / 15))
                    // Durations of an hour or more split into hours and leftover minutes: 75 gives
                    // "1 hr 15 min", 120 gives "2 hrs".
                    val lastingText = if (lasting < 60L) "$lasting min" else {
                        val h = lasting / 60
                        val m = lasting % 60
                        (if (h == 1L) "1 hr" else "$h hrs") + (if (m > 0L) " $m min" else "")
                    }
                    "$wcat starting in $minsToStart min, lasting about $lastingText"
                } else {
                    // Both labels are exact only when the start and the stop both fall in the
                    // radar-labelled range; otherwise Rain.range formats the span.
                    val span = if (exactStart && latest != null && !stop.isAfter(latest)) {
                        val from = Rain.exactClock(runStart)
                        val to = Rain.exactClock(stop)
                        // Drop the shared trailing part from the start label.
                        (if (from.substringAfterLast(' ') == to.substringAfterLast(' ')) from.dropLast(3) else from) +
                            "–" + to
                    } else Rain.range(runStart, stop)
                    "$wcat $span"
                }
            } else if (minsToStart <= nearLimit) {
                "$wcat starting in $minsToStart min" +
                    (wetRunEnd?.let { ", until about ${Rain.hourClock(it)}" } ?: "")
            } else {
                "$wcat from ${clockLabel(latest, runStart)}" +
                    (wetRunEnd?.let { " until about ${Rain.hourClock(it)}" } ?: "")
            }
            // peakAt is null only when there is no peak slot, and then the start of the run is
            // used.
            change = "Peak ${Rain.word(peakRate).lowercase()} around ${clockLabel(latest, peakAt ?: runStart)} · $amount expected"
        }

        // Only timelines spliced with radar get a source line; model-only outlooks carry null.
        val source = if (nowcastEnd != null) {
            // A frame stamped after now gives a negative span, clamped to 0, which then reads
            // "just now".
            val age = maxOf(0L, Duration.between(nowcastEnd, now).toMinutes())
            // One-minute radar slots still ahead and within the labeled range.
            val nowcast = allSlots.filter {
                // latest!! holds because it is derived from the non-null nowcastEnd. Radar minutes
                // are recognized by lasting exactly one minute, which no quarter-hour slot does.
                it.end.isAfter(now) && !it.start.isAfter(latest!!) &&
                    it.end.minusMinutes(1) == it.start
            }
            // Agreement: 0 when the probability sits at 50 %, 1 when it is 0 or 1.
            val conf = nowcast.map { it.prob }.takeIf { it.isNotEmpty() }?.let { probs ->
                val agree = probs.map { abs(it - 0.5) * 2 }.average()
                // Example: probabilities 0.9 and 0.1 both give agreement 0.8, so "High
                // confidence"; 0.7 alone gives 0.4, so "Low confidence". With no radar minutes
                // ahead, conf is null and the suffix is left off.
                when { agree >= 0.8 -> "High confidence"; agree >= 0.55 -> "Medium confidence"; else -> "Low confidence" }
            }
            "From live radar, ${if (age < 1) "just now" else "$age min ago"}${conf?.let { " · $it" } ?: ""}"
        } else null

        // Slots that ended within the last 15 minutes are kept, so the slot just past is still
        // there for drawing.
        val trimmed = allSlots.filter { it.end.isAfter(now.minusMinutes(15)) }
        // The arguments are positional, so they must follow RainOutlook's parameter order exactly;
        // trimmed is copied into a fresh ArrayList.
        return RainOutlook(
            now,
            summary,
            change,
            curWet,
            snowy,
            cur?.rateMmH ?: 0.0,
            peakRate,
            peakAt,
            wetRunStart,
            wetRunEnd,
            stopsWithin,
            totalMm,
            ArrayList(trimmed),
            hours,
            imperial,
            demo,
            nowcastEnd,
            source
        )
    }

    /** Bar heights (mm/h) and snow flags for [count] bars over the next 2 h, interpolated between slot midpoints. */
    fun bars(o: RainOutlook, count: Int): ArrayList<Pair<Double, Boolean>> {
        // Each point holds the minutes from now to a slot's midpoint, its rate and its snow flag.
        val points = o.slots.map { Triple(mid(o.now, it), it.rateMmH, it.snow) }
        // With no slots every bar is zero height and rain.
        if (points.isEmpty()) {
            val empty = ArrayList<Pair<Double, Boolean>>(count)
            for (i in 0 until count) {
                empty.add(Pair(0.0, false))
            }
            return empty
        }
        val out = ArrayList<Pair<Double, Boolean>>(count)
        for (i in 0 until count) {
            // Bar centres spread evenly over 120 minutes: with count 24, bar i sits at 2.5 + 5i
            // minutes.
            val x = (i + 0.5) * 120L / count
            // Before the first midpoint and after the last, the bar copies the nearest point
            // instead of extrapolating.
            val bar = if (x <= points.first().first) {
                Pair(points.first().second, points.first().third)
            } else if (!(x >= points.last().first)) {
                // k is the last point at or before x, clamped so that k + 1 is always a valid
                // index.
                val k = points.indexOfLast { it.first <= x }.coerceIn(0, points.size - 2)
                val a = points[k]
                val b = points[k + 1]
                val frac = ((x - a.first) / (b.first - a.first)).coerceIn(0.0, 1.0)
                // Linear interpolation between the two neighbours, with the snow flag taken from
                // whichever point is nearer.
                Pair((b.second - a.second) * frac + a.second, if (frac < 0.5) a.third else b.third)
            } else {
                Pair(points.last().second, points.last().third)
            }
            out.add(bar)
        }
        return out
    }

    /**
     * Rate curve sampled [samples] times over [spanMin] minutes, using a monotone
     * cubic Hermite spline through the slot midpoints; never below 0.
     */
    fun curve(o: RainOutlook, spanMin: Int, samples: Int): DoubleArray {
        val xs = o.slots.map { mid(o.now, it) }.toDoubleArray()
        val ys = o.slots.map { it.rateMmH }.toDoubleArray()
        // No slots gives all zeros; a single slot gives a flat line at its rate, floored at 0.
        if (xs.isEmpty()) return DoubleArray(samples)
        if (xs.size == 1) {
            val flat = DoubleArray(samples)
            for (i in 0 until samples) flat[i] = maxOf(0.0, ys[0])
            return flat
        }
        val n = xs.size
        val last = n - 1
        // slopes[k] is the secant between midpoints k and k+1; at least two points exist here.
        val slopes = DoubleArray(last)
        for (k in 0 until last) {
            slopes[k] = (ys[k + 1] - ys[k]) / (xs[k + 1] - xs[k])
        }
        val tangents = DoubleArray(n)
        for (k in 0 until n) {
            // End tangents copy the adjacent secant. Interior tangents average their two secants
            // but are 0 where the secants change sign or one is flat, so local peaks and troughs
            // stay flat.
            tangents[k] = when (k) {
                0 -> slopes[0]
                last -> slopes[n - 2]
                else -> {
                    val a = slopes[k - 1]
                    val b = slopes[k]
                    if (a * b <= 0.0) 0.0 else (a + b) / 2
                }
            }
        }
        // Limit tangents so the curve does not overshoot between points.
        for (k in 0 until last) {
            val s = slopes[k]
            // A flat segment forces both of its tangents to 0, so the curve stays exactly level
            // between equal rates.
            if (s == 0.0) {
                tangents[k] = 0.0
                tangents[k + 1] = 0.0
            } else {
                val a = tangents[k] / s
                val b = tangents[k + 1] / s
                val h = b * b + a * a
                // When the tangent-to-secant ratios fall outside the circle of radius 3, both are
                // scaled back onto it. Example: a = b = 3 gives h = 18 and t ≈ 0.71, leaving both
                // ratios about 2.12.
                if (h > 9.0) {
                    val t = 3 / sqrt(h)
                    tangents[k] = a * t * slopes[k]
                    tangents[k + 1] = t * b * slopes[k]
                }
            }
        }
        val out = DoubleArray(samples)
        for (j in 0 until samples) {
            // Samples run from 0 to spanMin inclusive, so the last sample falls exactly at
            // spanMin.
            val x = j.toDouble() * spanMin / (samples - 1)
            val y = if (x <= xs[0]) {
                ys[0]
            } else if (!(x >= xs[last])) {
                var k = 0
                // Linear search for the segment whose right end is at or after x; k never passes n
                // − 2.
                while (k < n - 2 && x > xs[k + 1]) k++
                val x0 = xs[k]
                val h = xs[k + 1] - x0
                val t = (x - x0) / h
                val t2 = t * t
                val t3 = t2 * t
                (2 * t3 - 3 * t2 + 1) * ys[k] +
                    (t3 - 2 * t2 + t) * h * tangents[k] +
                    (-2 * t3 + 3 * t2) * ys[k + 1] +
                    (t3 - t2) * h * tangents[k + 1]
            } else {
                ys[last]
            }
            // The floor at 0 also catches any dip below zero the cubic could still produce.
            out[j] = maxOf(0.0, y)
        }
        return out
    }

    /** Minutes from [now] to the middle of [slot]. */
    private fun mid(now: LocalDateTime, slot: RainSlot): Double {
        // Example: now 10:05 and a 10:15–10:30 slot give 10 + 7.5 = 17.5 minutes.
        val toStart = Duration.between(now, slot.start).seconds / 60.0
        return Duration.between(slot.start, slot.end).seconds / 120.0 + toStart
    }

    /** Converts inches to mm when [imperial]. */
    private fun toMm(rate: Double, imperial: Boolean) = if (imperial) rate * 25.4 else rate

    /** Quarter-hour slots (reaching 2 h ahead) and up to 14 hourly values from the forecast. */
    fun modelSteps(f: Forecast, imperial: Boolean, now: LocalDateTime): Pair<List<RainSlot>, List<RainHour>> {
        // Hourly values start at the top of the current hour, so the hour in progress is included;
        // at most 14 are kept.
        val hourly = f.hours.filter { !it.time.isBefore(now.withMinute(0).withSecond(0).withNano(0)) }
            .take(14).map { h ->
                val r = toMm(h.precip, imperial)
                // WMO weather code to kind
                val kind = when (h.code) {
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
                // Besides a snow code, an hour counts as snow when it has snowfall and no rain.
                val snow = kind == Wmo.Kind.SNOW || (h.snow > 0.0 && h.rain <= 0.0)
                RainHour(h.time, r, h.pop, snow)
            }
        // Takes the first hour at or after t; false when no such hour exists.
        val snowAt = { t: LocalDateTime ->
            val hour = f.hours.firstOrNull { !it.time.isBefore(t) }
            hour != null && hour.snow > 0.0 && hour.rain <= 0.0
        }
        // Slots still running at [now]. Rate normalized to mm/h over a 15 min cell (×4).
        var hrslots = f.minutely.mapIndexed { i, (t, r) ->
            val snowMm = f.minutelySnow.getOrNull(i) ?: 0.0
            // The slot ends at the forecast timestamp and starts 15 minutes earlier. Multiplying
            // by 4 turns a quarter-hour depth into a rate: 0.5 mm becomes 2 mm/h.
            RainSlot(t.minusMinutes(15), t, toMm(r, imperial) * 4.0, snowMm > 0.0 || snowAt(t), 1.0)
        }.filter { it.end.isAfter(now) }
        // Fill up to the 2 h horizon from the hourly model.
        val horizon = now.plusMinutes(120)
        // Padding is needed when there are no slots or the last one ends before two hours from
        // now.
        if (hrslots.isEmpty() || hrslots.last().end.isBefore(horizon)) {
            var cursor = hrslots.lastOrNull()?.end
                ?: now.withSecond(0).withNano(0).let { it.withMinute((it.minute / 15) * 15) }
            val synth = mutableListOf<RainSlot>()
            // Slots are added until the cursor reaches 2 h 15 min past now, so the last one
            // reaches past the horizon.
            while (cursor.isBefore(now.plusMinutes(120L + 15))) {
                // Each padded slot uses the first hour strictly after its start; the loop stops
                // early when the hourly data runs out.
                val hr = f.hours.firstOrNull { it.time.isAfter(cursor) } ?: break
                val slotEnd = cursor.plusMinutes(15)
                // The hourly amount is used as the rate unchanged, since a depth over one hour is
                // a rate in mm/h.
                val rate = toMm(hr.precip, imperial)
                val kind = when (hr.code) {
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
                // Padded slots take snow from the weather code alone, unlike the hourly list
                // above.
                val snow = kind == Wmo.Kind.SNOW
                synth += RainSlot(cursor, slotEnd, rate, snow, 1.0)
                cursor = cursor.plusMinutes(15)
            }
            hrslots = hrslots + synth
        }
        return hrslots to hourly
    }

    /**
     * Model steps for the nowcast merge, plus whether the station reported rain
     * between 10 min ahead of and 75 min before [now].
     */
    fun realRain(
        modelSlots: List<RainSlot>,
        hourly: List<RainHour>,
        wetAtMs: Long?,
        now: LocalDateTime,
        zone: ZoneId,
    ): NowcastInputs {
        val steps = modelSlots.map { Step(it.start, it.end, it.rateMmH) }
        val nowMs = now.atZone(zone).toInstant().toEpochMilli()
        // The difference is now minus report time. Example: a report 20 min ago gives 1,200,000
        // ms, which is in range; one 11 minutes ahead gives −660,000, which is not.
        val stationWet = wetAtMs != null && nowMs - wetAtMs in -10L * 60_000..75L * 60_000
        return NowcastInputs(stationWet, steps, hourly)
    }

    /** Short stop line while it is raining or snowing now; null when dry. */
    fun stopLine(outlook: RainOutlook): String? {
        if (!outlook.wetNow) return null
        val noun = if (outlook.snowy) "Snow" else "Rain"
        // end is null when neither the scan nor the hourly model found a stop.
        val honest = outlook.end
        return when {
            // A stop within the window gets a clock label; one found only from the hourly model is
            // given to the hour.
            honest != null && outlook.endWithin2h -> "$noun stopping ~${Rain.clock(honest)}"
            honest != null -> "$noun until ~${Rain.hourClock(honest)}"
            else -> "$noun for several hours"
        }
    }

    /**
     * Replaces the near part of [slots] with the radar nowcast's minutes when the
     * radar frame is fresh. Returns the merged slots and the frame time, or null.
     */
    fun withRadar(
        slots: List<RainSlot>,
        nowcast: NowcastResult?,
        now: LocalDateTime,
        zone: ZoneId,
        hourly: List<RainHour>,
        wetAtMs: Long?,
    ): Pair<List<RainSlot>, LocalDateTime>? {
        if (nowcast == null) return null
        // Uses the default nowcast config with holdMin set to 0; fromForecast keeps the default.
        val config = NowcastConfig.DEFAULT.copy(holdMin = 0)
        val age = now.atZone(zone).toInstant().toEpochMilli() - nowcast.frameAtMs
        // Frames older than the config's maximum age, or stamped more than two minutes ahead of
        // now, are rejected.
        if (age > config.maxFrameAgeMin * 60_000L || age < -120_000L) return null
        val real = realRain(slots, hourly, wetAtMs, now, zone)
        // The lambda gives NowcastMerge the model rate at any minute, with 0 where no slot covers
        // it.
        val minutes = NowcastMerge.minutes(nowcast, now, zone, config, real) { t: LocalDateTime ->
            slotAt(slots, t)?.rateMmH ?: 0.0
        }
        if (minutes.isEmpty()) return null
        val radarEnd = minutes.last().end
        // Snow where no model slot covers a minute: most model slots are snow.
        val snowy = slots.count { it.snow } * 2 > slots.size
        val radar = minutes.map { m ->
            RainSlot(m.start, m.end, m.rate, slotAt(slots, m.start)?.snow ?: snowy, m.prob)
        }
        // Model slots survive only if they start at or after the last radar minute ends; one that
        // began earlier is dropped whole.
        val merged = radar + slots.filter { !it.start.isBefore(radarEnd) }
        // The frame time is returned in local time; analyze uses it as nowcastEnd.
        val frameAt = LocalDateTime.ofInstant(Instant.ofEpochMilli(nowcast.frameAtMs), zone)
        return merged to frameAt
    }

    /**
     * Demo outlook built from [DEMO], repeated from the quarter-hour at or before
     * [startedAt]; snow scales the rates down.
     */
    fun demo(startedAt: LocalDateTime, now: LocalDateTime, snowy: Boolean, imperial: Boolean): RainOutlook? {
        // 24 entries × 15 min give a 360-minute cycle.
        val period = DEMO.size * 15L
        val startAnchor = startedAt.withSecond(0).withNano(0).let { it.withMinute((it.minute / 15) * 15) }
        // The anchor moves forward in whole cycles so that now always falls in the first cycle.
        // Example: started 08:10, anchor 08:00; at 15:20 that is 440 min, one full cycle, so the
        // anchor becomes 14:00.
        val anchor = startAnchor.plusMinutes(maxOf(0L, Duration.between(startAnchor, now).toMinutes() / period) * period)
        // Snow mode scales every rate to 30 %.
        val wmo = if (snowy) 0.30 else 1.0
        // Three cycles give 72 slots, 18 hours from the anchor.
        val minutelyRaw = (0 until DEMO.size * 3).map { i ->
            val a = anchor.plusMinutes(15L * i)
            val b = anchor.plusMinutes(15L * (i + 1))
            RainSlot(a, b, DEMO[i % DEMO.size] * wmo, snowy, 1.0)
        }
        val minutely = minutelyRaw
        val hourly = (0 until 14).map { h ->
            val hs = now.withMinute(0).withSecond(0).withNano(0).plusHours(h.toLong())
            // Each hourly amount is the sum of quarter depths (rate / 4) in the hour before hs.
            val rate = minutely.filter { it.start >= hs.minusHours(1) && it.start < hs }.sumOf { it.rateMmH / 4 }
            // Example: 3 mm gives min(95, 12 + 60) = 72 %; an amount of 0.1 mm or less gives 10 %.
            val pop = if (rate > 0.1) minOf(95, (4 * rate).roundToInt() + 60) else 10
            RainHour(hs, rate, pop, snowy)
        }
        // The demo outlook never has a radar frame, so all labels are plain and no source line is
        // built.
        return analyze(minutely, hourly, now, imperial, demo = true)
    }

    /**
     * Builds a full outlook from a forecast. When [nowcast] holds a fresh radar
     * frame, its minutes replace the near part of the timeline.
     */
    fun fromForecast(
        f: Forecast,
        imperial: Boolean,
        now: LocalDateTime,
        horizonMin: Long,
        nowcast: NowcastResult?,
    ): RainOutlook? {
        // Builds the same hourly list as modelSteps.
        val hourly = f.hours.filter { !it.time.isBefore(now.withMinute(0).withSecond(0).withNano(0)) }
            .take(14).map { h ->
                val r = toMm(h.precip, imperial)
                // WMO weather code to kind
                val kind = when (h.code) {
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
                val snow = kind == Wmo.Kind.SNOW || (h.snow > 0.0 && h.rain <= 0.0)
                RainHour(h.time, r, h.pop, snow)
            }
        val snowAt = { t: LocalDateTime ->
            val hour = f.hours.firstOrNull { !it.time.isBefore(t) }
            hour != null && hour.snow > 0.0 && hour.rain <= 0.0
        }
        var slots = f.minutely.mapIndexed { i, (t, r) ->
            val snowMm = f.minutelySnow.getOrNull(i) ?: 0.0
            // Same conversion as in modelSteps: the timestamp is the slot end and the quarter-hour
            // depth is multiplied by 4.
            RainSlot(t.minusMinutes(15), t, toMm(r, imperial) * 4.0, snowMm > 0.0 || snowAt(t), 1.0)
        }.filter { it.end.isAfter(now) }
        // Fill up to the horizon from the hourly model.
        if (slots.isEmpty() || slots.last().end.isBefore(now.plusMinutes(horizonMin))) {
            // Pads to horizonMin plus 15 minutes, starting from the last slot end or from now
            // floored to the quarter-hour.
            var cursor = slots.lastOrNull()?.end
                ?: now.withSecond(0).withNano(0).let { it.withMinute((it.minute / 15) * 15) }
            val synth = mutableListOf<RainSlot>()
            while (cursor.isBefore(now.plusMinutes(horizonMin + 15))) {
                val hr = f.hours.firstOrNull { it.time.isAfter(cursor) } ?: break
                val slotEnd = cursor.plusMinutes(15)
                val rate = toMm(hr.precip, imperial)
                val kind = when (hr.code) {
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
                val snow = kind == Wmo.Kind.SNOW
                synth += RainSlot(cursor, slotEnd, rate, snow, 1.0)
                cursor = cursor.plusMinutes(15)
            }
            slots = slots + synth
        }
        // The radar is used only when the frame is within the maximum age and at most two minutes
        // ahead of now; otherwise the model timeline is analyzed unchanged.
        if (nowcast != null) {
            val nowMs = now.atZone(f.zone).toInstant().toEpochMilli()
            val config = NowcastConfig.DEFAULT
            val age = nowMs - nowcast.frameAtMs
            if (age <= config.maxFrameAgeMin * 60_000L && age >= -120_000L) {
                val real = realRain(slots, hourly, f.stationWetAtMs, now, f.zone)
                val minutes = NowcastMerge.minutes(nowcast, now, f.zone, NowcastConfig.DEFAULT, real) { t: LocalDateTime ->
                    slotAt(slots, t)?.rateMmH ?: 0.0
                }
                val radarEnd = minutes.last().end
                val radar = minutes.map { m ->
                    val cell = slotAt(slots, m.start)
                    // Radar minutes beyond the model slots fall back to the hourly snow check.
                    val snow = cell?.snow ?: snowAt(m.start)
                    RainSlot(m.start, m.end, m.rate, snow, m.prob)
                }
                // Model slots resume only from the first one that starts at or after the end of
                // the radar minutes.
                val spliced = radar + slots.filter { !it.start.isBefore(radarEnd) }
                val frameAt = LocalDateTime.ofInstant(Instant.ofEpochMilli(nowcast.frameAtMs), f.zone)
                // Passing the frame time as nowcastEnd turns on exact labels up to 90 minutes past
                // it, along with the source line.
                return analyze(spliced, hourly, now, imperial, horizonMin = horizonMin, nowcastEnd = frameAt)
            }
        }
        return analyze(slots, hourly, now, imperial, horizonMin = horizonMin)
    }
}
