package com.allalia.weather.data

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

class DiscussionTest {
    @get:Rule val tmp = TemporaryFolder()

    @Test fun discussionOfTheOfficeCoveringThePoint() = runBlocking {
        val server = serve(tmp.newFolder())
        try {
            val afd = Discussion.load(40.71, -74.0, System.currentTimeMillis())!!
            assertEquals("OKX", afd.office)
            assertEquals("New York", afd.officeName)
            assertTrue(afd.sections.isNotEmpty())
            // The product's end marker and what follows it are not text of the last section.
            assertTrue(afd.sections.last().paragraphs.none { "\$\$" in it })
            // No office within reach of Denver: /points answers 404 and there is no discussion.
            assertNull(Discussion.load(39.74, -104.99, System.currentTimeMillis()))
        } finally {
            server.stop()
        }
    }
}
