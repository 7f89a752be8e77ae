/*
 * Runs the update feature end to end against a local server that serves update.json for build 59.
 * One test runs a manual check, waits until checking ends, downloads the build, verifies it and
 * watches the package-installer session finish. Another feeds the messaging service a push and
 * checks that exactly one cwx_updates notification appears and that the build is cached. The last
 * launches MainActivity, goes past the town choice and taps Later on the update dialog. The @After
 * step cancels any update and stops the server, so tests do not leak downloads into each other.
 */
package com.allalia.weather.update

import android.app.Notification
import android.content.pm.PackageInstaller
import android.os.Handler
import android.os.Looper
import com.allalia.weather.MainActivity
import com.allalia.weather.bg.BgKit
import com.allalia.weather.ui.Shown
import com.allalia.weather.ui.settleLive
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertIs
import kotlin.test.assertNotNull
import kotlin.test.assertTrue

/** Build 59 is offered: the manual check finds it, the download is checked against its SHA-256 and
 *  handed to a package-installer session; a push for it tells the user and fetches it ahead; in the
 *  running app the update dialog offers it. */
@RunWith(RobolectricTestRunner::class)
class UpdateFlowTest {
    /**
     * The field is set up when the class is built, and JUnit builds a new instance for each test,
     * so each test gets its own server.
     */
    private val server = BgKit.server(
        "update.json" to """{"versionCode": 59, "versionName": "4.5.0", "notes": ["Radar loads faster"]}""",
    )

    @After fun stop() {
        // Cancelling first stops an update still in progress before the server it downloads from
        // goes away.
        Updates.cancelUpdate()
        server.stop()
    }

    @Test fun checkDownloadVerifyInstall() {
        val app = BgKit.app
        // Without this grant the shadowed package manager reports that the app may not request
        // installs.
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        Updates.check(app, true)
        // BgKit.until polls until the flag clears, because the check runs in the background.
        BgKit.until { !Updates.ui.value.checking }
        val offered = assertIs<Updates.Status.Available>(Updates.ui.value.status).m
        assertEquals(59, offered.versionCode)
        // The dialog holds the same manifest that the status offers, so the update dialog opens on
        // a manual check.
        assertEquals(offered, Updates.ui.value.dialog)

        val finished = ArrayList<Boolean>()
        // onFinished records each session's success, and the handler on the main looper delivers
        // it there.
        app.packageManager.packageInstaller.registerSessionCallback(object : PackageInstaller.SessionCallback() {
            override fun onCreated(sessionId: Int) {}
            override fun onBadgingChanged(sessionId: Int) {}
            override fun onActiveChanged(sessionId: Int, active: Boolean) {}
            override fun onProgressChanged(sessionId: Int, progress: Float) {}
            override fun onFinished(sessionId: Int, success: Boolean) { finished.add(success) }
        }, Handler(Looper.getMainLooper()))
        Updates.startUpdate(app)
        // The session is written and committed; this device installs it at once.
        BgKit.until { finished.isNotEmpty() }
        assertEquals(listOf(true), finished)
        assertEquals(Updates.Download.Installing, Updates.ui.value.download)
        // The cached APK at updates/CWX-Weather-v4.5.0.apk must hash to the manifest's sha256.
        assertTrue(UpdateLogic.shaMatches(File(app.cacheDir, "updates/CWX-Weather-v4.5.0.apk"), offered.sha256))
        // pendingInstallCode keeps 59 once the install is under way.
        assertEquals(59, UpdateStore(app).pendingInstallCode)
    }

    @Test fun anUpdatePushTellsTheUserAndFetchesTheBuild() {
        val app = BgKit.app
        BgKit.settings { it }
        val push = RemoteMessage.Builder("cwx").setData(mapOf("type" to "update", "versionCode" to "59", "versionName" to "4.5.0")).build()
        // The service is built and created through Robolectric, and onMessageReceived is called
        // directly with the built push.
        Robolectric.buildService(CwxMessagingService::class.java).create().get().onMessageReceived(push)

        // singleOrNull gives null, and so a failure, if there are zero or several notifications on
        // cwx_updates.
        val n = assertNotNull(BgKit.posted().singleOrNull { it.channelId == "cwx_updates" })
        assertTrue(n.extras.getCharSequence(Notification.EXTRA_TITLE).toString().contains("4.5.0"))
        // idleWork runs the queued work, and that work is what puts the build into the store and
        // the cache checked next.
        BgKit.idleWork()
        val m = assertNotNull(UpdateStore(app).latest)
        assertTrue(UpdateLogic.shaMatches(File(app.cacheDir, "updates/CWX-Weather-v4.5.0.apk"), m.sha256))
        // The same push again is not told twice.
        Robolectric.buildService(CwxMessagingService::class.java).create().get().onMessageReceived(push)
        // After a second identical push there is still only one cwx_updates notification.
        assertEquals(1, BgKit.posted().count { it.channelId == "cwx_updates" })
    }

    /** In the running app: the launch check shows the dialog; "Later" closes it and snoozes that build. */
    @Test fun laterSnoozesTheOfferedBuild() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val screen = Shown(controller.get())
        screen.waitFor("Boro Park")
        // Choosing Boro Park and pressing Continue comes before the "CWX 4.5.0 is ready." dialog
        // is awaited.
        screen.tap("Boro Park")
        screen.tap("Continue")
        screen.waitFor("CWX 4.5.0 is ready.")
        screen.tap("Later")
        assertFalse("Update available" in screen.texts())
        // Later stores the offered build's versionCode as the snoozed code.
        assertEquals(59, UpdateStore(BgKit.app).snoozedCode)

        // The activity is taken through pause, stop and destroy, and settleLive runs, before the
        // test ends.
        controller.pause().stop().destroy()
        settleLive()
    }
}
