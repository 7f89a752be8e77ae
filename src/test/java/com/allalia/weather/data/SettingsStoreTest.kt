/*
 * Round-trips settings through SettingsStore on the test application: one update writes units, a
 * home town and an alert rule, and the first value of the settings flow reads them back.
 */
package com.allalia.weather.data

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SettingsStoreTest {
    @Test fun keepsSettingsAndRules() = runBlocking {
        val store = SettingsStore(RuntimeEnvironment.getApplication())
        val rule = AlertRule("r1", RuleKind.WIND, 45.0, null, true)
        store.update { it.copy(temp = TempUnit.C, wind = WindUnit.MPS, homeTown = "monsey", alertRules = listOf(rule)) }
        val s = store.settings.first()
        assertEquals(TempUnit.C, s.temp)
        assertEquals(WindUnit.MPS, s.wind)
        assertEquals(listOf(rule), s.alertRules)
        // homeTown was saved as "monsey", but the fallback place's name reads "Monsey".
        assertEquals("Monsey", s.fallbackPlace?.name)
    }
}
