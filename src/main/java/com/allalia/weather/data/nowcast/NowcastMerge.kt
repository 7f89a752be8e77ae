/*
 * Turns a per-minute radar nowcast and model rain slots into a "rain starting soon" notification
 * decision. decide rejects unusable radar results, builds a blended minute series with minutes,
 * appends the model slots that begin at or after the end of that series, and passes the combined
 * timeline to RainTimeline.analyze. The analysis then sets the headline, the heavy window, the
 * amount and how fresh the radar is. minutes weights radar against model by frame age through
 * NowcastMath.blendWeight. modelWetWithinMin is a separate lead-time check that uses only the
 * model.
 */
package com.allalia.weather.data.nowcast

import com.allalia.weather.data.Forecast
import com.allalia.weather.data.Rain
import com.allalia.weather.data.RainHour
import com.allalia.weather.data.RainSlot
import com.allalia.weather.data.RainTimeline

import app.ui.util.NowcastMath

import java.time.Duration
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.temporal.ChronoUnit

import kotlin.math.floor

object NowcastMerge {

    /** One minute of the blended timeline. */
    data class Minute(val start: LocalDateTime, val end: LocalDateTime, val rate: Double, val prob: Double)

    /**
     * Decides whether radar-led rain is starting soon at [placeName].
     *
     * Null means the radar result is missing or not usable for this place and time.
     */
    fun decide(
        result: NowcastResult?, lat: Double, lon: Double, now: LocalDateTime, zone: ZoneId,
        hrrr4: List<RainSlot>, hrrrWide: List<RainHour>, imperial: Boolean,
        placeName: String, hrrrInitMs: Long?,
    ): NowcastNotif.Decision? {
        val cfg = NowcastConfig.DEFAULT
        val nowMs = now.atZone(zone).toInstant().toEpochMilli()
        /**
         * The lower wet threshold of 0.5 applies only to the minute blend; the usability check on
         * the next line still uses the default config.
         */
        val blendCfg = cfg.copy(probOn = 0.5)
        if (result == null || !NowcastMath.usable(result, nowMs, lat, lon, cfg)) return null

        // model slot covering the given minute, if any
        fun slotAt(t: LocalDateTime) = hrrr4.firstOrNull { !t.isBefore(it.start) && t.isBefore(it.end) }

        val ramp = RainTimeline.realRain(hrrr4, hrrrWide, hrrrInitMs, now, zone)
        /**
         * A minute with no covering hrrr4 slot gets a model rate of 0.
         */
        val series = minutes(result, now, zone, blendCfg, ramp) { t -> slotAt(t)?.rateMmH ?: 0.0 }
        /**
         * series is never empty, because minutes always places its end at least one minute after
         * its start.
         */
        val horizon = series.last().end
        /**
         * Each radar minute takes its snow flag from the model slot covering its start.
         */
        val tl = series.map { RainSlot(it.start, it.end, it.rate, slotAt(it.start)?.snow ?: false, it.prob) } +
            hrrr4.filterNot { it.start.isBefore(horizon) }

        val modelThrough = LocalDateTime.ofInstant(Instant.ofEpochMilli(result.frameAtMs), zone)
        val a = RainTimeline.analyze(tl, hrrrWide, now, imperial, nowcastEnd = modelThrough)
            ?: return NowcastNotif.Decision.Dry.INSTANCE

        if (a.wetNow) return NowcastNotif.Decision.WetNow.INSTANCE
        val start = a.start ?: return NowcastNotif.Decision.Dry.INSTANCE
        /**
         * Rounds to the nearest minute, with a floor of 1: 89 s gives (89+30)/60 = 1, and 90 s
         * gives 2.
         */
        val soon = maxOf(1L, (Duration.between(now, start).seconds + 30) / 60)
        /**
         * Only starts within 30 minutes produce a notification.
         */
        if (soon > 30) return NowcastNotif.Decision.Dry.INSTANCE

        val stuff = if (a.snowy) "snow" else "rain"
        /**
         * The window ends at the analysed end, but never more than 90 minutes after the start.
         */
        val windowEnd = a.end?.takeIf { it.isBefore(start.plusMinutes(90)) } ?: start.plusMinutes(90)
        /**
         * Only slots of at least 0.2 mm/h count; if none do, maxRate falls back to the analysed
         * peak.
         */
        val span = tl.filter { !it.start.isBefore(start) && it.start.isBefore(windowEnd) && it.rateMmH >= .2 }
        val maxRate = span.maxOfOrNull { it.rateMmH } ?: a.peakRate
        /**
         * For intensity class 1, no intensity word is added.
         */
        val kind = if (Rain.cls(maxRate) == 1) stuff
            else "${Rain.word(maxRate).lowercase()} $stuff"
        val headline = (kind.replaceFirstChar { it.uppercase() }) + " starting in $soon min"

        // the WHOLE heavy run, not just the first slot over the bar
        val peakIdx = span.indexOfFirst { it.rateMmH == maxRate }
        /**
         * Grows the run both ways while neighbours touch end to start and stay at or above 70% of
         * the peak; with a peak of 10, a neighbour at 7.5 joins and one at 6.9 stops the run.
         */
        var hs = peakIdx
        while (hs > 0 && span[hs - 1].rateMmH >= maxRate * .7 && span[hs - 1].end == span[hs].start) hs--
        var he = peakIdx
        /**
         * The peakIdx check covers an empty span, where indexOfFirst gives -1.
         */
        while (peakIdx >= 0 && he < span.size - 1 && span[he + 1].rateMmH >= maxRate * .7 && span[he].end == span[he + 1].start) he++
        val peakWindow = if (peakIdx < 0) null
            else if (Duration.between(span[hs].start, span[he].end).toMinutes() < 5)
                "heaviest around ${Rain.exactClock(span[peakIdx].start)}"
            else "heaviest ${Rain.exactClock(span[hs].start).replace(" AM", "").replace(" PM", "")} to ${Rain.exactClock(span[he].end)}"

        /**
         * Adds rate times duration in hours, so a one-minute slot at 6 mm/h adds 0.1 mm.
         */
        val accIn = span.fold(0.0) { acc, s -> acc + s.rateMmH * Duration.between(s.start, s.end).seconds / 3600.0 }
        val amtText = " about ${Rain.amount(accIn, imperial)}"
        /**
         * Minutes since the radar frame, floored at 0.
         */
        val mins = maxOf(0L, Duration.between(modelThrough, now).toMinutes())
        val loc = buildString {
            append("From live radar")
            append(", updated "); append(if (mins < 1) "just now." else "$mins min ago.")
        }

        return NowcastNotif.Decision.Starting(
            headline,
            "Starts at ${Rain.exactClock(start)} at $placeName" +
                (peakWindow?.let { ", $it" } ?: "") + "," + amtText + ". $loc",
            start,
        )
    }

