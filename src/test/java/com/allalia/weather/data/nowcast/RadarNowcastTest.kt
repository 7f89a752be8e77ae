/*
 * Checks how RadarNowcast.update chooses its source. With the rain grid up, it answers from
 * "mrms", writes nowcast.json under filesDir and gives the same result back from cached. With the
 * grid failing, it uses the radar mosaic frames and reports "n0q".
 */
package com.allalia.weather.data.nowcast

import com.allalia.weather.data.serve
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RadarNowcastTest {
    @get:Rule val tmp = TemporaryFolder()

    @Test fun nowcastFromTheRainGridElseFromRadarFrames() = runBlocking {
        val ctx = RuntimeEnvironment.getApplication()
        // A wide shower over Monsey and Brooklyn, drifting east.
        val echoes = """[{"lat": 40.9, "lon": -74.0, "at": "now", "radiusKm": 90, "dbz": 45, "towardDeg": 90, "speedKmh": 30}]"""
        val server = serve(tmp.newFolder(), "echoes.json" to echoes)
        try {
            val mrms = RadarNowcast.update(ctx, 41.11, -74.07, 5L, false)!!
            assertEquals("mrms", mrms.source)
            assertTrue(mrms.echoNearby && mrms.rate[0] > 0f)
            assertTrue(File(ctx.filesDir, "nowcast.json").exists())
            assertEquals(mrms, RadarNowcast.cached(ctx, 41.11, -74.07, System.currentTimeMillis(), NowcastConfig.DEFAULT))
            // With the rain grid down, the nowcast is made from the radar mosaic frames.
            server.failWith("nowcast.example", 500)
            // A second point, in Brooklyn, that lies inside the same echo.
            val n0q = RadarNowcast.update(ctx, 40.65, -73.95, 5L, false)!!
            assertEquals("n0q", n0q.source)
            assertTrue(n0q.echoNearby)
        } finally {
            server.stop()
        }
    }
}
