/*
 * Runs an alert check against a local server whose alerts.json holds two live alerts: a tornado
 * warning centred on Brooklyn's point and a flood advisory centred on Albany's, each with a 15 km
 * radius. BgKit.settings writes the settings before AlertAlarm.check runs. A second check with the
 * same settings shows that neither alert is posted twice. The push step depends on the topic codes
 * that the first check stored in cwx_alert_topics.
 */
package com.allalia.weather.bg

import android.content.Context
import com.allalia.weather.bg.BgKit.title
import com.allalia.weather.data.Place
import com.allalia.weather.update.CwxMessagingService
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import kotlin.test.assertEquals
import kotlin.test.assertTrue

/** NWS alerts for the current place and a saved place, then one more alert arriving by push. */
@RunWith(RobolectricTestRunner::class)
class AlertsTest {
    private val albany = Place("Albany", "NY", 42.65, -73.75, false)
    /**
     * Instant.now is read once, so the sent and ends times in the JSON bracket the run: one alert
     * was sent 300 s ago and ends in 2400 s, the other was sent 1800 s ago and ends in 10800 s.
     */
    private val now = java.time.Instant.now()
    private val server = BgKit.server(
        "alerts.json" to """[
            {"event": "Tornado Warning", "severity": "Extreme", "headline": "Tornado Warning for Kings County",
             "area": {"lat": 40.65, "lon": -73.95, "radiusKm": 15}, "sent": "${now.minusSeconds(300)}", "ends": "${now.plusSeconds(2400)}"},
            {"event": "Flood Advisory", "severity": "Minor", "area": {"lat": 42.65, "lon": -73.75, "radiusKm": 15},
             "sent": "${now.minusSeconds(1800)}", "ends": "${now.plusSeconds(10800)}"}]""",
    )

    @After fun stop() = server.stop()

    @Test fun alertsHereAndAtSavedPlacesThenByPush() {
        val s = BgKit.settings {
            // Device location is off, so the selected place decides "here". alertsAllPlaces with
            // Albany in savedPlaces brings in the flood advisory.
            it.copy(useDeviceLocation = false, selectedPlace = BgKit.brooklyn, savedPlaces = listOf(albany),
                alertNotif = true, alertsAllPlaces = true)
        }
        runBlocking { AlertAlarm.check(BgKit.app, s) }

        val titles = BgKit.posted().filter { it.channelId == "cwx_alerts" }.map { it.title() }.toSet()
        assertEquals(setOf("Tornado Warning \u00b7 Extreme", "Flood Advisory \u00b7 Albany"), titles)
        // Checked again a minute later: nothing new to tell.
        BgKit.app.getSharedPreferences("cwx_bg", Context.MODE_PRIVATE).edit().remove("alerts_checked_at").commit()
        runBlocking { AlertAlarm.check(BgKit.app, s) }
        assertEquals(2, BgKit.posted().count { it.channelId == "cwx_alerts" })

        // The check subscribed this place's county and zone topics; a push for one of its codes is told.
        val mine = JSONObject(BgKit.app.getSharedPreferences("cwx_alert_topics", Context.MODE_PRIVATE).getString("mine", null)!!)
        // The first code in the "here" array stands for the current place. getString(0) throws if
        // the first check stored no code.
        val code = mine.getJSONArray("here").getString(0)
        assertTrue("alerts-$code" in FirebaseMessaging.hostTopics())
        val push = RemoteMessage.Builder("cwx").setData(mapOf(
            "type" to "alert", "id" to "urn:push:1", "event" to "Severe Thunderstorm Warning", "codes" to code,
            "severity" to "Severe", "headline" to "Severe Thunderstorm Warning until 6 PM")).build()
        // Robolectric builds and creates the service, and the message is handed to it directly.
        // The "codes" entry carries the subscribed code, which ties this alert to the current
        // place.
        Robolectric.buildService(CwxMessagingService::class.java).create().get().onMessageReceived(push)
        assertTrue(BgKit.posted().any { it.title() == "Severe Thunderstorm Warning \u00b7 Severe" })
    }
}
