/*
 * Builds a tornado warning by hand, with its storm motion in the NWS text form, and checks that
 * SevereMath turns it into an approaching threat with a direction, an arrival time and the row
 * wording from SevereText.
 */
package com.allalia.weather.data

import java.time.Instant
import java.time.ZoneOffset
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test

class SevereTest {
    @Test fun approachingTornadoWarningAndItsWording() {
        val now = Instant.parse("2025-06-01T17:00:00Z").toEpochMilli()
        val alert = WeatherAlert("Tornado Warning", null, "Extreme", null, null, "2025-06-01T17:45:00Z", "NWS")
        // The storm is 0.25° (about 13 mi) west, moving from 270° at 35 kt.
        val params = JSONObject().put("eventMotionDescription",
            JSONArray().put("2025-06-01T17:00:00-00:00...storm...270DEG...35KT...41.11,-74.32"))
        // The detail is a features array whose single feature carries the event, the end time and
        // the motion parameters, serialised to text before it is parsed.
        val detail = SevereMath.parseWarningDetail(JSONObject().put("features", JSONArray().put(JSONObject().put("properties",
            JSONObject().put("event", "Tornado Warning").put("ends", "2025-06-01T17:45:00Z").put("parameters", params)))).toString())
        val s = SevereMath.state(null, listOf(alert), detail, emptyList(), 41.11, -74.07, now, emptyList(), ZoneOffset.UTC)
        s as SevereState.Approaching
        assertEquals(90.0, s.a.towardDeg!!, 0.1)
        assertEquals(15.0, s.a.etaMin, 1.5)
        val (title, text) = SevereText.row(s, ZoneOffset.UTC)
        assertEquals("Tornado Warning", title)
        assertEquals("storm 13 mi W, ~15 min", text)
    }
}
