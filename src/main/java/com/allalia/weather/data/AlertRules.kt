package com.allalia.weather.data

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlin.math.roundToInt

/** Client-side evaluation of alert rules against the loaded forecast: fires when the metric's
 *  worst case over a near-term window crosses the threshold, and names the worst point with its
 *  impact (max wind + gusts, warmest feels-like, lowest temp) as the reason.
 *
 *  All thresholds are in the kind's canonical unit; display conversion lives here so the manager
 *  and the evaluator agree by construction. */
object AlertRules {

    /** Evaluate [rule] against the merged [hours] timeline. [u] converts canonical → display for
     *  the names; [placeName] is the display name of the forecast point being evaluated. */
    fun evaluate(
        rule: AlertRule, hours: List<RuleHour>, now: LocalDateTime, placeName: String, u: RuleUnits,
    ): RuleTrigger? {
        if (hours.isEmpty()) return null
        // The first letter is lowercased so the title fits mid-sentence after "Your alert:".
        val youAlert = "Your alert: ${title(rule, u).replaceFirstChar { it.lowercase() }}."
        when (rule.kind) {
            RuleKind.WIND -> {
                val window = points(hours, now, now.plusHours(12))
                val worst = window.maxByOrNull { maxOf(it.gustMph, it.windMph) } ?: return null
                val peak = maxOf(worst.gustMph, worst.windMph)
                // Wind and feels-like fire when the value equals the threshold, and freeze fires
                // when the low is at or below it.
                if (peak < rule.value) return null
                // When gust and sustained wind are equal, the headline says "Gusts".
                val which = if (worst.gustMph >= worst.windMph) "Gusts" else "Wind"
                return RuleTrigger(
                    rule.id,
                    "$which up to ${toDisplay(RuleKind.WIND, peak, u).roundToInt()} ${u.wind.label}",
                    "Strongest ${whenWord(worst.time, now)} at $placeName. $youAlert",
                    worst.time,
                    null,
                )
            }
            RuleKind.FREEZE -> {
                // The overnight window runs until 9 AM the morning after [night]; before 6 AM the
                // previous evening's night is still running.
                val night = if (now.hour >= 15) now.toLocalDate()
                else if (now.hour < 6) now.toLocalDate().minusDays(1)
                else return null
                // The end bound is exclusive, so the extra minute keeps the 9:00 AM point inside
                // the night window.
                val winEnd = night.plusDays(1).atTime(9, 0).plusMinutes(1)
                val coldest = points(hours, now, winEnd).minByOrNull { it.tempF } ?: return null
                if (coldest.tempF > rule.value) return null
                // The tolerance lets a 32 °F threshold that was converted back from °C still read
                // as "Freeze". Any threshold at or below 32 uses the "Freeze" wording.
                val low = if (rule.value <= 32.000001) "Freeze tonight: low near ${tempText(coldest.tempF, u)}"
                else "Cold tonight: low near ${tempText(coldest.tempF, u)}"
                return RuleTrigger(
                    rule.id,
                    low,
                    "Coldest around ${(if (coldest.time.minute == 0) HOUR else HOUR_MINUTE).format(coldest.time)} at $placeName. $youAlert",
                    coldest.time,
                    "night:$night",
                )
            }
            RuleKind.FEELS -> {
                val window = points(hours, now, now.plusHours(24))
                val worst = window.maxByOrNull { it.feelsF } ?: return null
                if (worst.feelsF < rule.value) return null
                return RuleTrigger(
                    rule.id,
                    "Feels like ${tempText(worst.feelsF, u)} ${whenWord(worst.time, now)}",
                    "At $placeName. $youAlert",
                    worst.time,
                    null,
                )
            }
            RuleKind.RAIN, RuleKind.SNOW -> {
                val snow = rule.kind == RuleKind.SNOW
                // Each hour's time is treated as the end of its accumulation, so an hour counts if
                // it ends after now and starts before now + 24 h. At 10:15 the window is the hours
                // stamped 11:00 today through 11:00 tomorrow.
                val win = hours.filter { it.time.isAfter(now) && it.time.minusHours(1).isBefore(now.plusHours(24)) }
                val total = win.sumOf { if (snow) it.snowIn else it.precipIn }
                // Tolerate float accumulation error so a total that's conceptually exactly the
                // threshold (e.g. six 0.1 in hours = 0.6) can't lose to its own rounding drift.
                if (total + 1e-9 < rule.value) return null
                val amount = if (snow) {
                    if (u.precip == PrecipUnit.MM) {
                        "${(total * 2.54).roundToInt()} cm"
                    } else {
                        "${num(total.roundToInt().toDouble().coerceAtLeast(if (total > 0) 1.0 else 0.0))} in"
                    }
                } else {
                    if (u.precip == PrecipUnit.MM) {
                        "${(total * 25.4).roundToInt()} mm"
                    } else {
                        "${num((total * 10).roundToInt() / 10.0)} in"
                    }
                }
                val kindWord = if (snow) "snow" else "rain"
                // This returns null only when the window is empty, which can happen only if the
                // threshold is zero or below.
                val worst = win.maxByOrNull { if (snow) it.snowIn else it.precipIn } ?: return null
                return RuleTrigger(
                    rule.id,
                    "About $amount of $kindWord in the next 24 h",
                    "Heaviest ${whenWord(worst.time.minusHours(1), now)} at $placeName. $youAlert",
                    worst.time,
                    null,
                )
            }
        }
    }

