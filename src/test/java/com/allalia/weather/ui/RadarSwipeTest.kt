package com.allalia.weather.ui

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import kotlin.test.assertFalse
import kotlin.test.assertTrue

/** Which touches on the radar may start a tab swipe. */
@RunWith(RobolectricTestRunner::class)
class RadarSwipeTest {
    @Test fun theMapDecidesWhereSwipesStart() {
        val web = RadarWeb()
        val gate = TabSwipeGate(RuntimeEnvironment.getApplication())
        gate.layout(0, 0, 1080, 400)
        // The page reports a 400-unit-wide grid of four 100-unit cells; only the middle two let a swipe through.
        web.zones.zones("""{"vw":400,"x":0,"y":0,"s":100,"c":4,"r":1,"b":"0110"}""")
        assertTrue(RadarWeb.allowsSwipeAt(web, gate, 100f, 50f), "still loading: every touch may swipe")
        web.firstLoadDone = true
        assertTrue(RadarWeb.allowsSwipeAt(web, gate, 540f, 50f))
        assertFalse(RadarWeb.allowsSwipeAt(web, gate, 100f, 50f))
        web.fallback = "timeout"
        assertFalse(RadarWeb.allowsSwipeAt(web, gate, 540f, 50f), "the basic map keeps every touch")
        web.error = "offline"
        assertTrue(RadarWeb.allowsSwipeAt(web, gate, 100f, 50f), "an error page lets every touch swipe")
    }
}
