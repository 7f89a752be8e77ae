// Stands in for: the phone's touch screen. Reads the top activity's Compose scene (the ImageComposeScene
// that the setContent stand-in made): finds nodes by text, content description or test tag in the
// unmerged semantics tree of every layer (dialogs and popups included; read from the scene's
// fields), taps and swipes with touch pointer events, types through the text field's SetText
// action, and renders the screen to PNG.
package host

import androidx.activity.ComponentActivity
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsOwner
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.jetbrains.skia.EncodedImageFormat

class Screen(private val device: Session) {
    fun scene(): ImageComposeScene? =
        (device.stack.lastOrNull()?.takeIf { device.inFront }?.get() as? ComponentActivity)?.composeScene

    private fun front(): ImageComposeScene = scene() ?: error("no Compose screen in front")

    private fun size(): Rect {
        val m = device.app.resources.displayMetrics
        return Rect(0f, 0f, m.widthPixels.toFloat(), m.heightPixels.toFloat())
    }

    /** Every node of every layer, in drawing order (the topmost layer last). */
    fun nodes(): List<SemanticsNode> {
        val all = ArrayList<SemanticsNode>()
        fun walk(n: SemanticsNode) {
            all += n
            n.children.forEach(::walk)
        }
        scene()?.let { owners(it).forEach { o -> walk(o.unmergedRootSemanticsNode) } }
        return all
    }

    fun texts(n: SemanticsNode): List<String> =
        (n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            listOfNotNull(n.config.getOrNull(SemanticsProperties.EditableText)?.text) +
            (n.config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList())

    fun visible(n: SemanticsNode): Boolean = n.boundsInWindow.let { !it.isEmpty && it.overlaps(size()) }

    /** `text WORDS...` (text or content description: exact, else contained, any case) or `tag TAG`. */
    fun find(w: List<String>): SemanticsNode {
        require(w.size >= 2 && (w[0] == "text" || w[0] == "tag")) { "expected: text WORDS or tag TAG" }
        val want = w.drop(1).joinToString(" ")
        val shown = nodes().filter(::visible).reversed()
        val hit = if (w[0] == "tag") {
            shown.firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == want }
        } else {
            shown.firstOrNull { n -> texts(n).any { it == want } }
                ?: shown.firstOrNull { n -> texts(n).any { it.contains(want, ignoreCase = true) } }
        }
        return hit ?: error("nothing on screen with ${w[0]} \"$want\"")
    }

    private fun <T : Function<Boolean>> withAction(n: SemanticsNode, key: SemanticsPropertyKey<AccessibilityAction<T>>): Pair<SemanticsNode, T>? {
        var node: SemanticsNode? = n
        while (node != null) {
            node.config.getOrNull(key)?.action?.let { return node to it }
            node = node.parent
        }
        return null
    }

    private fun point(n: SemanticsNode): Offset {
        val b = n.boundsInWindow.intersect(size())
        require(!b.isEmpty) { "the node is off screen: swipe first" }
        return b.center
    }

    private fun pointer(type: PointerEventType, at: Offset, time: Long) {
        front().sendPointerEvent(type, at, timeMillis = time, type = PointerType.Touch)
        device.looper.idle()
    }

    fun tap(n: SemanticsNode) {
        val at = point(n)
        val t = device.now()
        pointer(PointerEventType.Press, at, t)
        pointer(PointerEventType.Release, at, t + 60)
    }

    /** A finger drag across 60% of the node (or screen): up, down, left or right. */
    fun swipe(direction: String, n: SemanticsNode?) {
        val area = n?.boundsInWindow?.intersect(size()) ?: size()
        val (dx, dy) = when (direction) {
            "up" -> 0f to -0.6f
            "down" -> 0f to 0.6f
            "left" -> -0.6f to 0f
            "right" -> 0.6f to 0f
            else -> error("swipe up|down|left|right")
        }
        val from = area.center - Offset(dx * area.width / 2, dy * area.height / 2)
        val t = device.now()
        pointer(PointerEventType.Press, from, t)
        for (i in 1..10) pointer(PointerEventType.Move, from + Offset(dx * area.width * i / 10, dy * area.height * i / 10), t + 16L * i)
        pointer(PointerEventType.Release, from + Offset(dx * area.width, dy * area.height), t + 176)
    }

    /** `type text|tag SELECTOR WORDS...` focuses that field first; `type WORDS...` types into the focused one. */
    fun type(w: List<String>) {
        val selected = w.size >= 3 && (w[0] == "text" || w[0] == "tag")
        val target = if (selected) find(w.take(2)) else focused()
        val value = (if (selected) w.drop(2) else w).joinToString(" ")
        val focus = withAction(target, SemanticsActions.RequestFocus)
        if (focus != null) focus.second.invoke() else tap(target)
        device.looper.idle()
        val (field, setText) = withAction(target, SemanticsActions.SetText) ?: error("not a text field")
        val before = field.config.getOrNull(SemanticsProperties.EditableText)?.text ?: ""
        setText(AnnotatedString(before + value))
    }

    /** The keyboard's action key (Search, Done, Go...) on the focused field. */
    fun enter() {
        val (_, action) = withAction(focused(), SemanticsActions.OnImeAction) ?: error("the focused field has no IME action")
        action.invoke()
    }

    private fun focused() =
        nodes().lastOrNull { it.config.getOrNull(SemanticsProperties.Focused) == true } ?: error("no focused text field")

    /** `wait text|tag SELECTOR [TIMEOUT]`: real and device time pass until it shows (default 10s). */
    fun waitFor(w: List<String>) {
        val timed = w.size > 2 && Regex("\\d+(ms|s|m|h|d)").matches(w.last())
        val limit = if (timed) Session.duration(w.last()) else 10_000L
        val what = if (timed) w.dropLast(1) else w
        var waited = 0L
        while (runCatching { find(what) }.isFailure) {
            check(waited < limit) { "no ${what.joinToString(" ")} after ${waited / 1000}s" }
            device.passTime(100, real = true)
            waited += 100
        }
    }

    fun png(): ByteArray? {
        val scene = scene() ?: return null
        return scene.render(device.now() * 1_000_000L).encodeToData(EncodedImageFormat.PNG, 100)?.bytes
    }

    companion object {
        /**
         * The semantics owners of the scene's main layer and of its dialog and popup layers, topmost last.
         * ImageComposeScene.roots is not implemented in Compose 1.7.3 (it throws), and the scene's platform
         * context has no root listener, so they are read from the scene's fields.
         */
        @JvmStatic
        fun owners(scene: ImageComposeScene): List<SemanticsOwner> {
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
    }
}
