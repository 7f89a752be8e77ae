/*
 * Renders the storm-center sheet under Robolectric with the app's sample storm data, and checks
 * that the first storm's name and the "Show live data" text both appear once "Storm Center" is
 * shown.
 */
package com.allalia.weather.ui

import com.allalia.weather.data.Storms
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StormCenterTest {
    @Test fun stormCenterWithTheSampleStorm() {
        val data = Storms.sample(RuntimeEnvironment.getApplication())
        Shown { StormCenterSheet(data, true, "Monsey", null, null, ArrayList(), {}, {}, {}) }.use { s ->
            val t = s.waitFor("Storm Center")
            // The whole text list goes in as the failure message, so a failed check prints
            // everything that was on screen.
            assertTrue(t.toString(), t.contains(data.storms.first().name) && t.contains("Show live data"))
        }
    }
}
