package com.allalia.weather

import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import com.allalia.weather.data.ThemeMode
import com.allalia.weather.ui.settleLive
import org.jetbrains.skia.Bitmap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import server.WxServer
import java.util.concurrent.TimeUnit

/** The app's start: setup on the first run, then the tabs for the chosen town; resume and stop; the theme setting. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val server = WxServer.start(WxServer.defaultScenario()).also { System.setProperty("cwx.server", it.url) }

    @After fun stop() = server.stop()

    @Test fun firstRunSetsUpThenShowsTheTabs() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        frames(activity) { "Set up CWX" in texts(activity) }
        click(activity, "Boro Park")
        click(activity, "Continue")
        val vm = ViewModelProvider.create(activity)[MainViewModel::class]
        frames(activity) { "Forecast" in texts(activity) && vm.state.value.weather != null }
        val st = vm.state.value
        assertEquals("Boro Park", st.weather!!.place.name)
        assertEquals(java.time.LocalDate.now(st.weather!!.forecast.zone), st.weather!!.forecast.days.first().date)
        // The start also loads the community forecast that the Now tab's card shows.
        frames(activity) { !vm.state.value.townsLoading && vm.state.value.towns.isNotEmpty() }

        controller.pause().stop()
        controller.restart().resume()
        frames(activity) { "Settings" in texts(activity) }

        val light = background(activity)
        vm.updateSettings { it.copy(theme = ThemeMode.DARK) }
        frames(activity) { background(activity) < 0.5f }
        assertTrue(light > 0.5f)
        // Closing the app cancels the view model's loads, so none is left half-way for the next test.
        controller.pause().stop().destroy()
        settleLive()
    }

    /** Main-looper work and Compose frames until [done] holds (network answers come on other threads). */
    private fun frames(activity: ComponentActivity, done: () -> Boolean) {
        val until = System.currentTimeMillis() + 20_000
        while (true) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
            activity.composeScene.render(System.nanoTime())
            if (done()) return
            check(System.currentTimeMillis() < until) { "not on screen: ${texts(activity)}" }
            Thread.sleep(20)
        }
    }

    private fun nodes(activity: ComponentActivity): List<SemanticsNode> {
        // The scene's main semantics owner, read as the device host reads it.
        val root = host.Screen.owners(activity.composeScene).first().unmergedRootSemanticsNode
        return generateSequence(listOf(root)) { level -> level.flatMap { it.children }.ifEmpty { null } }.flatten().toList()
    }

    private fun texts(activity: ComponentActivity): List<String> =
        nodes(activity).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    private fun click(activity: ComponentActivity, text: String) {
        val node = nodes(activity).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        val target = generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config }
        target.config[SemanticsActions.OnClick].action!!.invoke()
        frames(activity) { true }
    }

    /** Luminance of the screen's top-left corner, where only the background shows. */
    private fun background(activity: ComponentActivity): Float {
        val color = Bitmap.makeFromImage(activity.composeScene.render(System.nanoTime())).getColor(4, 4)
        return ((color shr 16 and 255) * 0.299f + (color shr 8 and 255) * 0.587f + (color and 255) * 0.114f) / 255f
    }
}
