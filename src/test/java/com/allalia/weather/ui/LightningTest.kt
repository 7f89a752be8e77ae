package com.allalia.weather.ui

import androidx.compose.runtime.mutableDoubleStateOf
import com.allalia.weather.data.serve
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The lightning screen for a place, then the map's gestures as the map wires them: pinch and pan, and double-tap. */
@RunWith(RobolectricTestRunner::class)
class LightningTest {
    @get:Rule val tmp = TemporaryFolder()
    private val side = 1000.0
    private val zoom = a0.j0_2(5f)
    private val x = a0.i0_2(mutableDoubleStateOf(Double.NaN))
    private val y = a0.i0_2(mutableDoubleStateOf(Double.NaN))
    private val pinch = ZoomStepGesture(monsey.lat, monsey.lon, side, 3f, 12f, x, y, zoom)
    private val doubleTap = ZoomPanGesture(monsey.lat, monsey.lon, side, 3f, 12f, x, y, zoom)

    private fun at(px: Float, py: Float) = w0.b_2((px.toRawBits().toLong() shl 32) or (py.toRawBits().toLong() and 0xffffffffL))

    @Test fun doubleTapZoomsInAroundTheTap() {
        doubleTap.invoke(at(750f, 500f))
        // From the place at the centre, zoom 5 to 6; the point tapped (a quarter view east) stays put.
        assertEquals(6f, zoom.f(), 0f)
        val world5 = side * 32
        assertEquals(worldX(monsey.lon) + 250 / world5 - 250 / (world5 * 2), x.f(), 1e-12)
        assertEquals(worldY(monsey.lat), y.f(), 1e-12)
    }

    @Test fun pinchIsKeptInRangeAndAPanMovesTheMapWithTheFinger() {
        pinch.invoke(at(500f, 500f), at(0f, 0f), 1000f, 0f)
        assertEquals(12f, zoom.f(), 0f)
        val cx = x.f()
        // Dragging 100 px to the right brings the world to the west into view.
        pinch.invoke(at(500f, 500f), at(100f, 0f), 1f, 0f)
        assertEquals(cx - 100 / (side * 4096), x.f(), 1e-12)
    }

    @Test fun lightningScreenForThePlace() {
        val storm = """[{"lat": 41.25, "lon": -74.07, "radiusKm": 6, "perMin": 12, "from": "-30m", "until": "+30m", "towardDeg": 90, "speedKmh": 5}]"""
        val server = serve(tmp.newFolder(), "strikes.json" to storm)
        try {
            Shown { LightningScreen(monsey.lat, monsey.lon, "Monsey", {}, true) }.use { s ->
                val t = s.waitFor("Nearest strike", 20_000)
                assertTrue(t.toString(), t.any { it.endsWith("in the last hour around Monsey") })
            }
        } finally {
            server.stop()
        }
    }
}
