package com.allalia.weather.ui

import androidx.activity.ComponentActivity
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.MainThreadSnapshots
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Density
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.allalia.weather.data.LightningLive
import com.allalia.weather.data.SevereLive
import com.allalia.weather.data.nowcast.RadarNowcast
import com.allalia.weather.widget.Widgets
import kotlinx.coroutines.Dispatchers
import org.jetbrains.skia.Image
import kotlinx.coroutines.sync.Mutex
import org.junit.Assert.fail
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.TimeUnit
import org.robolectric.shadows.ShadowLooper

/**
 * A screen of the app as a person sees it: the running app's, or [content] in an ImageComposeScene (a phone-sized one, the
 * way the setContent stand-in hosts the app) with the app as LocalContext and a resumed lifecycle.
 * Its texts are read from the semantics of every layer (sheets and dialogs too), as host.Screen does.
 */
class Shown(val scene: ImageComposeScene) : AutoCloseable {
    constructor(content: @Composable () -> Unit) : this(phone(content))

    /** The running app's screen (the scene that MainActivity's setContent made); the activity closes it. */
    constructor(activity: ComponentActivity) : this(activity.composeScene)
    private var time = 0L

    /** One frame: 16 ms of main-looper time pass (due coroutines and delays run), then the scene recomposes and draws (the image it drew). */
    fun frame(): Image {
        ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
        time += 16_000_000L
        return scene.render(time)
    }

    /** Texts and content descriptions on screen, in drawing order. */
    fun texts(): List<String> {
        frame()
        return nodes().flatMap(::texts)
    }

    /** The texts, once one of them contains [text] (frames pass, network answers arrive); fails after [ms]. */
    fun waitFor(text: String, ms: Long = 10_000): List<String> {
        val end = System.currentTimeMillis() + ms
        while (true) {
            val t = texts()
            if (t.any { it.contains(text) }) return t
            if (System.currentTimeMillis() > end) fail("\"$text\" not shown; on screen: $t")
            Thread.sleep(20)
        }
    }

    /** Taps the node showing [text] (exact, the topmost one): runs the click action of it or of its nearest clickable parent. */
    fun tap(text: String) {
        frame()
        val node = checkNotNull(nodes().lastOrNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }) {
            "no \"$text\" to tap; on screen: ${texts()}"
        }
        val target = checkNotNull(generateSequence(node) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config }) {
            "\"$text\" is not clickable"
        }
        target.config[SemanticsActions.OnClick].action!!.invoke()
        frame()
    }

    /** Scrolls the lists on screen down (their ScrollBy action, as a finger's drag) until one shows [text]; fails after [ms]. */
    fun scrollTo(text: String, ms: Long = 10_000) {
        val end = System.currentTimeMillis() + ms
        while (text !in texts()) {
            if (System.currentTimeMillis() > end) fail("\"$text\" not shown; on screen: ${texts()}")
            nodes().mapNotNull { it.config.getOrNull(SemanticsActions.ScrollBy)?.action }.forEach { it(0f, 300f) }
            Thread.sleep(20)
        }
    }

    /** Types [text] into the text field that shows [label] (its SetText action), as the keyboard would. */
    fun type(label: String, text: String) {
        frame()
        fun inside(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::inside)
        val field = checkNotNull(nodes().lastOrNull { n ->
            SemanticsActions.SetText in n.config && inside(n).any { label in texts(it) }
        }) { "no field \"$label\"; on screen: ${texts()}" }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        frame()
    }

    private fun texts(n: SemanticsNode): List<String> =
        n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            listOfNotNull(n.config.getOrNull(SemanticsProperties.EditableText)?.text) +
            n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    private fun nodes(): List<SemanticsNode> {
        val all = ArrayList<SemanticsNode>()
        fun walk(n: SemanticsNode) {
            all += n
            n.children.forEach(::walk)
        }
        host.Screen.owners(scene).forEach { walk(it.unmergedRootSemanticsNode) }
        return all
    }

    override fun close() {
        scene.close()
        settleLive()
    }

    private companion object {
        fun phone(content: @Composable () -> Unit): ImageComposeScene {
            val owner = object : LifecycleOwner {
                override val lifecycle: Lifecycle = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.RESUMED }
            }
            MainThreadSnapshots.ensureStarted()
            return ImageComposeScene(1080, 2340, Density(2.625f), Dispatchers.Main) {
                CompositionLocalProvider(
                    LocalContext provides RuntimeEnvironment.getApplication(),
                    LocalLifecycleOwner provides owner,
                ) { MaterialTheme(content = content) }
            }
        }
    }
}

/**
 * Main-looper work until the Now tab's live feeds (LightningLive, SevereLive) and the view model's radar nowcast are
 * no longer inside a check and no widget redraw holds Widgets.lock, after its screen closed. A lightning check blocks an IO thread that cancelling
 * does not stop; when it, or a redraw, comes back after the test, the next test's looper reset drops its resumption
 * and its lock stays taken for good.
 */
fun settleLive() {
    val end = System.currentTimeMillis() + 20_000
    val held = listOf(LightningLive to "lock", SevereLive to "lock", RadarNowcast to "mutex")
        .map { (o, f) -> o.javaClass.getDeclaredField(f).apply { isAccessible = true }.get(o) as Mutex }
    for (lock in held + Widgets.lock) {
        while (lock.isLocked && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
    }
}
