package com.allalia.weather.ui

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WidgetsSheetTest {
    @Test fun widgetsSheetOffersTheFourWidgets() {
        Shown { WidgetsSheet {} }.use { s ->
            val t = s.waitFor("Home-screen widgets")
            assertTrue(t.containsAll(listOf("Now", "Hourly", "Clock", "Rain")))
        }
    }
}
