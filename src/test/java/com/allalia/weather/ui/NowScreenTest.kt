package com.allalia.weather.ui

import com.allalia.weather.MainViewModel
import com.allalia.weather.data.serve
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NowScreenTest {
    @get:Rule val tmp = TemporaryFolder()

    @Test fun nowForThePlace() {
        val server = serve(tmp.newFolder())
        try {
            val w = forecastOf(tmp.newFolder())
            val vm = MainViewModel(RuntimeEnvironment.getApplication())
            Shown { NowScreen(shownState(w), vm, {}, {}, {}, {}, {}) }.use { s ->
                val t = s.waitFor("Monsey")
                assertTrue(t.toString(), t.contains(Fmt.temp(w.forecast.current.temp)))
            }
        } finally {
            server.stop()
        }
    }
}
