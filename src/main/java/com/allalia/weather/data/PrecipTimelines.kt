package com.allalia.weather.data

import com.allalia.weather.data.nowcast.NowcastConfig
import com.allalia.weather.data.nowcast.NowcastInputs
import com.allalia.weather.data.nowcast.NowcastMerge
import com.allalia.weather.data.nowcast.NowcastResult
import com.allalia.weather.data.nowcast.RealRain
import java.time.Duration
import java.time.Instant
import java.time.LocalDateTime

/**
 * Builds a [PrecipTimeline] either from a [Forecast] (optionally merged with a radar nowcast) or
 * from a [RainOutlook]. The timeline always covers [HORIZON_MIN] minutes from `now`.
 */
object PrecipTimelines {

    const val HORIZON_MIN = 240L

    /** Build a timeline from steps and compose its one-line summary. */
    fun build(
        steps: List<PrecipStep>,
        now: LocalDateTime,
        extended: Boolean,
        issuedAt: LocalDateTime?,
    ): PrecipTimeline {
        val horizonEnd = now.plusMinutes(HORIZON_MIN)
        // Keeps any step that overlaps the window, including one that started before `now`.
        val inWindow = steps.filter { it.end.isAfter(now) && it.start.isBefore(horizonEnd) }
        // Times up to 90 min after the nowcast frame are shown with the exact clock.
        val exactUntil = issuedAt?.plusMinutes(90)
        // Group wet steps into events, bridging dry gaps shorter than 30 min. The gap is measured
        // in time, not in step count.
        val dryGapMin = 30L
        val events = mutableListOf<List<PrecipStep>>()
        var gi = 0
        while (gi < inWindow.size) {
            if (!inWindow[gi].wet) { gi++; continue }
            var gj = gi
            var runEnd = gi
            while (gj < inWindow.size) {
                if (inWindow[gj].wet) {
                    runEnd = gj; gj++
                } else {
                    // measure the dry gap up to the next wet step (or the end of the data)
                    var g = gj
                    while (g < inWindow.size && !inWindow[g].wet) g++
                    val gapMin = if (g < inWindow.size) {
                        // The gap runs from the first dry step's start to the next wet step's
                        // start, which assumes the steps are contiguous. One dry 15-min step (15
                        // min) is bridged; two (30 min) end the event.
                        Duration.between(inWindow[gj].start, inWindow[g].start).toMinutes()
                    } else {
                        Duration.between(inWindow[gj].start, inWindow.last().end).toMinutes()
                    }
                    // A dry run that reaches the end of the data is never bridged, so an event
                    // always ends on a wet step.
                    if (g < inWindow.size && gapMin < dryGapMin) { gj = g } else break
                }
            }
            // An event can contain the dry steps it bridged, which is why wet steps are filtered
            // again below.
            events.add(inWindow.subList(gi, runEnd + 1))
            // Unbridged dry steps after the event are skipped by the wet check at the top of the
            // loop.
            gi = runEnd + 1
        }
        val summary = if (events.isEmpty()) {
            // Clamp the horizon to the end of the available data.
            val dryEnd = inWindow.lastOrNull()?.end?.let { minOf(horizonEnd, it) } ?: now
            "No precipitation for ${hrs(Duration.between(now, dryEnd).toMinutes())}"
        } else {
            fun clk(t: LocalDateTime): String =
                if (exactUntil != null && !t.isAfter(exactUntil)) Rain.exactClock(t) else Rain.clock(t)

            // Clamp the horizon to the end of the available data.
            val last = inWindow.last()
            val effectiveHorizon = minOf(horizonEnd, last.end)
            val first = events.first()           // the soonest event (events are in time order)
            // True when the soonest event begins after `now`, meaning it is not wet yet.
            val clipped = first.first().start.isAfter(now)
            val wet = first.filter { it.wet }
            val kinds = wet.groupingBy { it.kind }.eachCount()
            // Ties go to the kind seen first. The RAIN fallback does not apply here because every
            // event starts with a wet step.
            val dominant = kinds.maxByOrNull { it.value }?.key ?: PrecipKind.RAIN
            val hasMix = kinds.size > 1 && (kinds[PrecipKind.MIX] ?: 0) > 0
            val type = when {
                hasMix -> "wintry mix"
                kinds.size > 1 && kinds.containsKey(PrecipKind.SNOW) && kinds.containsKey(PrecipKind.RAIN) -> "rain and snow"
                dominant == PrecipKind.SNOW -> "snow"
                dominant == PrecipKind.MIX -> "wintry mix"
                else -> "rain"
            }
            val peak = first.filter { it.wet }.maxOfOrNull { it.rateMmH } ?: 0.0
            val title = when (Rain.cls(peak)) {
                0 -> "Light $type"
                1 -> type.replaceFirstChar { it.uppercase() }   // moderate: the bare word
                2 -> "Heavy $type"
                else -> "Very heavy $type"
            }
            // A second event exists only after a dry gap of at least 30 min.
            val hadDry = events.getOrNull(1) != null
            if (clipped) {
                "$title starting ${clk(first.first().start)}" +
                    (if (first.last().end.isBefore(effectiveHorizon)) ", ending ${clk(first.last().end)}" else "")
            } else if (first.last().end.isBefore(effectiveHorizon)) {
                val st = clk(first.last().end)
                val more = if (hadDry) ", more from ${clk(events[1].first().start)}" else ""
                "$title ending $st" + more
            } else {
                "$title for at least ${hrs(Duration.between(now, effectiveHorizon).toMinutes())}"
            }
        }
        return PrecipTimeline(now, ArrayList(inWindow), summary, inWindow.any { it.wet }, extended, issuedAt)
    }

