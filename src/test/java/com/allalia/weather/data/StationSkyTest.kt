/*
 * Asks StationSky for the nearest observing station at two points on the local server: a Manhattan
 * point that finds a station, and a Denver point whose 404 answer is remembered.
 */
package com.allalia.weather.data

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

class StationSkyTest {
    @get:Rule val tmp = TemporaryFolder()

    @Test fun skyOfTheNearestStationAndNoneWhereNoOfficeServes() = runBlocking {
        val server = serve(tmp.newFolder())
        try {
            val dir = tmp.newFolder()
            // Both Http.init folders are new and empty for this test.
            Http.init(dir, dir)
            val sky = StationSky.fetchNearest(40.75, -73.99)!!
            assertEquals("KNYC", sky.stationId)
            assertEquals(3.7, sky.km, 0.1)
            // Denver has no office: /points answers 404, which is remembered, so the next call asks nothing.
            assertNull(StationSky.fetchNearest(39.74, -104.99))
            // Clearing the request log here means any request seen next comes from the second
            // Denver call.
            server.clearRequests()
            assertNull(StationSky.fetchNearest(39.74, -104.99))
            assertTrue(server.requests.isEmpty())
        } finally {
            server.stop()
        }
    }
}
