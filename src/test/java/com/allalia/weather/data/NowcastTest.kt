package com.allalia.weather.data

import com.allalia.weather.data.nowcast.NowcastConfig
import com.allalia.weather.data.nowcast.NowcastMerge
import com.allalia.weather.data.nowcast.NowcastNotif
import com.allalia.weather.data.nowcast.NowcastResult
import java.time.LocalDateTime
import java.time.ZoneOffset
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class NowcastTest {
    /** A storm cell of radius 25 px centred at ([x], 120) on a 240 px grid, 25 mm/h at its core. */
    private fun frame(x: Int) = FloatArray(240 * 240) { i ->
        maxOf(0.0, 25 - Math.hypot((i % 240 - x).toDouble(), (i / 240 - 120).toDouble())).toFloat()
    }

    @Test fun motionOfAnEastboundBand() {
        val cfg = NowcastConfig.DEFAULT
        // 5 px per 5-minute frame at 1 km per px: 60 km/h toward the east.
        val r = nowcast.run(listOf(frame(60), frame(65), frame(70)), 240, 240, 0L, 41.0, -74.0, 0L, cfg)
        assertEquals(60.0, r.speedKmh, 6.0)
        assertEquals(90.0, r.towardsDeg, 5.0)
        // The cell's edge reaches the centre (px 120) after about 25 minutes.
        assertTrue(r.rateAt(10) < 0.4 && r.rateAt(50) > 10)
    }

    @Test fun aGridNarrowerThanOneMotionBlockGivesNoMotion() {
        // 24 px gives a 12 px coarse grid, under one 16 px block: no block to match, no crash.
        val rain = FloatArray(24 * 24) { 5f }
        val r = nowcast.run(List(3) { rain }, 24, 24, 0L, 41.0, -74.0, 0L, NowcastConfig.DEFAULT.copy(gridPx = 24))
        assertEquals(0.0, r.speedKmh, 0.0)
    }

    @Test fun rainStartingDecision() {
        val now = LocalDateTime.of(2025, 6, 1, 12, 0)
        val nowMs = now.toInstant(ZoneOffset.UTC).toEpochMilli()
        // Heavy rain from minute 10 in the radar series.
        val rate = FloatArray(151) { if (it >= 10) 8f else 0f }
        val prob = FloatArray(151) { if (it >= 10) 0.9f else 0f }
        val result = NowcastResult(41.0, -74.0, nowMs, nowMs, rate, prob, true, 30.0, 90.0, "mrms")
        val d = NowcastMerge.decide(result, 41.0, -74.0, now, ZoneOffset.UTC, emptyList(), emptyList(), false, "Monsey", null)
        d as NowcastNotif.Decision.Starting
        assertEquals("Rain starting in 10 min", d.title)
    }
}
