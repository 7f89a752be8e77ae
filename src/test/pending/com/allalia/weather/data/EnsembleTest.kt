package com.allalia.weather.data

import java.time.LocalDateTime
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test

class EnsembleTest {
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
}
