/*
 * Runs the background refresh while the rain-grid host answers 503, so only the echoes.json radar
 * cell and the minute forecast can report rain. The first test goes through Background.sync and
 * WorkManager's test clock; the second calls refreshNow. Both drain the work with BgKit.idleWork
 * before reading the posted notifications.
 */
package com.allalia.weather.bg

import android.app.Notification
import androidx.work.WorkManager
import com.allalia.weather.bg.BgKit.title
import com.allalia.weather.data.WeatherRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import kotlin.test.assertEquals
import kotlin.test.assertNotNull
import kotlin.test.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.WxServer

/** The periodic refresh and the rain-starting notice, over a shower 20 minutes west of Brooklyn.
 *  The rain-grid service is down; the radar frames and the 15-minute forecast decide. */
@RunWith(RobolectricTestRunner::class)
class BackgroundRefreshTest {
    /**
     * The echo sits at longitude -74.17, west of Brooklyn's -73.95. It heads toward 90 degrees at
     * 55 km/h, so it moves east onto the place.
     */
    private val server: WxServer = BgKit.server(
        "weather.json" to """{"rainBands": false}""",
        "echoes.json" to """[{"lat": 40.65, "lon": -74.17, "at": "now", "radiusKm": 12, "dbz": 45, "towardDeg": 90, "speedKmh": 55}]""",
    )

    init {
        // Set in init, before either test body runs, so every request to that host in both tests
        // answers 503.
        server.failWith("nowcast.example", 503)
    }

    @After fun stop() = server.stop()

    @Test fun periodicRefreshPostsTheOngoingNotificationWithTheRainStrip() {
        val s = BgKit.settings { it.copy(useDeviceLocation = false, selectedPlace = BgKit.brooklyn, ongoingNotif = true) }
        Background.sync(BgKit.app, s, true, "test")
        // Moving WorkManager's test clock 15 minutes ahead makes the periodic work set up by sync
        // come due; idleWork then runs it.
        WorkManager.getInstance(BgKit.app).advanceBy(15 * 60_000L)
        BgKit.idleWork()

        val n = assertNotNull(BgKit.posted(1001))
        assertTrue(n.title().contains("°"), n.title())
        assertTrue(n.extras.getCharSequence(Notification.EXTRA_TEXT).toString().startsWith("\u2614"))
        // The refresh also leaves a cached forecast for these same settings.
        assertNotNull(runBlocking { WeatherRepository.cached(s) })
    }

    @Test fun rainStartingSoonIsNotified() {
        BgKit.settings { it.copy(useDeviceLocation = false, selectedPlace = BgKit.brooklyn, precipNotif = true) }
        Background.refreshNow(BgKit.app, "test")
        BgKit.idleWork()

        val n = assertNotNull(BgKit.posted(1002))
        assertEquals("cwx_precip", n.channelId)
        assertTrue(n.title().contains("starting"), n.title())
    }
}
