/*
 * Tests community forecasts two ways: summarize on hand-built model series, then all and calendar
 * against the local server's scenario.
 */
package com.allalia.weather.data

import java.time.DayOfWeek
import java.time.Instant
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

class CommunityTest {
    @get:Rule val tmp = TemporaryFolder()
    private val init = Instant.parse("2025-01-10T00:00:00Z")

    /**
     * Each series has three steps, at 0, 24 and 48 hours, with accumulated amounts 0, total/2 and
     * total; the third array is all zeros.
     */
    private fun series(model: String, total: Double) = Community.Series(
        model, "00z", init, doubleArrayOf(0.0, 24.0, 48.0), doubleArrayOf(0.0, total / 2, total), DoubleArray(3),
    )

    @Test fun rangeOfTheModelsOverTheWindow() {
        val data = Community.TownData(
            "monsey",
            linkedMapOf("gfs" to series("gfs", 1.0), "ecmwf" to series("ecmwf", 1.2), "hrrr" to series("hrrr", 0.4)),
            linkedMapOf(),
        )
        // The window runs from init to 48 hours later, so each model's full total counts: hrrr
        // 0.4, gfs 1.0 and ecmwf 1.2, giving the range 0.4 to 1.2.
        val s = Community.summarize(
            data, Community.town("monsey")!!, init, init.plusSeconds(48 * 3600), false, "Sunday",
        )
        assertEquals("0.4 to 1.2 inch of rain for Monsey, models disagree.", s.headline)
        // Values come back ordered by amount, smallest first, not in the map's insertion order of
        // gfs, ecmwf, hrrr.
        assertEquals(listOf("hrrr", "gfs", "ecmwf"), s.values.map { it.model })
    }

    @Test fun townsAndCalendarFromTheBackend() = runBlocking {
        val server = serve(tmp.newFolder())
        try {
            // Only Williamsburg and Boro Park are served; the other towns answer 404 and are left out.
            val all = Community.all(false)
            assertEquals(setOf("williamsburg", "boroPark"), all.keys)
            assertTrue(all.getValue("williamsburg").latest.isNotEmpty())
            val cal = Community.calendar(Community.town("williamsburg")!!)
            // The scenario's calendar for this town has 20 days.
            assertEquals(20, cal.days.size)
            // Candle lighting is shown 15 minutes before sunset, on the eve of the next window.
            val eve = cal.days.first { it.candle != null }
            assertEquals(DayOfWeek.FRIDAY, eve.date.dayOfWeek)
            // Compared in whole minutes by dividing epoch seconds by 60, so seconds do not matter.
            assertEquals(eve.sunset!!.minusSeconds(15 * 60).epochSecond / 60, eve.candle!!.epochSecond / 60)
            assertTrue(cal.nextWindow(Instant.now())!!.end > Instant.now())
        } finally {
            server.stop()
        }
    }
}
