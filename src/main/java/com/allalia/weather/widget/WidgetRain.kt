package com.allalia.weather.widget

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import com.allalia.weather.data.Rain
import com.allalia.weather.data.RainHour
import com.allalia.weather.data.RainOutlook
import com.allalia.weather.data.RainSlot
import com.allalia.weather.data.RainTimeline
import com.allalia.weather.data.nowcast.NowcastResult
import java.time.Duration
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Rain content for the home-screen widget: the one-line rain summary, the per-minute
 * intensity levels over the next two hours and the bar bitmap drawn from them.
 */
object WidgetRain {

    const val BAR_DP = 7f
    const val FULL_MIN_H = 175f
    const val FULL_MIN_W = 330f
    const val LINE2_INDENT_DP = 17f
    const val SURFACE_FRAME_AGE_MIN = 30
    const val TRACK_DP = 2f

    /** 2-hour window, 1-minute steps. */
    const val WINDOW_MIN = 120L

    private val hm12 = DateTimeFormatter.ofPattern("h:mm a", Locale.US)
    private val h12 = DateTimeFormatter.ofPattern("h a", Locale.US)
    private val hm24 = DateTimeFormatter.ofPattern("H:mm", Locale.US)

    data class Strip(
        val wetNow: Boolean, val snow: Boolean, val start: LocalDateTime?, val end: LocalDateTime?,
        val text: String, val levels: FloatArray, val nowRate: Double,
        /** Frame came from the radar feed. */
        val radar: Boolean,
        /** The next wet↔dry transition the strip knows about. */
        val nextChange: LocalDateTime?,
        val intensity: String = "",
        val pct: Int? = null,
        val pctFromRadar: Boolean = false,
        val amount: String? = null,
    ) {
        /** Weather code for the current precipitation: light / moderate / heavy rain or snow. */
        val nowCode: Int
            get() {
                val cls = Rain.cls(nowRate)
                return if (snow) {
                    when (cls) { 0 -> 71; 1 -> 73; else -> 75 }
                } else {
                    when (cls) { 0 -> 61; 1 -> 63; else -> 65 }
                }
            }

        val widgetLine: String
            get() = intensity + pctWords()

        val notifLine: String
            get() = intensity + (amount?.let { ", about $it" } ?: "") + pctWords()

        val collapsedSuffix: String
            get() = pct?.let { " · $it%" } ?: ""

        private fun pctWords(): String = when {
            pct == null -> ""
            pctFromRadar -> " · $pct% · radar"
            else -> " · $pct% chance"
        }

        /** Compares only what is shown, so an unchanged strip does not trigger a redraw. */
        override fun equals(other: Any?): Boolean =
            other is Strip && other.text == text && other.wetNow == wetNow &&
                other.levels.contentEquals(levels) && other.intensity == intensity &&
                other.pct == pct && other.pctFromRadar == pctFromRadar &&
                other.amount == amount

        // Uses only text, which equals() also compares, so equal strips always hash alike.
        override fun hashCode(): Int = text.hashCode()
    }

    /** Builds the outlook from the slots, merged with the radar nowcast when one is available; null on failure. */
    fun outlook(
        slots: List<RainSlot>,
        hours: List<RainHour>,
        inches: Boolean,
        now: LocalDateTime,
        zone: ZoneId,
        nowcast: NowcastResult?,
        fetchedAt: Long? = null,
    ): RainOutlook? = runCatching {
        // Returns straight from outlook(), because runCatching is inline.
        if (slots.isEmpty() && nowcast == null) return null
        val merged = RainTimeline.withRadar(slots, nowcast, now, zone, hours, fetchedAt)
        if (merged != null) {
            RainTimeline.analyze(merged.first, hours, now, inches, horizonMin = WINDOW_MIN, nowcastEnd = merged.second)
        } else {
            RainTimeline.analyze(slots, hours, now, inches, horizonMin = WINDOW_MIN)
        }
    }.getOrNull()

