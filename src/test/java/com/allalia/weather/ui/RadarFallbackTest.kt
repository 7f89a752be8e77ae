package com.allalia.weather.ui

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.runtime.currentComposer
import com.allalia.weather.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import server.WxServer
import java.util.concurrent.TimeUnit
import kotlin.test.assertEquals
import kotlin.test.assertNull

/**
 * The radar's full map loads but never draws: the app gives up on it and shows the basic map; "Try again" loads it again.
 * In the running app one map serves the Radar tab while the main screen lives, and goes with it.
 */
@RunWith(RobolectricTestRunner::class)
class RadarFallbackTest {
    private fun online() {
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, online)
    }

    private fun gaveUp() = ShadowLog.getLogsForTag("CWX").count { "full map unavailable" in it.msg }

    @Test fun aMapThatNeverDrawsGivesWayToTheBasicMap() {
        online()
        val web = RadarWeb()
        Shown { Visuals.RadarScreen(shownState(null).copy(place = monsey), web, a0.J_2.of(currentComposer), 0) }.use { screen ->
            screen.waitFor("Loading the radar map")
            // The page finishes loading; its probe script never answers (no engine runs it here).
            val view = web.view!!
            shadowOf(view).webViewClient.onPageFinished(view, view.url)
            ShadowLooper.idleMainLooper(8, TimeUnit.SECONDS)
            assertEquals("timeout", web.fallback)
            screen.waitFor("Basic radar map. Updating Android System WebView may bring back the full map.")

            screen.tap("Try again")
            assertNull(web.fallback)
            assertEquals(1, shadowOf(view).reloadInvocations)
            screen.waitFor("Loading the radar map")
        }
    }

    /** Radar, Now, Radar again: the basic map is back at once, from the same map; the app's exit destroys it, and its timeout does nothing. */
    @Test @Config(shadows = [host.HostWebView::class])
    fun theRadarTabKeepsItsMapUntilTheAppCloses() {
        online()
        val server = WxServer.start(WxServer.defaultScenario()).also { System.setProperty("cwx.server", it.url) }
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val screen = Shown(controller.get())
        screen.waitFor("Boro Park")
        screen.tap("Boro Park")
        screen.tap("Continue")
        screen.waitFor("Radar")
        screen.tap("Radar")
        val basic = "Basic radar map"
        val end = System.currentTimeMillis() + 20_000
        while (screen.texts().none { basic in it }) { check(System.currentTimeMillis() < end); ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); Thread.sleep(20) }
        assertEquals(1, gaveUp())

        // Two pages away the Radar page leaves the composition; back on it, the map is the one that fell back.
        screen.tap("Now")
        while (screen.texts().any { basic in it }) check(System.currentTimeMillis() < end)
        screen.tap("Radar")
        screen.waitFor(basic)
        assertEquals(1, gaveUp())

        // Try again arms the probe's timeout; the app closes before it is due.
        screen.tap("Try again")
        repeat(20) { screen.frame(); Thread.sleep(20) }
        val destroyed = ShadowLog.getLogsForTag("WebView").count { it.msg == "destroyed" }
        controller.pause().stop().destroy()
        assertEquals(destroyed + 1, ShadowLog.getLogsForTag("WebView").count { it.msg == "destroyed" })
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS)
        assertEquals(1, gaveUp())
        settleLive()
        server.stop()
    }
}
