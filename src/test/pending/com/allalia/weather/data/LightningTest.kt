package com.allalia.weather.data

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class LightningTest {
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
}
