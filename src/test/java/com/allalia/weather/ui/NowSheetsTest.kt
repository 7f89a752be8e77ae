/*
 * Opens four sheets in turn against one forecast from the local services: the right-now sheet, the
 * wind metric sheet, the history sheet, and the sun metric sheet before dawn. Each sheet gets its
 * own Shown scene, and use closes it before the next one opens. For the dawn case the forecast is
 * rebuilt with a current reading two hours before the first day's sunrise. Every other field is
 * copied from the loaded forecast, so only the time differs.
 */
package com.allalia.weather.ui

import androidx.compose.runtime.currentComposer
import com.allalia.weather.data.Current
import com.allalia.weather.data.Forecast
import com.allalia.weather.data.Settings
import com.allalia.weather.data.serve
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The sheets opened from the Now tab's hero and tiles, for a forecast from the local web services. */
@RunWith(RobolectricTestRunner::class)
class NowSheetsTest {
    @get:Rule val tmp = TemporaryFolder()

    @Test fun rightNowThenAMetricThenHistory() {
        val server = serve(tmp.newFolder())
        try {
            val w = forecastOf(tmp.newFolder())
            val s = Settings()
            Shown {
                // RightNowSheet is reached through RightNowKt and takes the current composer and 0
                // as its last two arguments.
                RightNowKt.RightNowSheet(w, s, w.place.name, "just now", { _: Any? -> }, {}, {},
                    a0.J_2.of(currentComposer), 0)
            }.use { sh ->
                val t = sh.waitFor("Compare with past")
                // The sheet's temperature text begins with the formatted current temperature, so
                // startsWith is used rather than equality.
                assertTrue(t.toString(), t.any { it.startsWith(Fmt.temp(w.forecast.current.temp)) })
            }
            Shown { MetricSheet(Metric.WIND, w, s) {} }.use { sh ->
                val t = sh.waitFor("sustained wind")
                assertTrue(t.toString(), t.any { it.contains(Fmt.wind(w.forecast.current.windSpeed, s)) })
            }
            Shown { HistorySheet(w, s) {} }.use { sh ->
                sh.waitFor("Pick a date")
            }
            // Before dawn the sun sheet counts down to sunrise.
            val c = w.forecast.current
            val dawn = Current(w.forecast.days.first().sunrise!!.minusHours(2), c.temp, c.feelsLike, c.humidity, false, c.code,
                c.precip, c.cloudCover, c.pressureHpa, c.windSpeed, c.windDir, c.windGusts, c.visibilityMeters, c.dewPoint, c.uv, c.rain, c.snow)
            val f = w.forecast
            // The lists are copied into new ArrayLists, so the early forecast does not share them
            // with w.
            val early = w.copy(forecast = Forecast(dawn, ArrayList(f.hours), ArrayList(f.days), f.zone, f.fetchedAt, ArrayList(f.minutely), ArrayList(f.minutelySnow), f.minutelyRain,
                f.minutelyCode, f.stationWetAtMs))
            Shown { MetricSheet(Metric.SUN, early, s) {} }.use { sh ->
                val t = sh.waitFor("Until sun")
                assertTrue(t.toString(), t.contains("Until sunrise"))
            }
        } finally {
            server.stop()
        }
    }
}
