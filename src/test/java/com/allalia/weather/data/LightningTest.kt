package com.allalia.weather.data

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LightningTest {
    @get:Rule val tmp = TemporaryFolder()

    @Test fun nearestStrikeThenTheAlertDecision() {
        val now = 1_000_000_000L
        val strikes = listOf(
            Strike(41.20, -74.07, now - 60_000, false),   // about 6 mi north, exact
            Strike(41.15, -74.07, now - 60_000, true),    // about 3 mi, approximate: counts as 5
            Strike(41.12, -74.07, now - 40 * 60_000, false), // too old
        )
        val n = RefreshFlag.nearest(strikes, 41.11, -74.07, now)!!
        assertEquals(2.8, n.distanceMi, 0.1)
        assertEquals("N", n.dir)

        val memo = LightningAlertPolicy.Memo(0L, Double.MAX_VALUE, 0L)
        val (first, m1) = Geo.decide(n.distanceMi, now, 10.0, memo, 0L)
        assertTrue(first)
        // Five minutes later at about the same distance: no second alert.
        val (second, _) = Geo.decide(2.5, now + 300_000, 10.0, m1, 0L)
        assertFalse(second)
    }

    @Test fun liveStrikesFromTheSatelliteAndTheNetwork() = runBlocking {
        // A thunderstorm 10 mi north of Monsey since half an hour ago.
        val storm = """[{"lat": 41.25, "lon": -74.07, "radiusKm": 6, "perMin": 12, "from": "-30m", "until": "+30m", "towardDeg": 90, "speedKmh": 5}]"""
        val server = serve(tmp.newFolder(), "strikes.json" to storm)
        try {
            LightningLive.poll(41.11, -74.07, System.currentTimeMillis())
            val s = LightningLive.state.value
            assertTrue(s.strikes.any { !it.approx } && s.strikes.any { it.approx })
            assertEquals(10.0, RefreshFlag.nearest(s.strikes, 41.11, -74.07, System.currentTimeMillis())!!.distanceMi, 3.0)
            // Two failed satellite listings in a row mark the feed as degraded.
            server.failWith("noaa-goes19", 503)
            repeat(2) { LightningLive.poll(41.11, -74.07, System.currentTimeMillis()) }
            assertTrue(LightningLive.state.value.degraded)
        } finally {
            server.stop()
        }
    }
}
