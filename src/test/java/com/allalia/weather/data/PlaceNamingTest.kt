package com.allalia.weather.data

import android.Manifest
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PlaceNamingTest {
    @get:Rule val tmp = TemporaryFolder()
    private val ctx = RuntimeEnvironment.getApplication()

    @Test fun townForACoarseFixStreetForAPreciseOne() = runBlocking {
        val server = serve(tmp.newFolder())
        try {
            // The platform geocoder knows nothing here, so names come from Nominatim.
            assertEquals(Place("Monsey", "New York, US", 41.11, -74.07, true),
                RefreshFlag.placeFor(ctx, 41.1112, -74.0685, false, false, 500f))
            shadowOf(ctx).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
            assertEquals(Place("Near Lee Ave", "Williamsburg", 40.705, -73.959, true),
                RefreshFlag.placeFor(ctx, 40.7050, -73.9590, true, false, 60f))
            // Nominatim down and no town name saved (the last one was a street): "My location".
            server.failWith("nominatim", 503)
            assertEquals("My location", RefreshFlag.placeFor(ctx, 40.0960, -74.2177, false, true, 500f).name)
        } finally {
            server.stop()
        }
    }

    @Test fun streetNameCheckedAgainstOsm() = runBlocking {
        val server = serve(tmp.newFolder())
        try {
            // OSM has no "Badford Street" here; the nearest street it knows is taken.
            val lee = StreetNames.official(ctx, 40.7050, -73.9590, null, "Badford Street", null)!!
            assertEquals("Lee Ave" to true, lee.line to lee.changed)
            // Checking the house number takes longer than the caller waits: the line is kept,
            // and the answer that arrives later is sent as a swap.
            val swap = async { withTimeout(25_000) { StreetNames.updates.first() } }
            assertEquals("OSM slow, kept for now", StreetNames.official(ctx, 40.7170, -73.9585, "200", "Bedferd Av", null)!!.why)
            assertEquals(StreetNames.Swap("200 Bedferd Av", "200 Bedford Ave"), swap.await())
            server.failWith("nominatim", 503)
            assertEquals("OSM unreachable, kept", StreetNames.official(ctx, 40.6340, -73.9942, "4815", "14th Avenue", null)!!.why)
        } finally {
            server.stop()
        }
    }
}