    private fun points(hours: List<RuleHour>, now: LocalDateTime, to: LocalDateTime): List<RuleHour> {
        // Truncating to the hour keeps the current hour's point. At 14:40 the window starts at
        // 14:00, so the hour in progress still counts toward wind, freeze and feels-like.
        val from = now.truncatedTo(java.time.temporal.ChronoUnit.HOURS)
        return hours.filter { !it.time.isBefore(from) && it.time.isBefore(to) }
    }

    // --- Display conversion, single source for manager + evaluator -------------------------------

    fun toDisplay(kind: RuleKind, canon: Double, u: RuleUnits): Double = when (kind) {
        RuleKind.WIND -> if (u.wind == WindUnit.KPH) canon * 1.609344 else if (u.wind == WindUnit.MPS) canon * 0.44704 else canon
        RuleKind.FREEZE, RuleKind.FEELS -> if (u.temp == TempUnit.C) (canon - 32) * 5.0 / 9.0 else canon
        RuleKind.RAIN -> if (u.precip == PrecipUnit.MM) canon * 25.4 else canon
        RuleKind.SNOW -> if (u.precip == PrecipUnit.MM) canon * 2.54 else canon
    }

    /** Step and range (display units) of a kind's threshold. */
    data class Steps(val step: Double, val min: Double, val max: Double)

    fun steps(kind: RuleKind, u: RuleUnits): Steps = when (kind) {
        RuleKind.WIND -> when (u.wind) {
            WindUnit.KPH -> Steps(5.0, 25.0, 130.0)
            WindUnit.MPS -> Steps(1.0, 7.0, 36.0)
            else -> Steps(5.0, 15.0, 80.0)
        }
        RuleKind.FREEZE -> if (u.temp == TempUnit.C) Steps(1.0, -18.0, 5.0) else Steps(1.0, 0.0, 40.0)
        RuleKind.FEELS -> if (u.temp == TempUnit.C) Steps(1.0, 27.0, 46.0) else Steps(1.0, 80.0, 115.0)
        RuleKind.RAIN -> if (u.precip == PrecipUnit.MM) Steps(5.0, 5.0, 125.0) else Steps(0.25, 0.25, 5.0)
        RuleKind.SNOW -> if (u.precip == PrecipUnit.MM) Steps(2.0, 2.0, 60.0) else Steps(1.0, 1.0, 24.0)
    }

    /** The canonical value converted to display units, snapped to the kind's step and clamped to
     *  its range. */
    fun snapped(kind: RuleKind, canon: Double, u: RuleUnits): Double {
        val s = steps(kind, u)
        // For example, 20 mph in km/h is 32.19, which is 6.44 steps of 5, rounded to 6, giving 30.
        // That value is then clamped into 25–130.
        val display = (toDisplay(kind, canon, u) / s.step).roundToInt() * s.step
        return display.coerceIn(s.min, s.max)
    }

