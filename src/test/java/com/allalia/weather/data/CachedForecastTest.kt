/*
 * Writes one forecast with Geo.save and reads it back with WeatherRepository.cached. Http.init
 * points at the same temporary folder beforehand.
 */
package com.allalia.weather.data

import java.io.File
import java.time.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

class CachedForecastTest {
    @get:Rule val tmp = TemporaryFolder()

    @Test fun readsBackTheSavedForecastForTheSameUnits() {
        val dir: File = tmp.newFolder()
        Http.init(dir, dir)
        val place = Place("Monsey", "NY", 41.11, -74.07, false)
        val start = LocalDateTime.of(2025, 6, 1, 12, 0)
        // The forecast is saved with default Settings, eight minutely values of 0.0 and a current
        // temperature of 21.5. The read-back then has 24 hourly rows and all eight minutely ones.
        Geo.save(dir, place, Settings(), 1_000L, forecastBody(start, List(8) { 0.0 }, tempC = 21.5), null, null)
        val w = WeatherRepository.cached(Settings())!!
        assertEquals(place, w.place)
        assertEquals(21.5, w.forecast.current.temp, 0.0)
        assertEquals(24, w.forecast.hours.size)
        assertEquals(8, w.forecast.minutely.size)
        // Saved in °F, so a °C reader gets nothing.
        assertNull(WeatherRepository.cached(Settings(temp = TempUnit.C)))
    }
}
