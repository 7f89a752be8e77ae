/*
 * Runs the two temperature corrections in order. TempBlend.merge folds the current temperatures of
 * several models into a base forecast body. StationBias.apply then shifts the result by a nearby
 * station's reading.
 */
package com.allalia.weather.data

import java.time.Instant
import java.time.LocalDateTime
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test

class TempBlendTest {
    @Test fun blendedCurrentThenStationBias() {
        val start = LocalDateTime.of(2025, 6, 1, 12, 0)
        val base = forecastBody(start, emptyList(), tempC = 20.0)
        val models = JSONObject().put("utc_offset_seconds", 0).put("timezone", "UTC").put(
            "current", JSONObject().put("time", start.toString())
                .put("temperature_2m_ncep_nbm_conus", 22.0).put("temperature_2m_ecmwf_ifs025", 24.0),
        ).toString()
        val blended = TempBlend.merge(base, models)
        // The base's 20 °C gives way to the mean of the two model values, (22 + 24) / 2 = 23.
        assertEquals(23.0, JSONObject(blended).getJSONObject("current").getDouble("temperature_2m"), 0.0)

        // Central Park reads 25 °C against the model's 20 °C: the correction is capped at 4 °C.
        val now = start.toInstant(java.time.ZoneOffset.UTC)
        val obs = listOf(StationBias.Obs(StationBias.STATIONS[0], 25.0, now, false, null, null))
        val biased = StationBias.apply(blended, 40.78, -73.97, obs, now)
        // 23 plus the capped 4 gives 27.
        assertEquals(27.0, JSONObject(biased).getJSONObject("current").getDouble("temperature_2m"), 0.01)
    }
}
