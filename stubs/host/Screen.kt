// Stands in for: the phone's touch screen and back key. Reads the top activity's Compose scene (the
// ImageComposeScene that the setContent stand-in made): finds nodes by text, content description or
// test tag in the unmerged semantics tree of every layer (dialogs, sheets and popups included; read
// from the scene's fields), taps (a part of the node that nothing drawn above covers) and swipes with
// touch pointer events, taps the switch, checkbox or radio button of a row, scrolls a list until a
// node is clear of what floats above it (the list's ScrollBy action), types through the text field's
// SetText action, hands the back key to an open sheet or dialog window (Compose's skiko layers
// take it as Escape), and renders the screen to PNG.
package host

import androidx.activity.ComponentActivity
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsOwner
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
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

    /** Bounds of the nodes drawn above [n] (later in drawing order, outside it; layer roots aside). */
    private fun above(n: SemanticsNode): List<Rect> {
        val all = nodes()
        val own = subtreeNodes(n).map { it.id }.toSet()
        val at = all.indexOfFirst { it.id == n.id }
        return all.drop(at + 1).filter { it.parent != null && it.id !in own }.map { it.boundsInWindow }.filter { !it.isEmpty }
    }

    /** Where a finger lands on [n]: its middle, else the point nearest it that nothing drawn above covers. */
    private fun point(n: SemanticsNode): Offset {
        val b = n.boundsInWindow.intersect(size())
        require(!b.isEmpty) { "the node is off screen: swipe first" }
        val over = above(n).filter { it.overlaps(b) }
        val points = listOf(b.center) + (1..9).flatMap { i -> (1..9).map { j -> Offset(b.left + b.width * i / 10, b.top + b.height * j / 10) } }
            .sortedBy { (it - b.center).getDistanceSquared() }
        return points.firstOrNull { p -> over.none { it.contains(p) } } ?: error("the node is covered by what is drawn above it (a sheet, dialog or bar): scroll or close it first")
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

    /** A switch, checkbox or radio button: its kind, else null. */
    fun toggleKind(n: SemanticsNode): String? {
        val role = n.config.getOrNull(SemanticsProperties.Role)
        return when {
            role == Role.Switch -> "switch"
            role == Role.Checkbox -> "checkbox"
            role == Role.RadioButton -> "radio"
            n.config.getOrNull(SemanticsProperties.ToggleableState) != null -> "toggle"
            else -> null
        }
    }

    /** "on"/"off" ("mixed" for a tri-state checkbox), and "disabled" when it can't be tapped. */
    fun toggleState(n: SemanticsNode): String {
        val state = n.config.getOrNull(SemanticsProperties.ToggleableState)
        val on = when (state) {
            ToggleableState.On -> "on"
            ToggleableState.Off -> "off"
            ToggleableState.Indeterminate -> "mixed"
            null -> if (n.config.getOrNull(SemanticsProperties.Selected) == true) "on" else "off"
        }
        return on + if (n.config.contains(SemanticsProperties.Disabled)) ", disabled" else ""
    }

    /** `tap switch WORDS...`: the switch (checkbox, radio button) on the row that shows WORDS. */
    fun tapToggle(words: List<String>) {
        val label = find(listOf("text") + words)
        val b = label.boundsInWindow
        var row: SemanticsNode? = label
        while (row != null) {
            val toggle = subtreeNodes(row).filter { toggleKind(it) != null && visible(it) }
                .filter { it.boundsInWindow.let { t -> t.bottom > b.top - t.height && t.top < b.bottom + t.height } }
                .minByOrNull { kotlin.math.abs(it.boundsInWindow.center.y - b.center.y) }
            if (toggle != null) {
                require(!toggle.config.contains(SemanticsProperties.Disabled)) { "the ${toggleKind(toggle)} of \"${words.joinToString(" ")}\" is disabled" }
                return tap(toggle)
            }
            row = row.parent
        }
        error("no switch, checkbox or radio button on the row of \"${words.joinToString(" ")}\"")
    }

    /** The node and everything under it. */
    private fun subtreeNodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::subtreeNodes)

    /** The first text of the smallest part of the screen around [n] that shows one: a switch's row label. */
    fun label(n: SemanticsNode): String? =
        generateSequence(n) { it.parent }.firstNotNullOfOrNull { row -> subtreeNodes(row).firstNotNullOfOrNull { texts(it).firstOrNull(String::isNotBlank) } }

    /**
     * `scroll to text WORDS...` / `scroll to tag TAG`: scrolls the list (the node's vertical scroll
     * container, or the largest one on top while the node is not composed yet: forward to the end,
     * then back to the start) until the node lies wholly on screen and clear of what floats above
     * the list (the tab bar); a node taller than that room, until its top is.
     */
    fun scrollTo(w: List<String>) {
        require(w.size >= 2 && (w[0] == "text" || w[0] == "tag")) { "expected: scroll to text WORDS or scroll to tag TAG" }
        val want = w.drop(1).joinToString(" ")
        val margin = 8 * device.app.resources.displayMetrics.density
        var forward = true
        var lastTop: Float? = null
        repeat(80) {
            val target = candidates(w[0], want)
            val list = if (target == null) largestScroller() ?: error("nothing to scroll to find $want")
            else scroller(target) ?: return check(visible(target)) { "the ${w[0]} \"$want\" is in no list and off screen" }
            val range = list.config[SemanticsProperties.VerticalScrollAxisRange]
            val clear = clearArea(list)
            val delta = if (target == null) {
                val end = if (forward) range.value() >= range.maxValue() else range.value() <= 0f
                if (end) {
                    check(forward) { "no ${w[0]} \"$want\" in the list" }
                    forward = false
                }
                clear.height * 0.7f * (if (forward) 1 else -1)
            } else {
                val b = target.boundsInWindow
                val tall = b.height > clear.height - 2 * margin
                if (b.top >= clear.top && (b.bottom <= clear.bottom || tall && b.top <= clear.top + 2 * margin)) return
                check(b.top != lastTop) { "the ${w[0]} \"$want\" can't be scrolled clear of what is above the list" }
                lastTop = b.top
                if (tall || b.top < clear.top) b.top - clear.top - margin else b.bottom - clear.bottom + margin
            }
            list.config[SemanticsActions.ScrollBy].action!!.invoke(0f, delta)
            device.settle()
        }
        error("gave up scrolling to ${w[0]} \"$want\"")
    }

    /** The node to scroll to: the topmost one with that text (exact, else contained) or tag, within the screen's width. */
    private fun candidates(kind: String, want: String): SemanticsNode? {
        val width = size()
        val all = nodes().filter { !it.boundsInWindow.isEmpty && it.boundsInWindow.left < width.right && it.boundsInWindow.right > 0f }.reversed()
        if (kind == "tag") return all.firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == want }
        return all.firstOrNull { n -> texts(n).any { it == want } } ?: all.firstOrNull { n -> texts(n).any { it.contains(want, ignoreCase = true) } }
    }

    private fun scrolls(n: SemanticsNode) =
        n.config.contains(SemanticsProperties.VerticalScrollAxisRange) && n.config.getOrNull(SemanticsActions.ScrollBy)?.action != null

    private fun scroller(n: SemanticsNode): SemanticsNode? {
        var x = n.parent
        while (x != null && !scrolls(x)) x = x.parent
        return x
    }

    private fun largestScroller(): SemanticsNode? {
        val all = nodes().filter(::visible).filter(::scrolls)
        val top = all.lastOrNull() ?: return null
        val layer = generateSequence(top) { it.parent }.last().id
        return all.filter { generateSequence(it) { p -> p.parent }.last().id == layer }
            .maxByOrNull { it.boundsInWindow.intersect(size()).let { b -> b.width * b.height } }
    }

    /** The list's part of the screen that nothing drawn above it (a floating bar) covers. */
    private fun clearArea(list: SemanticsNode): Rect {
        var clear = list.boundsInWindow.intersect(size())
        for (o in above(list).filter { it.overlaps(clear) }) {
            clear = if (o.center.y > clear.center.y) clear.copy(bottom = minOf(clear.bottom, o.top))
            else clear.copy(top = maxOf(clear.top, o.bottom))
        }
        return clear
    }

    /** The back key: an open sheet or dialog takes it (as Escape, the key Compose's windows read); true when one did. */
    @OptIn(InternalComposeUiApi::class)
    fun back(): Boolean {
        val scene = scene() ?: return false
        if (owners(scene).size < 2) return false
        val taken = scene.sendKeyEvent(KeyEvent(Key.Escape, KeyEventType.KeyDown))
        scene.sendKeyEvent(KeyEvent(Key.Escape, KeyEventType.KeyUp))
        device.looper.idle()
        return taken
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
