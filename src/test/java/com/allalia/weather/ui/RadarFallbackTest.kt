package com.allalia.weather.ui

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.runtime.currentComposer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.util.concurrent.TimeUnit
import kotlin.test.assertEquals
import kotlin.test.assertNull

/** The radar's full map loads but never draws: the app gives up on it and shows the basic map; "Try again" loads it again. */
@RunWith(RobolectricTestRunner::class)
class RadarFallbackTest {
    @Test fun aMapThatNeverDrawsGivesWayToTheBasicMap() {
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, online)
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
}
