/*
 * Checks under Robolectric that starting the application registers the six notification channels,
 * enqueues the "cwx-update-check" work and, after pending work runs, subscribes to the "updates"
 * push topic.
 */
package com.allalia.weather

import android.app.NotificationManager
import androidx.work.WorkManager
import com.allalia.weather.bg.BgKit
import com.google.firebase.messaging.FirebaseMessaging
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.test.assertEquals
import kotlin.test.assertIs
import kotlin.test.assertTrue

/** The Application's start: notification channels, the update check schedule, the push topic. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test fun applicationStarts() {
        val app = assertIs<CwxApplication>(BgKit.app)
        val channels = app.getSystemService(NotificationManager::class.java)!!.notificationChannels.map { it.id }.toSet()
        // Comparing as sets means any extra or missing channel fails the test, while channel order
        // is ignored.
        assertEquals(setOf("cwx_ongoing", "cwx_alerts", "cwx_precip", "cwx_lightning", "my_alerts", "cwx_updates"), channels)
        assertEquals("ENQUEUED", WorkManager.getInstance(app).stateOf("cwx-update-check"))
        BgKit.idleWork()
        // The topic is checked only after BgKit.idleWork, so work still pending at start has had
        // its turn.
        assertTrue("updates" in FirebaseMessaging.hostTopics())
    }
}
