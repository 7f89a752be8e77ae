/*
 * Serves one storm whose HWR warning line runs from (40.4, -74.3) to (40.9, -73.4), passing close
 * to Brooklyn's (40.65, -73.95). Two refreshNow calls, each drained with idleWork, must leave
 * exactly one notice whose sub text names the hurricane center.
 */
package com.allalia.weather.bg

import android.app.Notification
import com.allalia.weather.bg.BgKit.title
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.test.assertEquals
import kotlin.test.assertTrue

/** A hurricane whose warning line runs along Brooklyn is told once. */
@RunWith(RobolectricTestRunner::class)
class StormNoticeTest {
    private val server = BgKit.server(
        "storms.json" to """{"storms": [{"id": "al052024", "binNumber": "AT5", "name": "Ernesto", "windKt": 85,
            "pressureMb": 968, "lat": 39.2, "lon": -73.6, "moveDeg": 10, "moveMph": 18, "advisory": "21", "issued": "-1h",
            "warnings": [{"kind": "HWR", "area": "Long Island", "line": [[40.4, -74.3], [40.9, -73.4]]}]}]}""",
    )

    @After fun stop() = server.stop()

    @Test fun aStormWhoseWarningCoversThePlaceIsNotifiedOnce() {
        BgKit.settings { it.copy(useDeviceLocation = false, selectedPlace = BgKit.brooklyn, alertNotif = true) }
        Background.refreshNow(BgKit.app, "test")
        BgKit.idleWork()
        // A second refresh sees the same storm and advisory "21" and must not post again.
        Background.refreshNow(BgKit.app, "test")
        BgKit.idleWork()
        // Storm notices are picked out from other notices by their sub text.
        val storms = BgKit.posted().filter { it.extras.getCharSequence(Notification.EXTRA_SUB_TEXT) == "National Hurricane Center" }
        assertEquals(1, storms.size)
        assertTrue(storms[0].title().contains("near Brooklyn"), storms[0].title())
    }
}
