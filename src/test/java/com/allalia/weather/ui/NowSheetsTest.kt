package com.allalia.weather.ui

import androidx.compose.runtime.currentComposer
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
                RightNowKt.RightNowSheet(w, s, w.place.name, "just now", B4.c_2<Any?, Any?> {}, B4.a_2<Any?> {}, B4.a_2<Any?> {},
                    a0.J_2.of(currentComposer), 0)
            }.use { sh ->
                val t = sh.waitFor("Compare with past")
                assertTrue(t.toString(), t.any { it.startsWith(Fmt.temp(w.forecast.current.temp)) })
            }
            Shown { MetricSheet(Metric.WIND, w, s) {} }.use { sh ->
                val t = sh.waitFor("sustained wind")
                assertTrue(t.toString(), t.any { it.contains(Fmt.wind(w.forecast.current.windSpeed, s)) })
            }
            Shown { HistorySheet(w, s) {} }.use { sh ->
                sh.waitFor("Pick a date")
            }
        } finally {
            server.stop()
        }
    }
}
