/*
 * Checks Feedback.validate's messages for a too-short text and a malformed email address. Then
 * Feedback.send runs against the local server: a post that succeeds returns Sent with the server's
 * number, and one answered with 500 returns Failed with the status in its message.
 */
package com.allalia.weather.data

import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

class FeedbackTest {
    @get:Rule val tmp = TemporaryFolder()

    @Test fun validatesTheForm() {
        // A valid message with empty name and email passes, so null means no error.
        assertNull(Feedback.validate("The radar map stays blank.", "", ""))
        // " ok " is refused as too few words, whatever the name.
        assertEquals("Please write a few words.", Feedback.validate(" ok ", "Dan", ""))
        assertEquals("That email doesn't look right.", Feedback.validate("Crash on launch", "Dan", "dan@example"))
    }

    @Test fun sendsAReportAndReportsAServerError() = runBlocking {
        val server = serve(tmp.newFolder())
        try {
            val sent = Feedback.send(Feedback.Kind.BUG, " The radar map stays blank. ", "4.4.9", "Pixel 8", "Dan", "")
            // 1001 is the number the scenario's feedback endpoint answers with.
            assertEquals(Feedback.Result.Sent(1001), sent)
            val body = JSONObject(server.requests("weather-api.example/api/feedback").single().body)
            assertEquals("bug", body.getString("type"))
            // The message is sent with its surrounding spaces removed.
            assertEquals("The radar map stays blank.", body.getString("message"))
            // From here on the feedback path answers 500, so the next send fails.
            server.failWith("api/feedback", 500)
            assertEquals(
                Feedback.Result.Failed("Couldn't send it (HTTP 500). Please try again."),
                Feedback.send(Feedback.Kind.FEATURE, "Dark widgets", "4.4.9", "Pixel 8", "", ""),
            )
        } finally {
            server.stop()
        }
    }
}
