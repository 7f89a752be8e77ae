/*
 * Runs Feeds against a towns.json in which Williamsburg's calendar marks yesterday, today and
 * tomorrow as Yom Tov, so the present falls inside a quiet stretch. A WIND rule with a 0.0 value
 * is enabled in both tests, and the scenario's wind meets it. The first test calls Feeds.run
 * twice. The second first calls Feeds.refresh to store the quiet intervals, then shows a notice
 * withheld and sent once those intervals are removed.
 */
package com.allalia.weather.bg

import com.allalia.weather.bg.BgKit.title
import com.allalia.weather.data.AlertRule
import com.allalia.weather.data.RuleKind
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.test.assertEquals
import kotlin.test.assertTrue

/** My-alerts rules, and the Yom Tov stretch of the home town that holds their notices back. */
@RunWith(RobolectricTestRunner::class)
class QuietAndRulesTest {
    private val server = BgKit.server(
        "towns.json" to """[{"id": "williamsburg", "label": "Williamsburg", "lat": 40.7081, "lon": -73.9571,
            "zone": "America/New_York", "calendar": [{"date": "-1d", "yomTov": "Test day 1"},
            {"date": "+0d", "yomTov": "Test day 2"}, {"date": "+1d", "yomTov": "Test day 3"}]}]""",
    )
    /**
     * An enabled wind rule with a 0.0 value, low enough that the default forecast wind meets it.
     */
    private val windy = AlertRule("r1", RuleKind.WIND, 0.0, null, true)

    @After fun stop() = server.stop()

    /**
     * Rule notices are told apart from other notices by the my_alerts channel.
     */
    private fun myAlerts() = BgKit.posted().filter { it.channelId == "my_alerts" }

    @Test fun aRuleThatHoldsIsToldOnce() {
        val s = BgKit.settings { it.copy(useDeviceLocation = false, selectedPlace = BgKit.brooklyn, alertRules = listOf(windy)) }
        runBlocking { Feeds.run(BgKit.app, s, BgKit.brooklyn, null) }
        assertEquals(1, myAlerts().size)
        // Either wording counts, whether the wind reaches the rule through gusts or through steady
        // wind.
        assertTrue(myAlerts()[0].title().startsWith("Gusts up to") || myAlerts()[0].title().startsWith("Wind up to"))
        // Same place and forecast again: the count stays at 1, so a rule that still holds is not
        // repeated.
        runBlocking { Feeds.run(BgKit.app, s, BgKit.brooklyn, null) }
        assertEquals(1, myAlerts().size)
    }

    @Test fun quietTimesHoldNoticesBackUntilTheyEnd() {
        val s = BgKit.settings {
            it.copy(useDeviceLocation = false, selectedPlace = BgKit.brooklyn, homeTown = "williamsburg", alertRules = listOf(windy))
        }
        // The refresh loads the towns and stores quiet intervals for the home town williamsburg;
        // isQuietNow then reads them.
        runBlocking { Feeds.refresh(BgKit.app, s) }
        assertTrue(Feeds.isQuietNow(BgKit.app))
        runBlocking { Feeds.run(BgKit.app, s, BgKit.brooklyn, null) }
        // The notice is held back rather than dropped, as the last step shows.
        assertEquals(0, myAlerts().size)

        // Once the stretch is over, the held-back notice goes out.
        BgKit.app.getSharedPreferences("cwx_bg", android.content.Context.MODE_PRIVATE).edit().remove("quiet_intervals").commit()
        runBlocking { Feeds.run(BgKit.app, s, BgKit.brooklyn, null) }
        assertEquals(1, myAlerts().size)
    }
}
