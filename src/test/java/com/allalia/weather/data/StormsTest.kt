/*
 * Checks Storms from two sources: the sample data read through the application context, and a live
 * load from the local server with a storms.json scenario. In both cases Storms.all keeps the
 * storms that concern a New Orleans point. The test then checks the track, the advisory, the cone
 * and the warning kind.
 */
package com.allalia.weather.data

import java.io.IOException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StormsTest {
    @get:Rule val tmp = TemporaryFolder()

    @Test fun sampleStormSeenFromNewOrleans() {
        val data = Storms.sample(RuntimeEnvironment.getApplication())
        // single() fails the test if the point sees no storm or more than one.
        val near = Storms.all(data, 29.95, -90.07).single()
        assertEquals("Hurricane Ida", near.storm.title)
        assertEquals(4, near.storm.points.size)
        assertEquals("16", near.storm.advisory!!.number)
        assertEquals("Location" to "29.1N 90.2W", near.storm.advisory!!.summary.first())
        assertTrue(near.inCone)
        assertEquals("Hurricane Warning", near.wwKind)
        assertEquals("S", Storms.compass(near.bearing))
    }

    @Test fun activeStormFromTheHurricaneCenter() = runBlocking {
        // One Atlantic storm at 90 kt, about two degrees of latitude due south of the point and
        // moving north at 10 mph, with a hurricane warning line of kind HWR along the coast.
        val storms = """{"storms": [{"id": "al092025", "binNumber": "AT4", "name": "Zeta", "windKt": 90, "pressureMb": 965,
            "lat": 28.0, "lon": -90.07, "moveDeg": 0, "moveMph": 10, "advisory": "12",
            "warnings": [{"kind": "HWR", "area": "Morgan City to Ocean Springs", "line": [[29.3, -91.0], [29.5, -90.0], [30.3, -88.6]]}]}]}"""
        val server = serve(tmp.newFolder(), "storms.json" to storms)
        try {
            val data = Storms.load()
            val near = Storms.all(data, 29.95, -90.07).single()
            assertEquals("Hurricane Zeta", near.storm.title)
            assertEquals(8, near.storm.points.size)
            // 90 kt is 103.6 mph, shown rounded as 104.
            assertEquals(104, near.storm.points.first().windMph)
            assertEquals("12", near.storm.advisory!!.number)
            assertTrue(near.inCone)
            assertEquals("Hurricane Warning", near.wwKind)
            assertTrue(data.outlooks.any { it.basin == "Atlantic" })
            // Without the storm list there is nothing to show: the load fails.
            server.failWith("CurrentStorms.json", 503)
            assertThrows(IOException::class.java) { runBlocking { Storms.load() } }
            Unit
        } finally {
            server.stop()
        }
    }
}