    fun strip(o: RainOutlook?, now: LocalDateTime, h24: Boolean = false): Strip? {
        o ?: return null
        val thing = if (o.snowy) "Snow" else "Rain"
        // Radar data is trusted for 90 minutes after the frame time.
        val rHorizon = o.radarAt?.plusMinutes(90)
        // Exact minutes inside the radar horizon, 5-minute rounding beyond it.
        fun clk(t: LocalDateTime): String = clock(t, h24, rHorizon != null && !t.isAfter(rHorizon))

        var wEnd = now.plusMinutes(WINDOW_MIN)
        // An end at or before now counts as no end.
        val end = o.end?.takeIf { it.isAfter(now) }
        val endInWindow = end != null && !end.isAfter(wEnd)
        val text: String
        val start: LocalDateTime?
        if (o.wetNow) {
            text = when {
                endInWindow -> "$thing until ${clk(end!!)}"
                // An end beyond the window is shown rounded to 5 minutes with "about".
                end != null -> "$thing until about ${clock(end, h24, false)}"
                else -> "$thing for several hours"
            }
            start = null
        } else {
            start = o.start
            // No wet spell starting within the window means no strip.
            if (start == null || start.isAfter(wEnd)) return null
            val whenPart: String
            val sep: String
            // A range needs an end after the start; otherwise only the start is shown with "from".
            if (endInWindow && end!!.isAfter(start)) {
                whenPart = range(clk(start), clk(end), h24)
                sep = " "
            } else {
                whenPart = clk(start)
                sep = " from "
            }
            text = thing + sep + whenPart
        }
        val bars = levels(o.slots, now)
        val from = start ?: now
        // Narrows the peak and chance window to the in-window end.
        if (endInWindow) wEnd = end!!
        // Keeps the window non-empty; when it collapses, 15 minutes from the start is used
        // instead.
        if (!wEnd.isAfter(from)) wEnd = from.plusMinutes(15L)
        val peak = o.slots
            .filter { it.rateMmH >= 0.2 && it.end.isAfter(from) && it.start.isBefore(wEnd) }
            .maxOfOrNull { it.rateMmH }
        // Applies when no slot in the window reaches 0.2 mm/h.
        val rate = peak ?: if (o.wetNow) o.nowRate else o.peakRate
        val (pct, fromRadar) = chance(o, from, wEnd)
        return Strip(
            wetNow = o.wetNow, snow = o.snowy,
            start = start, end = end, text = text, levels = bars,
            nowRate = if (o.wetNow) o.nowRate else 0.0, radar = o.radarAt != null,
            nextChange = start ?: if (end != null && endInWindow) end else null,
            intensity = Rain.word(rate),
            pct = pct, pctFromRadar = fromRadar,
            amount = approxAmount(o.totalMm2h, o.inches),
        )
    }

    /**
     * Chance of rain between [from] and [to]: the highest radar slot probability inside the
     * radar horizon when there is one (second value true), else the highest hourly POP.
     */
    fun chance(o: RainOutlook, from: LocalDateTime, to: LocalDateTime): Pair<Int?, Boolean> {
        val rHorizon = o.radarAt?.plusMinutes(90)
        if (rHorizon != null && !o.sample) {
            val inPatch = o.slots.filter {
                // Only slots of one minute or less count here, at or above the 0.2 mm/h wet
                // threshold, starting before the radar horizon.
                Duration.between(it.start, it.end).toMinutes() <= 1L && it.rateMmH >= 0.2 &&
                    it.end.isAfter(from) && it.start.isBefore(to) && it.start.isBefore(rHorizon)
            }
            if (inPatch.isNotEmpty()) {
                return round10(inPatch.maxOf { it.prob }) to true
            }
        }
        // Takes hours strictly after from and before one hour past to. A POP of 0 yields no
        // percentage at all.
        val pop = o.hours.filter { it.time.isAfter(from) && it.time.isBefore(to.plusHours(1L)) }
            .maxOfOrNull { it.pop } ?: 0
        return (if (pop > 0) roundPct(pop) else null) to false
    }

    fun radarLine(o: RainOutlook?, now: LocalDateTime): String? {
        if (o != null && o.radarAt != null && !o.sample) {
            val s = strip(o, now) ?: return null
            return s.text + " on radar."
        }
        return null
    }

    /** The longest line that fits [width] at [textSize], else the bare intensity. */
    fun widgetLineFor(s: Strip, width: Float, textSize: Float = 12f): String {
        val suffix = s.pct?.let { " · " + it + "%" + (if (s.pctFromRadar) " · radar" else "") } ?: ""
        return listOf(s.widgetLine, s.intensity + suffix, s.intensity)
            .firstOrNull { it.length * textSize * 0.56f <= width } ?: s.intensity
    }

    fun notifLineCandidates(s: Strip): List<String> {
        val widgetLine = s.widgetLine
        val suffix = s.pct?.let { " · " + it + "%" + (if (s.pctFromRadar) " · radar" else "") } ?: ""
        // With no amount, notifLine equals widgetLine, and distinct() drops the repeat.
        return listOf(s.notifLine, widgetLine, s.intensity + suffix, s.intensity).distinct()
    }

    fun clock(t: LocalDateTime, h24: Boolean, exact: Boolean): String {
        var c: LocalDateTime
        if (exact) {
            c = t.withSecond(0).withNano(0)
            // Rounds to the nearest minute; 30 seconds or more rounds up.
            if (t.second >= 30) c = c.plusMinutes(1L)
        } else {
            c = Rain.round5(t)
        }
        return when {
            h24 -> c.format(hm24)
            // On the hour, the minutes are dropped, as in "3 PM".
            c.minute == 0 -> c.format(h12)
            else -> c.format(hm12)
        }
    }

