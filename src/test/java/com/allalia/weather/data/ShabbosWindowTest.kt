/*
 * Checks when ShabbosWindow.shown turns on and off around one Friday in New York, using a calendar
 * that holds that day and its window.
 */
package com.allalia.weather.data

import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ShabbosWindowTest {
    private val ny = ZoneId.of("America/New_York")
    private fun at(d: Int, h: Int) = ZonedDateTime.of(2025, 6, d, h, 0, 0, 0, ny).toInstant()

    @Test fun shownFromNoonTheDayBeforeCandleLighting() {
        // Friday 6 June 2025, candles 8:07 PM, Shabbos until Saturday night.
        val friday = Community.CalDay(LocalDate.of(2025, 6, 6), "", null, null, emptyList(), null,
            at(6, 20).minusSeconds(53 * 60), null, null)
        // The window opens at 7:07 PM Friday (8 PM less 53 minutes) and closes at 9 PM Saturday.
        val cal = Community.Calendar(listOf(friday), listOf(Community.Window(at(6, 20).minusSeconds(53 * 60), at(7, 21), null)))
        assertFalse(ShabbosWindow.shown(cal, ny, at(5, 11)))
        assertTrue(ShabbosWindow.shown(cal, ny, at(5, 13)))
        // 9 PM Friday lies inside the window itself, and there shown is false.
        assertFalse(ShabbosWindow.shown(cal, ny, at(6, 21)))
    }
}
