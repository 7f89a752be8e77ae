/*
 * Checks that RainTimeline reads a model forecast built by forecastBody and reports when rain
 * begins and how the headline words it.
 */
package com.allalia.weather.data

import java.time.Instant
import java.time.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Test

class RainOutlookTest {
    @Test fun rainStartingInAnHourFromTheModel() {
        val start = LocalDateTime.of(2025, 6, 1, 12, 0)
        // Dry for an hour, then 1 mm per quarter (4 mm/h) for two hours.
        val f = WeatherRepository.parseForecast(forecastBody(start, List(4) { 0.0 } + List(8) { 1.0 } + List(4) { 0.0 }), Instant.EPOCH)
        val o = RainTimeline.fromForecast(f, false, start, 120, null)!!
        assertEquals(false, o.wetNow)
        // The first wet quarter, index 4, covers 1:00 to 1:15 PM, and the last, index 11, ends at
        // 3 PM.
        assertEquals(start.plusHours(1), o.start)
        assertEquals("Light rain from 1 PM until about 3 PM", o.headline)
    }
}