    /**
     * Per-minute blend of the radar nowcast with the model rate, from now up to the first quarter-hour
     * at or after 150 minutes past the radar frame.
     */
    fun minutes(
        res: NowcastResult, now: LocalDateTime, zone: ZoneId, config: NowcastConfig,
        ramp: NowcastInputs, hrrrRate: (LocalDateTime) -> Double,
    ): ArrayList<Minute> {
        var start = now.truncatedTo(ChronoUnit.MINUTES)
        // The frame time plus 150 minutes is rounded up to a whole minute and then to a
        // quarter-hour. A frame at 10:07:30 gives 12:37:30, then 12:38, then 12:45. If that is not
        // after start, the next quarter-hour after start is used.
        val end = LocalDateTime.ofInstant(Instant.ofEpochMilli(res.frameAtMs), zone)
            .plusMinutes(150).truncatedTo(ChronoUnit.MINUTES).let { if (it.isBefore(LocalDateTime.ofInstant(Instant.ofEpochMilli(res.frameAtMs), zone).plusMinutes(150))) it.plusMinutes(1) else it }
            .let { t -> var e = t; while (e.minute % 15 != 0) e = e.plusMinutes(1); e }
            .let { if (!it.isAfter(start)) start.plusMinutes(15 - start.minute % 15.toLong()) else it }
        val out = ArrayList<Minute>()
        while (start.isBefore(end)) {
            val t = start.atZone(zone).toInstant().toEpochMilli()
            val hrrr = hrrrRate(start)
            // Age is measured at the middle of the minute.
            val age = (t - res.frameAtMs) / 60_000.0 + 0.5
            val frac = NowcastMath.blendWeight(age, config)
            // With no radar weight, the model rate stands alone with probability 1.0.
            if (frac <= 0) {
                out.add(Minute(start, start.plusMinutes(1), hrrr, 1.0))
            } else {
                val pAge = (t - res.frameAtMs) / 60_000.0 + 0.5
                val pFrac = NowcastMath.blendWeight(pAge, config)
                // Minutes before the frame read radar index 0.
                val idx0 = floor(pAge).toInt().let { if (it < 0) 0 else it }
                val pTrend = res.rateAt(idx0)
                val pProb = res.probAt(idx0)
                // The model counts as certain rain at 0.4 mm/h or more, and as dry below that.
                val pHrrr = if (hrrr >= .4) 1.0 else 0.0
                // Linear blend: weight 0.25, model 2 and radar 4 give 2.5.
                val rate = hrrr * (1 - pFrac) + pTrend * pFrac
                val prob = pHrrr * (1 - pFrac) + pProb * pFrac
                val wet = prob >= config.probOn
                val i0 = floor(age).toInt().let { if (it < 0) 0 else it }
                val ageRate = res.rateAt(i0)
                // A wet minute is kept only if the ramp confirms it or if either the blended rate
                // or the radar rate reaches 5.6. The 0.2 floor lets kept minutes pass the span
                // filter in decide.
                val confirmed = wet && (ramp(start) || maxOf(ageRate, rate) >= 5.6)
                out.add(Minute(start, start.plusMinutes(1), if (confirmed) maxOf(rate, .2) else 0.0, prob))
            }
            start = start.plusMinutes(1)
        }
        return out
    }

    /**
     * Minutes until the model first shows rain (minutely data first, then hours within the next 5 h),
     * or null when that is more than 4 h away or never.
     */
    fun modelWetWithinMin(f: Forecast, imperial: Boolean, now: LocalDateTime): Long? {
        // Converts imperial inch values to mm.
        val mm = if (imperial) 25.4 else 1.0
        // Takes the first minutely value whose r × mm × 4 reaches 0.2, moved 15 minutes earlier.
        val fw = f.minutely.firstOrNull { (t, r) -> t.isAfter(now) && r * mm * 4 >= .2 }?.first?.minusMinutes(15)
        // Takes the first hour within 5 h with at least 0.1 mm and a pop of at least 30, moved one
        // hour earlier.
        val hw = f.hours.firstOrNull { it.time.isAfter(now) && it.time.isBefore(now.plusHours(5))
            && it.precip * mm >= .1 && it.pop >= 30 }?.time?.minusHours(1)
        val soonest = listOfNotNull(fw, hw).minOrNull() ?: return null
        val m = Duration.between(now, soonest).toMinutes()
        // The earlier shifts can fall before now, so the result is clamped to 0; anything beyond
        // 240 minutes gives null.
        return if (m <= 240) maxOf(0L, m) else null
    }
}
