/*
 * Checks pure rule functions without Robolectric. SeenAlerts decides which alerts are fresh and
 * keeps a bounded ledger of ids. AlertLevels maps an event name to a level. PushLogic turns an
 * update push plus two local version numbers into an action.
 */
package com.allalia.weather.bg

import alerts.AlertLevels
import com.allalia.weather.update.PushLogic
import com.allalia.weather.update.UpdatePush
import org.junit.Test
import seen.SeenAlerts
import kotlin.test.assertEquals

/** The rules behind alert and update notices. */
class NoticeRulesTest {
    /**
     * A Tornado Watch with only an id, an optional shared key and a flag; the other fields are
     * null.
     */
    private fun alert(id: String, key: String? = null, first: Boolean = false) =
        NwsAlert(id, "Tornado Watch", null, null, null, null, key, first, null)

    @Test fun aWatchAnnouncedTwiceIsToldOnce() {
        val spc = alert("spc:TO.0042", "TO.0042", true)
        val nws = alert("urn:nws:1", "TO.0042", true)
        // Both alerts share the key TO.0042, so only the first in list order is fresh.
        assertEquals(listOf(spc), SeenAlerts.fresh(listOf(spc, nws), emptySet()))
        val seen = SeenAlerts.remember(listOf(spc), emptyList(), listOf(spc))
        // The ledger returned by remember holds the spc alert, so the nws one with the same key is
        // not fresh.
        assertEquals(emptyList(), SeenAlerts.fresh(listOf(nws), seen.toSet()))
    }

    @Test fun theLedgerDropsEndedAlertsFirst() {
        val live = alert("live")
        val old = (1..300).map { "old$it" }
        // The ledger starts with 301 ids, and only "live" is still current. Adding "new" gives
        // 302, trimmed to 300 by dropping old ids; "live" moves to the end just before "new".
        val kept = SeenAlerts.remember(listOf(live), listOf("live") + old, listOf(alert("new")))
        assertEquals(300, kept.size)
        assertEquals(listOf("live", "new"), kept.takeLast(2))
    }

    @Test fun warningsAndWatchesAreRed() {
        // Surrounding spaces and upper case do not change the level.
        assertEquals(AlertMark.Level.RED, AlertLevels.level(" Winter Storm WATCH "))
        assertEquals(AlertMark.Level.YELLOW, AlertLevels.level("Wind Advisory"))
    }

    @Test fun updatePushes() {
        // A non-numeric versionCode ends in IGNORE. Code 58, equal to the second argument, gives
        // CANCEL_STALE. Code 59, equal to the third, gives IGNORE. Code 60, above both, gives
        // FETCH.
        assertEquals(PushLogic.Action.IGNORE, PushLogic.decide(PushLogic.parse(mapOf("versionCode" to "x")), 58, 0))
        assertEquals(PushLogic.Action.CANCEL_STALE, PushLogic.decide(UpdatePush(58, "4.4.9"), 58, 0))
        assertEquals(PushLogic.Action.IGNORE, PushLogic.decide(UpdatePush(59, "4.5.0"), 58, 59))
        assertEquals(PushLogic.Action.FETCH, PushLogic.decide(UpdatePush(60, "4.6.0"), 58, 59))
    }
}
