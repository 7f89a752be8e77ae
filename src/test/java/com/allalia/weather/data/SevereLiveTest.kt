/*
 * Drives SevereLive through two refreshes against the local server. The first has only a
 * convective outlook file and gives a Possible state with a thunder window. Then a tornado warning
 * is written into alerts.json and fetched through WeatherRepository.alertsNow, and the state turns
 * Approaching. The server folder is rewritten between the refreshes, so the second refresh sees
 * the warning while the outlook stays.
 */
package com.allalia.weather.data

import java.io.File
import java.time.LocalDateTime
import java.time.ZoneId
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

class SevereLiveTest {
    @get:Rule val tmp = TemporaryFolder()

    @Test fun liveStateFromTheOutlookThenAWarning() = runBlocking {
        val dir = tmp.newFolder()
        // One category area labelled SLGT, 150 km in radius and centred near the point, which the
        // test expects as SpcRisk.SLIGHT.
        val outlook = """{"cat": [{"label": "SLGT", "area": {"lat": 41.1, "lon": -74.1, "radiusKm": 150}}]}"""
        val server = serve(dir, "outlook.json" to outlook)
        try {
            val zone = ZoneId.of("America/New_York")
            val now = System.currentTimeMillis()
            val hour = LocalDateTime.now(zone).withMinute(0).withSecond(0).withNano(0)
            // Thunder this hour: the window ends at the outlook's expiry (12 UTC), which later hours may pass.
            val hourly = listOf(hour to 95)
            SevereLive.refresh(41.11, -74.07, emptyList(), hourly, now, zone)
            val p = SevereLive.state.value.state as SevereState.Possible
            assertEquals(SpcRisk.SLIGHT, p.outlook!!.risk)
            assertEquals(hour to hour.plusHours(1), p.windowStart to p.windowEnd)
            // A tornado warning for a storm 13 mi west moving east at 35 kt.
            File(dir, "alerts.json").writeText("""[{"event": "Tornado Warning", "area": {"lat": 41.11, "lon": -74.07, "radiusKm": 40},
                "ends": "+45m", "motion": {"fromDeg": 270, "kt": 35, "lat": 41.11, "lon": -74.32}}]""")
            val alerts = WeatherRepository.alertsNow(Place("Monsey", null, 41.11, -74.07, false))
            // Same hourly list, clock and zone as before: only the alerts differ, so the change of
            // state comes from the warning.
            SevereLive.refresh(41.11, -74.07, alerts, hourly, now, zone)
            val a = SevereLive.state.value.state as SevereState.Approaching
            assertEquals("Tornado Warning", SevereText.row(a, zone).first)
            assertEquals(90.0, a.a.towardDeg!!, 0.1)
        } finally {
            server.stop()
        }
    }
}
