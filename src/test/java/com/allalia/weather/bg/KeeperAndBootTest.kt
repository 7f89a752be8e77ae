/*
 * Covers two ways things are put back, both against a server on the default scenario. In one, a
 * posted notification is cancelled and its delete intent is sent; in the other, a boot broadcast
 * arms the alarms. The re-post and the alarm setup finish after the call returns, so BgKit.until
 * pumps the main looper until they show.
 */
package com.allalia.weather.bg

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Intent
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import kotlin.test.assertEquals
import kotlin.test.assertNotNull
import kotlin.test.assertTrue

/** The ongoing notification comes back after a swipe; alarms come back after a reboot. */
@RunWith(RobolectricTestRunner::class)
class KeeperAndBootTest {
    private val server = BgKit.server()

    @After fun stop() = server.stop()

    @Test fun theOngoingNotificationIsPutBackAfterASwipe() {
        BgKit.settings { it.copy(useDeviceLocation = false, selectedPlace = BgKit.brooklyn, ongoingNotif = true) }
        Background.refreshNow(BgKit.app, "test")
        BgKit.idleWork()
        // Kept so its title can be compared with the re-posted notification's.
        val first = assertNotNull(BgKit.posted(1001))

        // A swipe removes it and fires its delete intent.
        BgKit.app.getSystemService(NotificationManager::class.java)!!.cancel(1001)
        // Sending deleteIntent is what makes the app post id 1001 again; the cancel above only
        // clears it.
        first.deleteIntent.send()
        BgKit.until { BgKit.posted(1001) != null }
        assertEquals(first.extras.getCharSequence("android.title"), BgKit.posted(1001)!!.extras.getCharSequence("android.title"))
    }

    @Test fun alarmsAreArmedAgainAfterABoot() {
        BgKit.settings { it.copy(useDeviceLocation = false, selectedPlace = BgKit.brooklyn, alertNotif = true) }
        val alarms = shadowOf(BgKit.app.getSystemService(AlarmManager::class.java))
        // Writing the settings alone arms no alarm, so any alarm found later comes from the boot
        // handling.
        assertTrue(alarms.scheduledAlarms.isEmpty())

        BgKit.app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        // Waits for at least two alarms. The set comparison then needs exactly these two actions,
        // though a repeat of either would still pass.
        BgKit.until { alarms.scheduledAlarms.size >= 2 }
        val actions = alarms.scheduledAlarms.map { shadowOf(it.operation).savedIntent.action }.toSet()
        assertEquals(setOf("com.allalia.weather.ALERT_ALARM", "com.allalia.weather.REFRESH_ALARM"), actions)
        // Runs any work that the boot handling queued before the test ends.
        BgKit.idleWork()
    }
}