    /** Duration in minutes, rounded to the nearest quarter hour, as "h hr m min". */
    private fun hrs(min: Long): String {
        // Adding 7 makes 7 min past a quarter round down and 8 round up: 52 → 45, 53 → 60, 240 →
        // "4 hr".
        val m = ((min + 7) / 15) * 15
        val h = m / 60; val mm = m % 60
        return when { h == 0L -> "$mm min"; mm == 0L -> "$h hr"; else -> "$h hr $mm min" }
    }

    /**
     * Precipitation kind of a step from its rain amount, snow amount and WMO weather code.
     */
    fun kindOf(
        pour: Double?,
        snow: Double,
        code: Int?,
    ): PrecipKind {
        val wmo = when (code) {
            null -> null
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
        return when {
            // A freezing code yields MIX whatever the amounts are.
            wmo == Wmo.Kind.FREEZING -> PrecipKind.MIX
            snow > 0.0 && pour != null && pour > 0.0 -> PrecipKind.MIX
            snow > 0.0 -> PrecipKind.SNOW
            // A snow code decides only when the rain amount is unknown. A known zero rain amount
            // with no snow gives RAIN.
            pour == null && wmo == Wmo.Kind.SNOW -> PrecipKind.SNOW
            else -> PrecipKind.RAIN
        }
    }

    /**
     * Timeline from the forecast's minutely data, extended with quarter-hour steps from the hourly
     * forecast up to the horizon. A sufficiently fresh [nowcast] replaces the steps it covers.
     */
    fun fromForecast(f: Forecast, coarse: Boolean, now: LocalDateTime, nowcast: NowcastResult?): PrecipTimeline {
        val horizon = now.plusMinutes(HORIZON_MIN)
        val minutelySteps = f.minutely.mapIndexed { i, (t, p) ->
            val snow = f.minutelySnow.getOrNull(i) ?: 0.0
            val liquid = f.minutelyRain.getOrNull(i)
            val code = f.minutelyCode.getOrNull(i)
            // Each minutely entry is stamped at the end of its 15-min interval.
            val start = t.minusMinutes(15)
            // Example: coarse 0.02 in → 0.508 mm → 2.032 mm/h.
            val rate = ((if (coarse) p * 25.4 else p) * 4.0)   // inches → mm; 15-min amount → per hour
            val kind = kindOf(liquid, snow, code)
            PrecipStep(start, t, rate, kind, 1.0)
        }
        var steps: List<PrecipStep> = minutelySteps.filter { it.end.isAfter(now) }
        val extended: Boolean
        if (steps.isEmpty() || steps.last().end.isBefore(horizon)) {
            // Fill the rest of the horizon with 15-min steps from the hourly forecast.
            val hourlySteps = mutableListOf<PrecipStep>()
            var t = steps.lastOrNull()?.end
                ?: now.withSecond(0).withNano(0).let { it.withMinute(it.minute / 15 * 15) }
            while (t.isBefore(horizon)) {
                // If the hourly data runs out, filling stops short of the horizon. `build` then
                // clamps to the data end.
                val hour = f.hours.firstOrNull { it.time.isAfter(t) } ?: break
                val end = t.plusMinutes(15)
                // An hourly amount is already per hour, so unlike the minutely data it is not
                // multiplied by 4.
                val precip = if (coarse) hour.precip * 25.4 else hour.precip
                val kind = kindOf(hour.rain, hour.snow, hour.code)
                hourlySteps.add(PrecipStep(t, end, precip, kind, 1.0))
                t = t.plusMinutes(15)
            }
            steps = steps + hourlySteps
            extended = true
        } else {
            extended = false
        }

        // This reads `steps` after the hourly extension, so lookups also cover the filled steps.
        fun stepAt(t: LocalDateTime): PrecipStep? =
            steps.firstOrNull { !t.isBefore(it.start) && t.isBefore(it.end) }

        if (nowcast != null) {
            val frameAgeMs = now.atZone(f.zone).toInstant().toEpochMilli() - nowcast.frameAtMs
            // Accepts frames up to the configured age, or at most 2 min ahead of `now`.
            if (frameAgeMs <= NowcastConfig.DEFAULT.maxFrameAgeMin * 60_000L && frameAgeMs >= -120_000L) {
                val hStart = now.withMinute(0).withSecond(0).withNano(0)
                val hourlyWin = f.hours.filter { !it.time.isBefore(hStart) }.take(14).map {
                    RainHour(it.time, if (coarse) it.precip * 25.4 else it.precip, it.pop, false)
                }
                val realWet = steps.map { RealRain.Step(it.start, it.end, it.rateMmH) }
                // A station report of wetness counts when it is between 10 min ahead and 75 min old.
                val stationWet = f.stationWetAtMs
                    ?.let { (now.atZone(f.zone).toInstant().toEpochMilli() - it) in -10 * 60_000L..75 * 60_000L } ?: false
                val realInputs = NowcastInputs(stationWetFresh = stationWet, observedWet = realWet, hourly = hourlyWin)

                val merged = NowcastMerge.minutes(nowcast, now, f.zone, NowcastConfig.DEFAULT, realInputs) { t ->
                    stepAt(t)?.rateMmH ?: 0.0
                }
                val coverageEnd = merged.last().end
                // Nowcast minutes take the precipitation kind of the forecast step they fall in.
                val merged2 = merged.map { e ->
                    val st0 = stepAt(e.start)
                    // Minutes outside every forecast step default to RAIN.
                    PrecipStep(e.start, e.end, e.rate, st0?.kind ?: PrecipKind.RAIN, e.prob)
                }
                // Forecast steps past the nowcast's coverage follow it.
                val modelledTail = steps.filter { !it.start.isBefore(coverageEnd) }
                val issued = LocalDateTime.ofInstant(Instant.ofEpochMilli(nowcast.frameAtMs), f.zone)
                return build(merged2 + modelledTail, now, extended, issued)
            }
        }
        return build(steps, now, extended, null)
    }

    /** Timeline from the outlook's slots. */
    fun fromOutlook(o: RainOutlook): PrecipTimeline {
        val steps = o.slots.map {
            PrecipStep(it.start, it.end, it.rateMmH, if (it.snow) PrecipKind.SNOW else PrecipKind.RAIN, 1.0)
        }
        return build(steps, o.now, extended = false, issuedAt = null)
    }
}
