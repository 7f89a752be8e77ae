package com.allalia.weather.data

import java.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Test

class CommunityTest {
    private val init = Instant.parse("2025-01-10T00:00:00Z")

    private fun series(model: String, total: Double) = Community.Series(
        model, "00z", init, doubleArrayOf(0.0, 24.0, 48.0), doubleArrayOf(0.0, total / 2, total), DoubleArray(3),
    )

    @Test fun rangeOfTheModelsOverTheWindow() {
        val data = Community.TownData(
            "monsey",
            linkedMapOf("gfs" to series("gfs", 1.0), "ecmwf" to series("ecmwf", 1.2), "hrrr" to series("hrrr", 0.4)),
            linkedMapOf(),
        )
        val s = Community.summarize(
            data, Community.town("monsey")!!, init, init.plusSeconds(48 * 3600), false, "Sunday",
        )
        assertEquals("0.4 to 1.2 inch of rain for Monsey, models disagree.", s.headline)
        assertEquals(listOf("hrrr", "gfs", "ecmwf"), s.values.map { it.model })
    }
}
