package com.allalia.weather.data

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StormsTest {
    @Test fun sampleStormSeenFromNewOrleans() {
        val data = Storms.sample(RuntimeEnvironment.getApplication())
        val near = Storms.all(data, 29.95, -90.07).single()
        assertEquals("Hurricane Ida", near.storm.title)
        assertEquals(4, near.storm.points.size)
        assertEquals("16", near.storm.advisory!!.number)
        assertEquals("Location" to "29.1N 90.2W", near.storm.advisory!!.summary.first())
        assertTrue(near.inCone)
        assertEquals("Hurricane Warning", near.wwKind)
        assertEquals("S", Storms.compass(near.bearing))
    }
}
