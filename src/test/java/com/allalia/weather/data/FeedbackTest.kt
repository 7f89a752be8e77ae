package com.allalia.weather.data

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class FeedbackTest {
    @Test fun validatesTheForm() {
        assertNull(Feedback.validate("The radar map stays blank.", "", ""))
        assertEquals("Please write a few words.", Feedback.validate(" ok ", "Dan", ""))
        assertEquals("That email doesn't look right.", Feedback.validate("Crash on launch", "Dan", "dan@example"))
    }
}
