package com.allalia.weather.data

import java.time.LocalDateTime
import org.json.JSONArray
import org.json.JSONObject
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

class EnsembleTest {
    @get:Rule val tmp = TemporaryFolder()

    @Test fun bandAndRainWindow() {
        val start = LocalDateTime.of(2025, 6, 1, 12, 0)
        val times = (0 until 12).map { start.plusHours(it.toLong()) }
        val hourly = JSONObject().put("time", JSONArray(times.map { it.toString() }))
        // 20 members spread ±1 °C around 20 °C; all of them wet from 3 PM to 5 PM.
        for (m in 0 until 20) {
            hourly.put("temperature_2m_member%02d".format(m), JSONArray(List(12) { 19.0 + m / 10.0 }))
            hourly.put("precipitation_member%02d".format(m), JSONArray(List(12) { if (it in 3..5) 1.0 else 0.0 }))
        }
        val raw = Ensemble.parse(JSONObject().put("hourly", hourly).toString())!!
        val v = Ensemble.view(raw, times, List(12) { 20.0 }, false)!!
        assertEquals("Confident", v.word)
        assertEquals(3, v.rainFrom)
        assertEquals(5, v.rainTo)
        assertEquals(20.0 - (raw.pMid[0] - raw.pLo[0]), v.lo[0], 1e-9)
    }

    @Test fun loadsTheMembersAndKeepsTheLastGoodBand() = runBlocking {
        val server = serve(tmp.newFolder())
        try {
            val dir = tmp.newFolder()
            Http.init(dir, dir)
            val now = System.currentTimeMillis()
            val raw = Ensemble.load(41.11, -74.07, now)!!
            // 30 GFS and 50 ECMWF members plus both control runs, hourly for 49 hours.
            assertEquals(82 to 49, raw.members to raw.times.size)
            // An hour later both attempts fail: the band fetched before stands.
            server.failWith("ensemble-api.open-meteo.com", 500)
            assertEquals(raw, Ensemble.load(41.11, -74.07, now + 3_600_000))
            assertEquals(3, server.requests("ensemble-api").size) // the good fetch, a failed one and its retry
        } finally {
            server.stop()
        }
    }
}
