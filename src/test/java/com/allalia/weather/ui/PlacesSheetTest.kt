/*
 * Shows the places sheet over Monsey's loaded forecast and types into its search field, expecting
 * "Spring Valley" to appear from the local services' answer. Waiting for "Use my location" first
 * makes sure the sheet has drawn before type looks for the field by its label.
 */
package com.allalia.weather.ui

import com.allalia.weather.MainViewModel
import com.allalia.weather.data.serve
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PlacesSheetTest {
    @get:Rule val tmp = TemporaryFolder()

    @Test fun searchFindsAPlace() {
        val server = serve(tmp.newFolder())
        try {
            val w = forecastOf(tmp.newFolder())
            val vm = MainViewModel(RuntimeEnvironment.getApplication())
            Shown { PlacesSheet(shownState(w), vm, {}, {}) }.use { s ->
                s.waitFor("Use my location")
                s.type("Search city, ZIP, or station", "Spring Valley")
                s.waitFor("Spring Valley")
            }
        } finally {
            server.stop()
        }
    }
}
