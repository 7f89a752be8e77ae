/*
 * Loads an Area Forecast Discussion for a New York point from the local server and renders
 * DiscussionSheet under Shown. It then checks the visible text for the office heading, the two
 * section titles, no repeated key-messages heading and the closing attribution.
 */
package com.allalia.weather.ui

import androidx.compose.runtime.currentComposer
import com.allalia.weather.data.Discussion
import com.allalia.weather.data.serve
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DiscussionSheetTest {
    @get:Rule val tmp = TemporaryFolder()

    @Test fun forecastersNotesOfTheOffice() {
        val server = serve(tmp.newFolder())
        try {
            val afd = runBlocking { Discussion.load(40.71, -74.0, System.currentTimeMillis()) }!!
            // Today is taken in the same zone the sheet is given, so its dates line up.
            val zone = ZoneId.of("America/New_York")
            Shown {
                DiscussionSheetKt.DiscussionSheet(afd, zone, LocalDate.now(zone), {}, a0.J_2.of(currentComposer), 0)
            }.use { s ->
                val t = s.waitFor("Forecaster’s notes")
                assertTrue(t.toString(), t.any { it.startsWith("NWS New York") })
                assertTrue(t.contains("IN PLAIN ENGLISH") && t.contains("WHAT THE FORECASTER WROTE"))
                // Key messages are the plain-English part; the top-level section is not shown again.
                assertTrue(t.none { it.startsWith("Key messages", ignoreCase = true) })
                assertTrue(t.last().startsWith("Area Forecast Discussion from the National Weather Service office in New York"))
            }
        } finally {
            server.stop()
        }
    }
}
