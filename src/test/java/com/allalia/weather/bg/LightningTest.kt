/*
 * Drives LightningWorker through WorkManager's test clock against one strike cell just north of
 * Brooklyn (lat 40.69 against 40.65). The cell is active from 40 minutes ago until an hour ahead
 * and does not move. The mute action writes muted_until to cwx_lightning. A later run with the
 * worker's other memory cleared shows that a new sighting stays quiet while that time lies ahead.
 */
package com.allalia.weather.bg

import android.content.Context
import com.allalia.weather.bg.BgKit.title
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.test.assertEquals
import kotlin.test.assertNotNull
import kotlin.test.assertNull
import kotlin.test.assertTrue

/** A thunderstorm 3 miles from Brooklyn: the lightning notice, then its "Mute 1 hour" action. */
@RunWith(RobolectricTestRunner::class)
class LightningTest {
    private val server = BgKit.server(
        "strikes.json" to """[{"lat": 40.69, "lon": -73.95, "radiusKm": 3, "perMin": 20, "from": "-40m", "until": "+1h",
            "towardDeg": 0, "speedKmh": 0}]""",
    )

    @After fun stop() = server.stop()

    @Test fun lightningNearbyIsToldUntilMuted() {
        val s = BgKit.settings { it.copy(useDeviceLocation = false, selectedPlace = BgKit.brooklyn, lightningNotif = true) }
        LightningWorker.sync(BgKit.app, s)
        androidx.work.WorkManager.getInstance(BgKit.app).advanceBy(15 * 60_000L)
        BgKit.idleWork()

        val n = assertNotNull(BgKit.posted(1005))
        assertTrue(n.title().startsWith("\u26A1 Lightning"), n.title())
        // actions[1] is the second action; the test relies on the mute being in that slot.
        assertEquals("Mute 1 hour", n.actions[1].title.toString())
        n.actions[1].actionIntent.send()
        // Sending the action works asynchronously, so until pumps the looper until id 1005 is
        // gone.
        BgKit.until { BgKit.posted(1005) == null }
        val prefs = BgKit.app.getSharedPreferences("cwx_lightning", Context.MODE_PRIVATE)
        // Checks the hour-long mute with a margin: the time must be more than 50 minutes ahead.
        assertTrue(prefs.getLong("muted_until", 0L) > System.currentTimeMillis() + 50 * 60_000L)

        // A fresh sighting while muted stays quiet.
        prefs.edit().remove("seen_ms").remove("alert_ms").remove("alert_mi").remove("burst_until").commit()
        androidx.work.WorkManager.getInstance(BgKit.app).advanceBy(15 * 60_000L)
        BgKit.idleWork()
        assertNull(BgKit.posted(1005))
    }
}
