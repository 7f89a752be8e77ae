/*
 * Calls the uncaught-exception handler directly with app info, the crash preferences, a
 * crash-pending folder and a lambda as the next handler. It then asks the reporter to upload. The
 * pending folder links the two steps: handleUncaught writes one entry, and sendPendingSoon posts
 * it to the feedback endpoint and removes it.
 */
package com.allalia.weather.crash

import android.content.Context
import com.allalia.weather.bg.BgKit
import org.json.JSONObject
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import kotlin.test.assertEquals
import kotlin.test.assertSame
import kotlin.test.assertTrue

/** An uncaught crash is written to the crash store, handed on, and uploaded later. */
@RunWith(RobolectricTestRunner::class)
class CrashUploadTest {
    private val server = BgKit.server()

    @After fun stop() = server.stop()

    @Test fun aCrashIsStoredThenUploaded() {
        val app = BgKit.app
        val pending = File(app.filesDir, "crash-pending")
        var handedOn: Throwable? = null
        val crash = IllegalStateException("radar frame at lat=40.1234 missing")
        CrashReporter.handleUncaught(
            CrashStore.AppInfo(35, "Acme", "Phone 1", "15"),
            app.getSharedPreferences("cwx_crash", Context.MODE_PRIVATE), pending,
            { _, e -> handedOn = e }, Thread.currentThread(), crash,
        )
        assertSame(crash, handedOn)
        assertEquals(1, CrashStore.pending(pending).size)

        // With a delay of 0 ms the upload runs in the background, so until pumps the main looper
        // until the folder is empty.
        CrashReporter.sendPendingSoon(app, 0L)
        BgKit.until { CrashStore.pending(pending).isEmpty() }
        val sent = server.requests("weather-api.example/api/feedback").single()
        val body = JSONObject(sent.body)
        assertEquals("crash", body.getString("source"))
        // The number in the exception message reaches the server as <num>.
        assertTrue(body.getString("message").startsWith("Crash: java.lang.IllegalStateException: radar frame at lat=<num>"))
    }
}
