package com.allalia.weather.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsOwner
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.unit.Density
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.compose.LocalLifecycleOwner
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.fail
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * A screen of the app as a person sees it: [content] in an ImageComposeScene (a phone-sized one, the
 * way the setContent stand-in hosts the app) with the app as LocalContext and a resumed lifecycle.
 * Its texts are read from the semantics of every layer (sheets and dialogs too), as host.Screen does.
 */
class Shown(content: @Composable () -> Unit) : AutoCloseable {
    private val owner = object : LifecycleOwner {
        override val lifecycle: Lifecycle = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.RESUMED }
    }
    val scene = ImageComposeScene(1080, 2340, Density(2.625f), Dispatchers.Main) {
        CompositionLocalProvider(
            LocalContext provides RuntimeEnvironment.getApplication(),
            LocalLifecycleOwner provides owner,
        ) { MaterialTheme(content = content) }
    }
    private var time = 0L

    /** One frame: due coroutines on the main looper run, then the scene recomposes and draws. */
    fun frame() {
        ShadowLooper.idleMainLooper()
        time += 16_000_000L
        scene.render(time)
    }

    /** Texts and content descriptions on screen, in drawing order. */
    fun texts(): List<String> {
        frame()
        val all = ArrayList<String>()
        fun walk(n: SemanticsNode) {
            n.config.getOrNull(SemanticsProperties.Text)?.forEach { all += it.text }
            n.config.getOrNull(SemanticsProperties.EditableText)?.let { all += it.text }
            n.config.getOrNull(SemanticsProperties.ContentDescription)?.let { all += it }
            n.children.forEach(::walk)
        }
        owners().forEach { walk(it.unmergedRootSemanticsNode) }
        return all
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

    private fun owners(): List<SemanticsOwner> {
        fun field(o: Any, name: String): Any? {
            var type: Class<*>? = o.javaClass
            while (type != null) {
                runCatching { return type!!.getDeclaredField(name).apply { isAccessible = true }.get(o) }
                type = type.superclass
            }
            error("no field $name in ${o.javaClass.name}")
        }
        fun semantics(owner: Any) = owner.javaClass.getMethod("getSemanticsOwner").invoke(owner) as SemanticsOwner
        val inner = field(scene, "scene")!!
        val layers = (field(inner, "layers") as List<*>).map { field(it!!, "owner")!! }
        return (listOf(field(inner, "mainOwner")!!) + layers).map(::semantics)
    }

    override fun close() = scene.close()
}
