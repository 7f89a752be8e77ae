package com.allalia.weather.ui

import androidx.compose.ui.graphics.toComposeImageBitmap
import androidx.compose.ui.graphics.toPixelMap
import com.allalia.weather.MainViewModel
import com.allalia.weather.data.serve
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import kotlin.math.abs

@RunWith(RobolectricTestRunner::class)
class NowScreenTest {
    @get:Rule val tmp = TemporaryFolder()

    @Test fun nowForThePlaceWithItsAlert() {
        val warning = """[{"event": "Severe Thunderstorm Warning", "area": {"lat": 41.11, "lon": -74.07, "radiusKm": 30},
            "severity": "Severe", "headline": "Severe Thunderstorm Warning for Rockland County"}]"""
        val server = serve(tmp.newFolder(), "alerts.json" to warning)
        try {
            val w = forecastOf(tmp.newFolder())
            val vm = MainViewModel(RuntimeEnvironment.getApplication())
            // A refresh that failed leaves its banner over the forecast on hand.
            Shown { NowScreen(shownState(w).copy(error = "Couldn't refresh"), vm, {}, {}, {}, {}, {}) }.use { s ->
                val t = s.waitFor("Monsey")
                assertTrue(t.toString(), t.contains(Fmt.temp(w.forecast.current.temp)))
                assertTrue(t.toString(), "Couldn't refresh" in t && "Severe Thunderstorm Warning" in t)
                // A tap on the alert's card opens its details.
                s.tap("Severe Thunderstorm Warning")
                s.waitFor("for Rockland County")
            }
        } finally {
            server.stop()
        }
    }

    @Test fun rainChartOfAForecastInInches() {
        // A downpour of about 24 mm/h standing over Monsey; the forecast comes in inches, the app's default unit.
        val echo = """[{"lat": 41.11, "lon": -74.07, "at": "now", "radiusKm": 100, "dbz": 45}]"""
        val server = serve(tmp.newFolder(), "echoes.json" to echo)
        try {
            val w = forecastOf(tmp.newFolder())
            val vm = MainViewModel(RuntimeEnvironment.getApplication())
            Shown { NowScreen(shownState(w), vm, {}, {}, {}, {}, {}) }.use { s ->
                s.scrollTo("Very heavy")
                repeat(150) { s.frame() } // the cards fade in
                val px = s.frame().toComposeImageBitmap().toPixelMap()
                // The bars' height: rows where the chart's rain blue spans over half the screen.
                fun blue(x: Int, y: Int) = px[x, y].let { abs(it.red - 0.26f) + abs(it.green - 0.65f) + abs(it.blue - 0.96f) < 0.06f }
                val rows = (0 until px.height).count { y -> (0 until px.width).count { blue(it, y) } > px.width / 2 }
                // 24 mm/h rises past the Light line (5.6 mm/h), 26 of the chart's 110 dp.
                assertTrue("$rows rows", rows > 26 * 2.625)
            }
        } finally {
            server.stop()
        }
    }
}
