package com.allalia.weather.data

import com.allalia.weather.ui.Span
import java.io.IOException
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneOffset
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

class HistoryTest {
    @get:Rule val tmp = TemporaryFolder()

    @Test fun pastDaysSameDateAndOneHour() = runBlocking {
        val server = serve(tmp.newFolder())
        try {
            val now = LocalDateTime.now(ZoneOffset.UTC).withMinute(0).withSecond(0).withNano(0)
            val forecast = WeatherRepository.parseForecast(forecastBody(now, emptyList()), Instant.now())
            // A place whose zone is the forecast's (UTC), as the app's forecast and the archive both answer in the place's zone.
            val weather = Weather(Place("Greenwich", null, 51.48, 0.0, false), forecast, null, emptyList())
            val today = LocalDate.now(ZoneOffset.UTC)
            // Ten days: the older ones from the archive, the last five from the forecast model.
            val days = History.days(weather, Span(today.minusDays(10), today.minusDays(1)), Settings())
            assertEquals((10 downTo 1).map { today.minusDays(it.toLong()) }, days.map { it.date })
            assertTrue(server.requests("archive-api").isNotEmpty() && server.requests("api.open-meteo.com").isNotEmpty())
            assertEquals(30, History.sameDate(weather, LocalDate.of(2000, 3, 1), Settings()).size)
            val t = now.minusDays(20).withHour(14)
            assertEquals(t, History.moment(weather, t, Settings()).time)
            // The record starts in 1940: the archive refuses earlier dates.
            assertThrows(IOException::class.java) { runBlocking { History.moment(weather, LocalDateTime.of(1939, 6, 1, 12, 0), Settings()) } }
            Unit
        } finally {
            server.stop()
        }
    }
}
