package com.allalia.weather.ui

import com.allalia.weather.MainViewModel
import com.allalia.weather.data.serve
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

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
}
