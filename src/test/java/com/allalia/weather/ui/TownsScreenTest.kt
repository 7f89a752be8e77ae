/*
 * Renders the towns screen twice against a local server whose files live in a temporary folder.
 * The first run passes in the towns that Community.all loads and checks for the heading and the
 * "Today" column. The second run leaves the towns out, taps the Shabbos tab, and expects the
 * not-ready message without any Shabbos times.
 */
package com.allalia.weather.ui

import com.allalia.weather.MainViewModel
import com.allalia.weather.data.Community
import com.allalia.weather.data.serve
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TownsScreenTest {
    @get:Rule val tmp = TemporaryFolder()

    @Test fun townsWithTheirTotals() {
        val server = serve(tmp.newFolder())
        try {
            val w = forecastOf(tmp.newFolder())
            // runBlocking lets this plain JUnit method wait for Community.all before the screen is
            // built.
            val towns = runBlocking { Community.all(false) }
            val vm = MainViewModel(RuntimeEnvironment.getApplication())
            Shown { TownsScreen(shownState(w).copy(towns = towns), vm) {} }.use { s ->
                val t = s.waitFor(Community.towns.first().label)
                assertTrue(t.contains("Towns") && t.contains("Today"))
            }
            // Before the towns' forecasts load, the Shabbos tab says the forecast isn't ready.
            Shown { TownsScreen(shownState(w), vm) {} }.use { s ->
                s.waitFor("Shabbos")
                s.tap("Shabbos")
                // none() fails the check if a "Shabbos times" line shows up next to the not-ready
                // message.
                assertTrue(s.waitFor("Forecast not ready yet.").none { it.startsWith("Shabbos times") })
            }
        } finally {
            // Stopping in finally keeps a failed assertion from leaving the server running into
            // later tests.
            server.stop()
        }
    }
}
