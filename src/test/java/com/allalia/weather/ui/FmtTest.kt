/*
 * Checks the text Fmt gives for each unit and for days, times and durations, comparing the default
 * Settings with a metric one.
 */
package com.allalia.weather.ui

import com.allalia.weather.data.PrecipUnit
import com.allalia.weather.data.Settings
import com.allalia.weather.data.TempUnit
import com.allalia.weather.data.WindUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import java.time.LocalDate
import java.time.LocalDateTime

class FmtTest {
    private val us = Settings()
    private val metric = Settings(temp = TempUnit.C, wind = WindUnit.KPH, precip = PrecipUnit.MM, pressureInHg = false)

    @Test
    fun unitsFollowTheSettings() {
        // 71.6 rounds to 72, and temp takes no Settings, so no unit letter appears.
        assertEquals("72°", Fmt.temp(71.6))
        // 6.35 mm shows one decimal as 6.4, while inches get two.
        assertEquals("0.25 in" to "6.4 mm", Fmt.precip(0.25, us) to Fmt.precip(6.35, metric))
        assertEquals("1.5 in" to "3.0 cm", Fmt.snow(1.5, us) to Fmt.snow(3.0, metric))
        // 12.4 and 19.6 both round to a whole number.
        assertEquals("12 mph" to "20 km/h", Fmt.wind(12.4, us) to Fmt.wind(19.6, metric))
        // Pressure arrives in hPa: 1013.25 hPa is 29.92 inHg.
        assertEquals("29.92 inHg" to "1013 hPa", Fmt.pressure(1013.25, us) to Fmt.pressure(1013.25, metric))
        // Visibility arrives in metres: miles go with °F, kilometres with °C; whole numbers from 10 on.
        assertEquals("1.0 mi" to "16 km", Fmt.visibility(1609.344, us) to Fmt.visibility(16_000.0, metric))
    }

    @Test
    fun daysTimesAndDurations() {
        val today = LocalDate.of(2024, 6, 3) // a Monday
        assertEquals(listOf("Today", "Tomorrow", "Wed"), (0L..2L).map { Fmt.shortDay(today.plusDays(it), today) })
        assertEquals("Wednesday", Fmt.dayName(today.plusDays(2), today))
        val t = LocalDateTime.of(2024, 6, 3, 15, 5)
        assertEquals("3 PM" to "3:05 PM", Fmt.hour(t) to Fmt.time(t))
        // 52,320 seconds is 14 h 32 min, and under an hour only minutes are shown.
        assertEquals("14h 32m" to "42m", Fmt.duration(52_320.0) to Fmt.duration(42 * 60L))
        // 40° falls in the northeast sector.
        assertEquals("NE", Fmt.compass(40))
    }
}