    /** One step up or down from the snapped value, clamped and returned in the canonical unit. */
    fun stepped(kind: RuleKind, canon: Double, u: RuleUnits, up: Boolean): Double {
        val s = steps(kind, u)
        // The step starts from the snapped value, so repeated taps stay on the step grid. At
        // either end of the range the value stays put.
        val display = (snapped(kind, canon, u) + if (up) s.step else -s.step).coerceIn(s.min, s.max)
        return when (kind) {
            // These must stay the exact inverses of toDisplay, or stepping would drift off the
            // grid after a round trip.
            RuleKind.WIND -> if (u.wind == WindUnit.KPH) display / 1.609344 else if (u.wind == WindUnit.MPS) display / 0.44704 else display
            RuleKind.FREEZE, RuleKind.FEELS -> if (u.temp == TempUnit.C) display * 9.0 / 5.0 + 32 else display
            RuleKind.RAIN -> if (u.precip == PrecipUnit.MM) display / 25.4 else display
            RuleKind.SNOW -> if (u.precip == PrecipUnit.MM) display / 2.54 else display
        }
    }

    /** A °F temperature as a whole number in the user's unit, with its symbol. */
    fun tempText(f: Double, u: RuleUnits): String =
        "${toDisplay(RuleKind.FREEZE, f, u).roundToInt()}${u.temp.symbol}"

    @JvmStatic
    fun valueText(kind: RuleKind, canon: Double, u: RuleUnits): String {
        val v = snapped(kind, canon, u)
        return when (kind) {
            RuleKind.WIND -> "${num(v)} ${u.wind.label}"
            RuleKind.FREEZE, RuleKind.FEELS -> "${num(v)}${u.temp.symbol}"
            RuleKind.RAIN -> "${num(v)} ${if (u.precip == PrecipUnit.MM) "mm" else "in"}"
            RuleKind.SNOW -> "${num(v)} ${if (u.precip == PrecipUnit.MM) "cm" else "in"}"
        }
    }

    /** Short list/settings title — names the rule in the user's units. */
    @JvmStatic
    fun title(r: AlertRule, u: RuleUnits): String = when (r.kind) {
        RuleKind.WIND -> "Wind over ${valueText(r.kind, r.value, u)}"
        // Only a threshold of exactly 32 °F, within 1e-6, gets the bare "Freeze tonight" title. A
        // 30 °F rule reads "Low below 30°F tonight".
        RuleKind.FREEZE ->
            if (r.value <= 32.000001 && r.value >= 31.999999) "Freeze tonight"
            else "Low below ${valueText(r.kind, r.value, u)} tonight"
        RuleKind.FEELS -> "Feels like over ${valueText(r.kind, r.value, u)}"
        RuleKind.RAIN -> "${valueText(r.kind, r.value, u)} of rain in 24 h"
        RuleKind.SNOW -> "${valueText(r.kind, r.value, u)} of snow in 24 h"
    }

    /** One-line explanation of what the kind watches. */
    @JvmStatic
    fun kindHint(kind: RuleKind): String = when (kind) {
        RuleKind.WIND -> "Wind or gusts over a speed in the next 12 hours"
        RuleKind.FREEZE -> "The low tonight at or below a temperature"
        RuleKind.FEELS -> "Feels-like over a temperature in the next 24 hours"
        RuleKind.RAIN -> "A rain total in the next 24 hours"
        RuleKind.SNOW -> "A snow total in the next 24 hours"
    }

    /** "30" not "30.0" for whole numbers; up to 2 dp otherwise. Locale-pinned to US. */
    private fun num(v: Double): String =
        if (kotlin.math.abs(v - v.roundToInt()) < 1e-6) "${v.roundToInt()}"
        else String.format(java.util.Locale.US, "%.2f", v).trimEnd('0').trimEnd('.')

    private fun whenWord(t: LocalDateTime, now: LocalDateTime): String {
        val today = now.toLocalDate()
        val d = t.toLocalDate()
        val day = when {
            !d.isAfter(today) -> "around "
            // Next-day hours before 6 AM read as "tonight". Later hours on that day read as
            // "tomorrow".
            d == today.plusDays(1) && t.hour < 6 -> "tonight around "
            else -> "tomorrow around "
        }
        return day + (if (t.minute == 0) HOUR else HOUR_MINUTE).format(t)
    }

    /**
     * The locale is pinned so the AM/PM markers don't change with the device language.
     */
    private val HOUR = DateTimeFormatter.ofPattern("h a", Locale.US)
    private val HOUR_MINUTE = DateTimeFormatter.ofPattern("h:mm a", Locale.US)
}
