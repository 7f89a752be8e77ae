package com.allalia.weather

import android.Manifest
import android.os.Looper
import com.allalia.weather.data.SettingsStore
import com.allalia.weather.data.serve
import com.allalia.weather.ui.settleLive
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/** Finding the device's place for the forecast at the app's start. */
@RunWith(RobolectricTestRunner::class)
class LocateTest {
    @get:Rule val tmp = TemporaryFolder()

    @Test fun noDeviceFixFallsBackToTheHomeTown() {
        val server = serve(tmp.newFolder())
        try {
            val app = RuntimeEnvironment.getApplication()
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
            // Set up with "Use my location" and Monsey as home town; location is on but no fix ever comes.
            runBlocking {
                SettingsStore(app).run {
                    resetTownOnceV29()
                    update { it.copy(useDeviceLocation = true, homeTown = "monsey", setupDone = true) }
                }
            }
            val vm = MainViewModel(app)
            // The lookups give up after about half a minute on the device clock; the forecast comes over the network.
            val until = System.currentTimeMillis() + 20_000
            while (vm.state.value.let { it.loading || it.loc != LocStatus.FAILED } && System.currentTimeMillis() < until) {
                shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
                Thread.sleep(10)
            }
            val st = vm.state.value
            assertEquals("Monsey", st.place?.name)
            assertEquals(LocStatus.FAILED, st.loc)
            assertEquals(false, st.loading)
            assertEquals("Monsey", st.weather?.place?.name)
        } finally {
            settleLive()
            server.stop()
        }
    }
}
