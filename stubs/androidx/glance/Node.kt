// Stand-in: Glance's widget tree (androidx.glance.Emittable and its Applier): the nodes that the
// Glance composables emit into a real Compose Composition, read afterwards by the translation into
// RemoteViews (androidx.glance.appwidget).
package androidx.glance

import android.widget.RemoteViews
import androidx.compose.runtime.AbstractApplier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposeNode
import androidx.compose.runtime.Updater
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider

internal class GNode(val kind: Kind) {
    enum class Kind { ROOT, ROW, COLUMN, BOX, TEXT, IMAGE, SPACER, PROGRESS, REMOTE_VIEWS }

    var modifier: GlanceModifier = GlanceModifier
    /** Text, or an image's content description. */
    var text: String? = null
    var style: TextStyle? = null
    var maxLines: Int = Int.MAX_VALUE
    var image: ImageProvider? = null
    var tint: ColorProvider? = null
    /** Alignment of the children: horizontal and vertical (Glance's Alignment values). */
    var horizontal: Int = 0
    var vertical: Int = 0
    var remoteViews: RemoteViews? = null
    val children = mutableListOf<GNode>()
}

internal class GApplier(root: GNode) : AbstractApplier<GNode>(root) {
    override fun insertTopDown(index: Int, instance: GNode) {}

    override fun insertBottomUp(index: Int, instance: GNode) {
        current.children.add(index, instance)
    }

    override fun remove(index: Int, count: Int) {
        current.children.subList(index, index + count).clear()
    }

    override fun move(from: Int, to: Int, count: Int) {
        current.children.move(from, to, count)
    }

    override fun onClear() {
        root.children.clear()
    }
}

@Composable
internal fun Emit(kind: GNode.Kind, modifier: GlanceModifier, update: Updater<GNode>.() -> Unit = {}, content: @Composable () -> Unit = {}) {
    ComposeNode<GNode, GApplier>(
        factory = { GNode(kind) },
        update = {
            set(modifier) { this.modifier = it }
            update()
        },
        content = content,
    )
}
