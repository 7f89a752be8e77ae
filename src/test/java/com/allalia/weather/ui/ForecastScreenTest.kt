/*
 * Drives the forecast screen against the local web services. serve starts them in one temporary
 * folder, and forecastOf loads Monsey's forecast through Http's cache in another. The test then
 * shows ForecastScreen with that forecast in a Shown scene, tapping tabs and day rows and reading
 * the texts. The server is stopped in finally, so a failed assertion does not leave it running.
 */
package com.allalia.weather.ui

import com.allalia.weather.MainViewModel
import com.allalia.weather.data.Settings
import com.allalia.weather.data.serve
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ForecastScreenTest {
    @get:Rule val tmp = TemporaryFolder()

    @Test fun hourlyThenTenDays() {
        val server = serve(tmp.newFolder())
        try {
            val w = forecastOf(tmp.newFolder())
            val vm = MainViewModel(RuntimeEnvironment.getApplication())
            Shown { ForecastScreen(shownState(w), vm) {} }.use { s ->
                // The hourly page: sections by day, each hour with its time and temperature.
                val next = w.forecast.hours.first { !it.time.isBefore(w.forecast.current.time.withMinute(0)) }
                // waitFor returns every text on screen once any one contains "Today ·", so the
                // hour and temperature checks below search the whole page, not only that header.
                val hourly = s.waitFor("Today ·")
                assertTrue(hourly.contains(Fmt.hour(next.time)) && hourly.contains(Fmt.temp(next.temp)))
                s.tap("10 days")
                val days = s.waitFor("Tomorrow")
                assertTrue(days.contains("Today"))
                // Two days opened, then one closed: the other keeps its details.
                s.tap("Tomorrow")
                // The third day's label is built with Fmt.shortDay, so the tap matches its exact
                // text; the first two rows are Today and Tomorrow.
                val third = Fmt.shortDay(w.forecast.days[2].date, w.forecast.days[0].date)
                s.tap(third)
                s.tap(third)
                // Only an opened day shows a "Precip" label. After Tomorrow opens and the third
                // day opens and closes again, exactly one is left.
                assertEquals(1, s.texts().count { it == "Precip" })
            }
        } finally {
            server.stop()
        }
    }

    @Test fun tenDaysWithoutAForecastIsEmpty() {
        // With an empty list of days no rows are drawn, so no "Today" label appears at all.
        Shown { DailyList(emptyList(), LocalDate.now(), Settings(), null, null, null) }.use { s ->
            assertTrue(s.texts().none { it == "Today" })
        }
    }
}
