/*
 * Evaluates a FREEZE rule at 32.0 on 18 hourly rows starting 6 PM, with Celsius units. Only hour
 * 10 (4 AM) carries the low. A low of 28.0 gives a notice reading -2°C, keyed to the night of the
 * 10th; a low of 33.0 gives none.
 */
package com.allalia.weather.data

import java.time.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class AlertRulesTest {
    private val now = LocalDateTime.of(2025, 1, 10, 18, 0)
    /**
     * Hour 10 after 6 PM falls at 4 AM the next day, which the notice text names as the coldest
     * hour.
     */
    private fun hours(lowF: Double) = (0 until 18).map { h ->
        RuleHour(now.plusHours(h.toLong()), if (h == 10) lowF else 40.0, 38.0, 10.0, 15.0, 0.0, 0.0)
    }

    @Test fun freezeRuleInCelsius() {
        val u = RuleUnits(TempUnit.C, WindUnit.KPH, PrecipUnit.MM)
        val rule = AlertRule("r1", RuleKind.FREEZE, 32.0, null, true)
        val t = AlertRules.evaluate(rule, hours(28.0), now, "Monsey", u)!!
        assertEquals("Freeze tonight: low near -2°C", t.title)
        assertEquals("Coldest around 4 AM at Monsey. Your alert: freeze tonight.", t.text)
        assertEquals("night:2025-01-10", t.windowKey)
        assertNull(AlertRules.evaluate(rule, hours(33.0), now, "Monsey", u))
    }
}
