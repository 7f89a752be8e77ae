/*
 * Unit tests for UpdateLogic under Robolectric. parseManifest must trim the version name,
 * lower-case the hash and turn minSupported 0 into null. It must throw IllegalArgumentException
 * for non-loopback http, an empty https URL, a short hash or non-JSON. The shouldPrompt and
 * launchCheckDue results are pinned for fixed times and version codes.
 */
package com.allalia.weather.update

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UpdateLogicTest {
    /**
     * 64 hex characters in upper case, so the test also shows that parsing lower-cases the hash.
     */
    private val sha = "AB".repeat(32)

    /**
     * The padded " 4.5.0 " checks that the version name is trimmed, and extra is spliced in before
     * the closing brace.
     */
    private fun manifest(apkUrl: String, extra: String = "") =
        """{"versionCode":59,"versionName":" 4.5.0 ","apkUrl":"$apkUrl","sha256":"$sha"$extra}"""

    /**
     * Only an IllegalArgumentException counts as a rejection, so a successful parse or any other
     * exception makes the assertion fail.
     */
    private fun rejects(raw: String) =
        runCatching { UpdateLogic.parseManifest(raw) }.exceptionOrNull() is IllegalArgumentException

    @Test
    fun manifestAcceptsHttpsAndLoopbackOnly() {
        val m = UpdateLogic.parseManifest(manifest("https://example.org/a.apk", ""","minSupported":0"""))
        assertEquals("4.5.0", m.versionName)
        assertEquals(sha.lowercase(), m.sha256)
        assertNull(m.minSupported)
        UpdateLogic.parseManifest(manifest("http://127.0.0.1:8080/a.apk"))
        assertTrue(rejects(manifest("http://example.org/a.apk")))
        assertTrue(rejects(manifest("https://")))
        assertTrue(rejects(manifest("https://example.org/a.apk").replace(sha, "abc")))
        assertTrue(rejects("<html>"))
    }

    @Test
    fun promptHonoursDismissalUnlessBelowMinSupported() {
        val m = UpdateLogic.parseManifest(manifest("https://example.org/a.apk", ""","minSupported":50"""))
        val now = 1_000L
        // Trace with minSupported 50: current 59 equals the offer, so false. 55 snoozed on 59 with
        // now+1 gives false, and with now it gives true. 49 is below 50, so it gives true despite
        // the snooze.
        assertFalse(UpdateLogic.shouldPrompt(m, 59, 0, 0, now))
        assertFalse(UpdateLogic.shouldPrompt(m, 55, 59, now + 1, now))
        assertTrue(UpdateLogic.shouldPrompt(m, 55, 59, now, now))
        assertTrue(UpdateLogic.shouldPrompt(m, 49, 59, now + 1, now))
        assertTrue(UpdateLogic.launchCheckDue(now, now + 5))
        assertFalse(UpdateLogic.launchCheckDue(now, now - 5))
    }
}
