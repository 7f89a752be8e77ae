package com.allalia.weather.ui

import com.allalia.weather.data.Geo
import com.allalia.weather.data.PrecipUnit
import com.allalia.weather.data.Settings
import com.allalia.weather.data.TempUnit
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlin.math.roundToInt
import kotlin.math.roundToLong

/**
 * Display formats for the values the forecast carries. Temperature, wind and precipitation arrive
 * already in the units the settings asked the forecast service for; pressure arrives in hPa and
 * visibility in metres, and are converted here.
 */
object Fmt {
    /** Read by Java callers as the object's stability marker. */
    @JvmField
    val version: Int = 0

    private val HOUR = DateTimeFormatter.ofPattern("h a", Locale.US)
    private val TIME = DateTimeFormatter.ofPattern("h:mm a", Locale.US)
    private val SHORT_DAY = DateTimeFormatter.ofPattern("EEE", Locale.US)
    private val DAY = DateTimeFormatter.ofPattern("EEEE", Locale.US)

    private fun f(pattern: String, v: Double) = String.format(Locale.US, pattern, v)

    /** 71.6 → "72°" */
    @JvmStatic
    fun temp(d: Double): String = "${d.roundToInt()}°"

    /** Inches with two decimals, millimetres with one. */
    @JvmStatic
    fun precip(d: Double, s: Settings): String =
        if (s.precip == PrecipUnit.IN) f("%.2f in", d) else f("%.1f mm", d)

    /** Snowfall comes in inches or centimetres. */
    @JvmStatic
    fun snow(d: Double, s: Settings): String =
        if (s.precip == PrecipUnit.IN) f("%.1f in", d) else f("%.1f cm", d)

    @JvmStatic
    fun wind(d: Double, s: Settings): String = "${d.roundToInt()} ${s.wind.label}"

    /** From hPa: inHg with two decimals, or whole hPa. */
    @JvmStatic
    fun pressure(hpa: Double, s: Settings): String =
        if (s.pressureInHg) f("%.2f inHg", hpa * 0.0295299830714) else "${hpa.roundToInt()} hPa"

    /** From metres: miles when temperatures are in °F, else kilometres; one decimal under 10. */
    @JvmStatic
    fun visibility(m: Double, s: Settings): String {
        val miles = s.temp == TempUnit.F
        val v = m / (if (miles) 1609.344 else 1000.0)
        val unit = if (miles) "mi" else "km"
        return if (v >= 10.0) "${v.roundToInt()} $unit" else f("%.1f $unit", v)
    }

    /** "3 PM" */
    @JvmStatic
    fun hour(t: LocalDateTime): String = t.format(HOUR)

    /** "3:05 PM" */
    @JvmStatic
    fun time(t: LocalDateTime): String = t.format(TIME)

    @JvmStatic
    fun time(t: Instant, zone: ZoneId): String = time(LocalDateTime.ofInstant(t, zone))

    /** "Today", "Tomorrow", else "Mon". */
    @JvmStatic
    fun shortDay(d: LocalDate, today: LocalDate): String = when (d) {
        today -> "Today"
        today.plusDays(1) -> "Tomorrow"
        else -> d.format(SHORT_DAY)
    }

    /** "Today", "Tomorrow", else "Monday". */
    @JvmStatic
    fun dayName(d: LocalDate, today: LocalDate): String = when (d) {
        today -> "Today"
        today.plusDays(1) -> "Tomorrow"
        else -> d.format(DAY)
    }

    /** Degrees to one of eight compass points. */
    @JvmStatic
    fun compass(deg: Int): String = Geo.compass8(deg.toDouble())

    /** Seconds as "13h 5m", or "42m" under an hour. */
    @JvmStatic
    fun duration(sec: Long): String {
        val min = (sec.coerceAtLeast(0) + 30) / 60
        return if (min >= 60) "${min / 60}h ${min % 60}m" else "${min}m"
    }

    @JvmStatic
    fun duration(sec: Double): String = duration(sec.roundToLong())
}
