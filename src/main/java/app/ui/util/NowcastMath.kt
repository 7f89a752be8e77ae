package app.ui.util

import com.allalia.weather.data.nowcast.NowcastConfig
import com.allalia.weather.data.nowcast.NowcastResult

/** Freshness and blending rules of the radar nowcast. */
object NowcastMath {
    /** A stored result is usable if its frame is recent enough and it lies within 2 km of the position. */
    fun usable(result: NowcastResult?, nowMs: Long, lat: Double, lon: Double, cfg: NowcastConfig): Boolean {
        // A null result never counts as usable.
        if (result != null) {
            val age = nowMs - result.frameAtMs
            // The frame may be at most maxFrameAgeMin minutes old and at most 2 minutes ahead of
            // nowMs.
            if (age <= cfg.maxFrameAgeMin * 60000L && age >= -120000L) {
                // Degrees become km at 111.32 km per degree, with longitude narrowed by cos(lat):
                // 0.01° north is about 1.1 km, and 0.02° east at 60° latitude is also about 1.1 km.
                val dLat = (result.lat - lat) * 111.32
                val dLon = (result.lon - lon) * 111.32
                if (Math.hypot(dLat, Math.cos(Math.toRadians(lat)) * dLon) <= 2.0) {
                    return true
                }
            }
        }
        return false
    }

    /** Blend weight: 0 at lead ≥ 150 min, ramps to 1 at 120 min and shorter. */
    fun blendWeight(leadMin: Double, cfg: NowcastConfig): Double {
        // Weight is (150 − lead) / 30 clamped to 0..1: lead 135 gives 0.5, lead 90 gives 2 clamped to
        // 1, lead 160 gives −0.33 clamped to 0.
        val h = 150.0
        val decay = 30.0
        return ((h - leadMin) / decay).coerceIn(0.0, 1.0)
    }
}