    /** "a – b", dropping the meridiem from the first time when both share it. */
    fun range(a: String, b: String, h24: Boolean): String {
        // The last three characters are " AM" or " PM". For example, "2:15 PM" and "3 PM" become
        // "2:15 – 3 PM".
        if (!h24 && a.length > 3 && b.length > 3 && a.takeLast(3) == b.takeLast(3)) {
            return "${a.dropLast(3)} – $b"
        }
        return "$a – $b"
    }

    /** Approximate amount in inches or millimetres; null when too small to mention. */
    fun approxAmount(mm: Double, inches: Boolean): String? {
        if (mm.isNaN() || mm <= 0) return null
        return if (inches) {
            val inches = mm / 25.4
            when {
                inches < 0.005 -> null
                // Two decimals below 0.095 in, so 2 mm shows as "0.08 in". Below 0.005 in it would
                // print as 0.00, so it is omitted.
                inches < 0.095 -> "%.2f in".format(Locale.US, inches)
                else -> "%.1f in".format(Locale.US, inches)
            }
        } else when {
            // Below 0.05 mm it would print as "0.0 mm", so it is omitted.
            mm < 0.05 -> null
            mm < 10 -> "%.1f mm".format(Locale.US, mm)
            else -> "%.0f mm".format(Locale.US, mm)
        }
    }

    fun fullStrip(widthDp: Float, heightDp: Float): Boolean =
        widthDp >= FULL_MIN_W && heightDp >= FULL_MIN_H

    /** Bar height in dp for a 0..1 level; zero when dry. */
    fun columnDp(level: Float): Float {
        if (level <= 0f) return 0f
        // A wet minute is at least 1.6 dp tall; a full level gives 7 dp, the same as BAR_DP.
        return level.coerceIn(0f, 1f) * 5.4f + 1.6f
    }

    fun barColor(dark: Boolean, radar: Boolean): Int = when {
        radar && dark -> -11557927
        radar -> -14776091
        dark -> -1968642
        else -> -7288071
    }

    /** Draws a rounded track along the bottom with one column per level above it. */
    fun barBitmap(levels: FloatArray, widthDp: Float, density: Float, color: Int, trackColor: Int): Bitmap {
        // Width is clamped to 40..1200 px and height is at least 6 px.
        val w = (widthDp * density).toInt().coerceIn(40, 1200)
        var h = (BAR_DP * density).toInt()
        if (h < 6) h = 6
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        trackPaint.color = trackColor
        val trackH = TRACK_DP * density
        val bottom = h.toFloat()
        val width = w.toFloat()
        canvas.drawRoundRect(0f, bottom - trackH, width, bottom, trackH / 2, trackH / 2, trackPaint)
        val barPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        barPaint.color = color
        // Avoids dividing by zero when levels is empty; the loop then draws nothing.
        val colW = width / levels.size.coerceAtLeast(1)
        for (i in levels.indices) {
            val colH = columnDp(levels[i]) * density
            if (colH <= 0f) continue
            // Widening each column by 0.35 px makes neighbours overlap slightly, so no gap shows
            // between them.
            canvas.drawRect(i * colW, bottom - colH, (i + 1) * colW + 0.35f, bottom, barPaint)
        }
        return bitmap
    }

    /** Per-minute 0..1 levels over [windowMin] minutes from [now] floored to its minute. */
    fun levels(
        slots: List<RainSlot>,
        now: LocalDateTime,
        windowMin: Int = WINDOW_MIN.toInt(),
    ): FloatArray {
        val floor = now.withSecond(0).withNano(0)
        val out = FloatArray(windowMin)
        var idx = 0
        for (m in 0 until windowMin) {
            val t = floor.plusMinutes(m.toLong())
            // The cursor only moves forward past slots ending at or before t.
            while (idx < slots.size && !slots[idx].end.isAfter(t)) idx++
            // Slots are usually sorted; fall back to a full scan when the cursor slot misses.
            val slot = slots.getOrNull(idx)?.takeIf { !t.isBefore(it.start) && t.isBefore(it.end) }
                ?: slots.firstOrNull { !t.isBefore(it.start) && t.isBefore(it.end) }
            // Rates below 0.2 mm/h are drawn as dry, the same threshold used for peak and chance.
            out[m] = if (slot != null && slot.rateMmH >= 0.2) Rain.level(slot.rateMmH) else 0f
        }
        return out
    }

    /**
     * Converts a 0..1 probability to whole percent before rounding, so 0.47 gives 47 and then 50.
     */
    private fun round10(p: Double): Int = roundPct(Math.round(p.coerceIn(0.0, 1.0) * 100).toInt())

    /**
     * Integer division rounds to the nearest ten with halves going up, then the result is clamped
     * to 10..100. For example, 34 becomes 30, 35 becomes 40, and 3 becomes 10 rather than 0.
     */
    private fun roundPct(pct: Int): Int = ((pct + 5) / 10 * 10).coerceIn(10, 100)
}
