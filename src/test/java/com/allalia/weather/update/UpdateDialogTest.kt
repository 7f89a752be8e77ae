package com.allalia.weather.update

import com.allalia.weather.MainActivity
import com.allalia.weather.bg.BgKit
import com.allalia.weather.ui.Shown
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import kotlin.test.assertEquals
import kotlin.test.assertFalse

/** Build 59 is offered: the app's launch check shows the update dialog, and "Later" closes it and snoozes that build. */
@RunWith(RobolectricTestRunner::class)
class UpdateDialogTest {
    private val server = BgKit.server(
        "update.json" to """{"versionCode": 59, "versionName": "4.5.0", "notes": ["Radar loads faster"]}""",
    )

    @After fun stop() {
        Updates.cancelUpdate()
        server.stop()
    }

    @Test fun laterSnoozesTheOfferedBuild() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val screen = Shown(controller.get())
        screen.waitFor("Boro Park")
        screen.tap("Boro Park")
        screen.tap("Continue")
        screen.waitFor("CWX 4.5.0 is ready.")
        screen.tap("Later")
        assertFalse("Update available" in screen.texts())
        assertEquals(59, UpdateStore(BgKit.app).snoozedCode)

        controller.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }
}
