/*
 * Exercises WeatherRepository against the local server with a flood warning scenario. A full load
 * is published to latest and saved for cached to read back. The test then shows how a failing
 * alerts feed and a failing forecast feed each affect the load. Last come the city search and the
 * direct alerts call, which has its own failure behaviour.
 */
package com.allalia.weather.data

import java.io.IOException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WeatherRepositoryTest {
    @get:Rule val tmp = TemporaryFolder()
    private val monsey = Place("Monsey", "New York, US", 41.1112, -74.0685, false)
    /**
     * The end time "+3h" is relative, so the warning is current whenever the tests run.
     */
    private val flood = """[{"event": "Flood Warning", "area": {"lat": 41.11, "lon": -74.07, "radiusKm": 20},
        "severity": "Severe", "headline": "Flood Warning until 6 PM", "ends": "+3h"}]"""

    @Test fun loadsTheForecastSavesItAndReadsItBack() = runBlocking {
        val server = serve(tmp.newFolder(), "alerts.json" to flood)
        try {
            val dir = tmp.newFolder()
            Http.init(dir, dir)
            val w = WeatherRepository.load(monsey, Settings(), false)
            assertEquals(monsey, w.place)
            // The forecast here comes from the server's default scenario, which gives at least 24
            // hours and exactly 10 days.
            assertTrue(w.forecast.hours.size >= 24 && w.forecast.days.size == 10)
            assertNotNull(w.air)
            assertEquals(listOf("Flood Warning"), w.alerts.map { it.event })
            assertEquals(w, WeatherRepository.latest.value)
            // cached reads back what load saved, and the current temperature and the alerts must
            // survive that round trip.
            val back = WeatherRepository.cached(Settings())!!
            assertEquals(w.forecast.current.temp, back.forecast.current.temp, 0.0)
            assertEquals(w.alerts, back.alerts)
            // The alerts feed failing leaves the forecast without alerts; the forecast failing fails the load.
            server.failWith("api.weather.gov/alerts", 503)
            assertTrue(WeatherRepository.load(monsey, Settings(), true).alerts.isEmpty())
            server.failWith("api.open-meteo.com/v1/forecast", 500)
            assertThrows(IOException::class.java) { runBlocking { WeatherRepository.load(monsey, Settings(), true) } }
            Unit
        } finally {
            server.stop()
        }
    }

    @Test fun citySearchAndAlertsForAPoint() = runBlocking {
        val server = serve(tmp.newFolder(), "alerts.json" to flood)
        try {
            val found = WeatherRepository.search("Mons")
            assertEquals(Place("Monsey", "New York, United States", 41.1112, -74.0685, false), found.single())
            assertEquals(listOf("Flood Warning"), WeatherRepository.alertsNow(monsey).map { it.event })
            // Unlike the load, the alerts re-read lets a failure reach its caller.
            server.failWith("api.weather.gov/alerts", 503)
            val e = assertThrows(IOException::class.java) { runBlocking { WeatherRepository.alertsNow(monsey) } }
            // The failure's message begins with the HTTP status, here 503.
            assertTrue(e.message!!.startsWith("HTTP 503"))
        } finally {
            server.stop()
        }
    }
}
