/*
 * Shows the widgets sheet and checks its title and the Now, Hourly, Clock and Rain rows. It then
 * taps Add twice against Robolectric's AppWidgetManager shadow. While pinning is unsupported, the
 * tap must show a toast hint and place nothing. Once setRequestPinAppWidgetSupported(true) is set,
 * the same tap must leave exactly one placed widget, of kind RAIN.
 */
package com.allalia.weather.ui

import android.appwidget.AppWidgetManager
import com.allalia.weather.widget.WidgetKind
import com.allalia.weather.widget.Widgets
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WidgetsSheetTest {
    @Test fun widgetsSheetOffersTheFourWidgets() {
        Shown { WidgetsSheet {} }.use { s ->
            val t = s.waitFor("Home-screen widgets")
            assertTrue(t.containsAll(listOf("Now", "Hourly", "Clock", "Rain")))
        }
    }

    @Test fun addPinsTheWidgetOrSaysWhereToAddIt() {
        val app = RuntimeEnvironment.getApplication()
        Shown { WidgetsSheet {} }.use { s ->
            s.waitFor("Home-screen widgets")
            // A launcher that cannot pin: the hint, and no widget.
            s.tap("Add")
            // The toast text is compared exactly, so rewording the hint in the sheet breaks this
            // test.
            assertEquals("Add it from your home screen's Widgets list", ShadowToast.getTextOfLatestToast())
            // An empty Widgets.placed shows that the unsupported path records no widget.
            assertTrue(Widgets.placed(app).isEmpty())
            // One that can places it (the last row's, Rain).
            shadowOf(AppWidgetManager.getInstance(app)).setRequestPinAppWidgetSupported(true)
            s.tap("Add")
            // Only the kinds (each pair's second) are compared, so the widget id the shadow hands
            // out does not matter.
            assertEquals(listOf(WidgetKind.RAIN), Widgets.placed(app).map { it.second })
        }
    }
}
