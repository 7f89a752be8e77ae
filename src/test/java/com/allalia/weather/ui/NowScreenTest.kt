package com.allalia.weather.ui

import androidx.compose.ui.graphics.toComposeImageBitmap
import androidx.compose.ui.graphics.toPixelMap
import androidx.lifecycle.ViewModelProvider
import com.allalia.weather.MainActivity
import com.allalia.weather.MainViewModel
import com.allalia.weather.data.serve
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import kotlin.math.abs
import org.robolectric.annotation.Config

private const val PHONE = "w411dp-h891dp-xhdpi"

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
                // A tap on the alert's card (its "More") opens its details; the severe row shows the same event.
                s.tap("More")
                s.waitFor("for Rockland County")
            }
        } finally {
            settleLive()
            server.stop()
        }
    }

    @Test fun rainChartOfAForecastInInches() {
        // A downpour of about 24 mm/h standing over Monsey, 15 °C warmer than the scenario so that it falls as rain at
        // any hour; the forecast comes in inches, the app's default unit.
        val echo = """[{"lat": 41.11, "lon": -74.07, "at": "now", "radiusKm": 100, "dbz": 45}]"""
        val server = serve(tmp.newFolder(), "echoes.json" to echo, "weather.json" to """{"tempBiasC": 15}""")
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
            settleLive()
            server.stop()
        }
    }

    /** The running app on a phone-sized screen, set up for [town], on the default scenario plus [scenario] files. */
    private fun app(town: String, vararg scenario: Pair<String, String>, check: (Shown, MainViewModel) -> Unit) {
        val server = serve(tmp.newFolder(), *scenario)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        try {
            val s = Shown(controller.get())
            s.waitFor(town)
            s.tap(town)
            s.tap("Continue")
            check(s, ViewModelProvider.create(controller.get())[MainViewModel::class])
        } finally {
            controller.pause().stop().destroy()
            settleLive()
            server.stop()
        }
    }

    @Config(qualifiers = PHONE)
    @Test fun severeRowForAHailCellHeadingHome() = app(
        // Williamsburg: SevereLive keeps the outlook of a place for 30 minutes, and other tests load Boro Park's.
        "Williamsburg",
        "outlook.json" to """{"cat": [{"label": "SLGT", "area": {"lat": 40.7, "lon": -74.0, "radiusKm": 150}}]}""",
        "cells.json" to """[{"lat": 40.70, "lon": -74.3, "at": "now", "drct": 270, "sknt": 30, "max_size": 1.5, "poh": 90, "max_dbz": 63}]""",
    ) { s, _ ->
        s.tap(s.waitFor("in hail", 20_000).first { "in hail" in it })
        s.waitFor("Hail heading your way")
    }

    @Config(qualifiers = PHONE)
    @Test fun next24HoursFromTheCurrentHourOnADryDay() = app("Boro Park", "weather.json" to """{"rainBands": false}""") { s, vm ->
        val t = s.waitFor("NEXT 24 HOURS", 20_000)
        val hour = vm.state.value.weather!!.forecast.current.time.withMinute(0)
        val card = t.drop(t.indexOf("NEXT 24 HOURS"))
        assertEquals(card.toString(), Fmt.hour(hour.plusHours(1)), card.first { it.matches(Regex("\\d{1,2} [AP]M")) })
    }
}
