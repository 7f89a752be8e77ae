/*
 * Builds two Now-tab sheets from the local services' data. The rain sheet comes from a rain
 * timeline derived from Monsey's forecast under a shower echo. The severe sheet comes from
 * SevereLive's state after a refresh under a slight-risk outlook. Each test starts its own server
 * in a temporary folder and stops it in finally.
 */
package com.allalia.weather.ui

import com.allalia.weather.data.RainTimeline
import com.allalia.weather.data.SevereLive
import com.allalia.weather.data.serve
import java.time.LocalDateTime
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Now tab's rain and severe-weather sheets, from the local web services' answers. */
@RunWith(RobolectricTestRunner::class)
class RainSevereTest {
    @get:Rule val tmp = TemporaryFolder()

    @Test fun rainSheetOfTheForecast() {
        // A shower over Monsey now.
        val echo = """[{"lat": 41.11, "lon": -74.07, "at": "now", "radiusKm": 40, "dbz": 45, "towardDeg": 90, "speedKmh": 10}]"""
        val server = serve(tmp.newFolder(), "echoes.json" to echo)
        try {
            val w = forecastOf(tmp.newFolder())
            val f = w.forecast
            // fromForecast returns a nullable timeline, and !! fails the test outright if this
            // forecast yields none.
            val o = RainTimeline.fromForecast(f, false, f.current.time, 120, null)!!
            Shown { RainSheet(o) {} }.use { s ->
                val t = s.waitFor("expected in the next 12 hours")
                assertTrue(t.contains("Precipitation"))
            }
        } finally {
            server.stop()
        }
    }

    @Test fun severeSheetForASlightRisk() {
        val outlook = """{"cat": [{"label": "SLGT", "area": {"lat": 41.1, "lon": -74.1, "radiusKm": 150}}]}"""
        val server = serve(tmp.newFolder(), "outlook.json" to outlook)
        try {
            val w = forecastOf(tmp.newFolder())
            // The current hour in the forecast's zone, with minutes, seconds and nanos cleared, so
            // the entry two hours later falls on an hour boundary.
            val hour = LocalDateTime.now(w.forecast.zone).withMinute(0).withSecond(0).withNano(0)
            runBlocking {
                // refresh runs inside runBlocking, so SevereLive.state already holds its result
                // when state!! reads it on the next line.
                SevereLive.refresh(monsey.lat, monsey.lon, emptyList(), listOf(hour.plusHours(2) to 95), System.currentTimeMillis(), w.forecast.zone)
            }
            val st = SevereLive.state.value.state!!
            Shown { SevereSheet(st, "Monsey", monsey.lat, monsey.lon, w.forecast.zone, true, System.currentTimeMillis()) {} }.use { s ->
                s.waitFor("Slight")
            }
        } finally {
            server.stop()
        }
    }
}
