/*
 * Runs the whole app under Robolectric against a WxServer started with the default scenario; its
 * url goes into the cwx.server system property. started() goes through the first-run choice of
 * Boro Park and waits for the tabs. Each test then drives the Settings tab and polls SettingsStore
 * until the change is stored. One test switches the temperature unit and checks that the forecast
 * and the Now tab follow; the other adds a My-alerts rule with its sheet's defaults. Each test
 * destroys the activity and calls settleLive before @After stops the server.
 */
package com.allalia.weather.ui

import android.Manifest
import androidx.lifecycle.ViewModelProvider
import com.allalia.weather.MainActivity
import com.allalia.weather.MainViewModel
import com.allalia.weather.data.RuleKind
import com.allalia.weather.data.SettingsStore
import com.allalia.weather.data.TempUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import server.WxServer
import kotlin.math.abs

/** The Settings tab in the running app: the temperature unit set to °C is stored, and the Now tab shows °C; a My-alerts rule. */
@RunWith(RobolectricTestRunner::class)
class SettingsTabTest {
    private val server = WxServer.start(WxServer.defaultScenario()).also { System.setProperty("cwx.server", it.url) }

    @After fun stop() = server.stop()

    /** The app after its setup for Boro Park, on its tabs. */
    private fun started(): Pair<ActivityController<MainActivity>, Shown> {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val screen = Shown(controller.get())
        screen.waitFor("Boro Park")
        screen.tap("Boro Park")
        screen.tap("Continue")
        screen.waitFor("Settings")
        return controller to screen
    }

    @Test fun temperatureUnitToCelsius() {
        val (controller, screen) = started()
        val vm = ViewModelProvider.create(controller.get())[MainViewModel::class]
        val end = System.currentTimeMillis() + 20_000
        // until draws a frame every 20 ms until done holds. check fails once the 20-second
        // deadline passes, and both waits below share that single deadline.
        fun until(done: () -> Boolean) {
            while (!done()) { check(System.currentTimeMillis() < end); screen.frame(); Thread.sleep(20) }
        }
        fun current() = vm.state.value.weather?.forecast?.current?.temp
        until { current() != null }
        // The first loaded temperature, in the default unit, read here as °F.
        val fahrenheit = current()!!

        screen.tap("Settings")
        screen.waitFor("Units")
        screen.tap("Units")
        screen.waitFor("Temperature")
        screen.tap("°C")
        // The unit is read back from a new SettingsStore on the activity, so this wait ends only
        // once the setting is stored, not merely tapped.
        until { runBlocking { SettingsStore(controller.get()).settings.first() }.temp == TempUnit.C }
        // The forecast is fetched again in °C, and the Now tab shows it.
        val celsius = (fahrenheit - 32) / 1.8
        until { abs(current()!! - celsius) < 1.0 }
        screen.tap("Now")
        val shown = screen.waitFor(Fmt.temp(current()!!))
        // The old Fahrenheit text must be gone, so the screen shows only the new reading.
        assertTrue(shown.toString(), Fmt.temp(fahrenheit) !in shown)

        // Destroying the activity and then calling settleLive lets the live feeds' locks go before
        // the next test starts.
        controller.pause().stop().destroy()
        settleLive()
    }

    /** My alerts: a rule added with its sheet's defaults is stored. */
    @Test @Config(qualifiers = "w411dp-h891dp-xhdpi")
    fun addARule() {
        // The notification permission is granted before the app starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val (controller, screen) = started()
        // Each step scrolls to its text before tapping, so an entry below the bottom of the
        // phone-sized screen can still be reached.
        for (text in listOf("Settings", "Notifications", "My alerts", "Add an alert", "Strong wind")) {
            screen.scrollTo(text)
            screen.tap(text)
        }
        screen.waitFor("Where I am")
        screen.tap("Add")
        val store = SettingsStore(controller.get())
        val end = System.currentTimeMillis() + 20_000
        // Polls the store, drawing frames so that the save can run, until a rule appears; fails
        // after 20 seconds.
        while (runBlocking { store.settings.first() }.alertRules.isEmpty()) { check(System.currentTimeMillis() < end); screen.frame(); Thread.sleep(20) }
        val rule = runBlocking { store.settings.first() }.alertRules.single()
        // Compared as one list, so a mismatch shows all four fields at once: kind WIND, value
        // 40.0, no place, switched on.
        assertEquals(listOf(RuleKind.WIND, 40.0, null, true), listOf(rule.kind, rule.value, rule.place, rule.on))
        // The stored value of 40.0 shows in the rule's summary as "Wind over 40 mph".
        screen.waitFor("Wind over 40 mph")

        controller.pause().stop().destroy()
        settleLive()
    }
}
