/*
 * Fills in the feedback form under Shown. A malformed email must block sending. A valid email must
 * then send exactly one request to the feedback endpoint and show the thanks message.
 */
package com.allalia.weather.ui

import com.allalia.weather.data.serve
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FeedbackSheetTest {
    @get:Rule val tmp = TemporaryFolder()

    @Test fun aBugReportIsSent() {
        val server = serve(tmp.newFolder())
        try {
            // Shown renders the sheet, use closes it when the block ends, and the sheet's callback
            // does nothing here.
            Shown { FeedbackSheet {} }.use { s ->
                s.waitFor("Report a bug / Suggest a feature")
                s.type("What went wrong?", "The radar stays blank")
                s.type("Your email", "not an email")
                s.tap("Send")
                // A bad email stops the form before anything is sent.
                assertTrue(s.waitFor("That email doesn't look right.").isNotEmpty())
                assertTrue(server.requests("weather-api.example/api/feedback").isEmpty())
                s.type("Your email", "me@example.com")
                s.tap("Send")
                s.waitFor("Thanks! Sent.")
                // Exactly one request, since the rejected first Send added none.
                assertEquals(1, server.requests("weather-api.example/api/feedback").size)
            }
        } finally {
            server.stop()
        }
    }
}
