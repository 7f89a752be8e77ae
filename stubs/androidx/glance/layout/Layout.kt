// Stand-in: androidx.glance.layout (Android-only Glance): Row, Column, Box and Spacer with their
// scopes and alignments, and the size and padding modifiers. Each composable emits a node of the
// widget tree; the translation (androidx.glance.appwidget) makes LinearLayouts and frames of it.
package androidx.glance.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.glance.Emit
import androidx.glance.GNode
import androidx.glance.GlanceModifier
import androidx.glance.unit.Dimension

class Alignment(val horizontal: Horizontal, val vertical: Vertical) {
    @JvmInline
    value class Horizontal(val value: Int) {
        companion object {
            val Start = Horizontal(0)
            val CenterHorizontally = Horizontal(1)
            val End = Horizontal(2)
        }
    }

    @JvmInline
    value class Vertical(val value: Int) {
        companion object {
            val Top = Vertical(0)
            val CenterVertically = Vertical(1)
            val Bottom = Vertical(2)
        }
    }

    /**
     * Only five of the nine combined alignments are defined here; Glance's Alignment also has
     * TopCenter, CenterEnd, BottomCenter and BottomEnd, which this stub lacks.
     */
    companion object {
        val TopStart = Alignment(Horizontal.Start, Vertical.Top)
        val TopEnd = Alignment(Horizontal.End, Vertical.Top)
        val CenterStart = Alignment(Horizontal.Start, Vertical.CenterVertically)
        val Center = Alignment(Horizontal.CenterHorizontally, Vertical.CenterVertically)
        val BottomStart = Alignment(Horizontal.Start, Vertical.Bottom)

        val Top = Vertical.Top
        val CenterVertically = Vertical.CenterVertically
        val Bottom = Vertical.Bottom
        val Start = Horizontal.Start
        val CenterHorizontally = Horizontal.CenterHorizontally
        val End = Horizontal.End
    }
}

interface RowScope {
    /** Takes the spare width of the row. */
    fun GlanceModifier.defaultWeight(): GlanceModifier = then(WidthModifier(h2.d_2.a))
}

interface ColumnScope {
    /** Takes the spare height of the column. */
    fun GlanceModifier.defaultWeight(): GlanceModifier = then(c2.o_2(h2.d_2.a))
}

@Composable
fun Row(
    modifier: GlanceModifier = GlanceModifier,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    content: @Composable RowScope.() -> Unit,
) {
    Emit(GNode.Kind.ROW, modifier, {
        set(horizontalAlignment.value) { horizontal = it }
        set(verticalAlignment.value) { vertical = it }
    }) { c2.t_2.scope.content() }
}

@Composable
fun Column(
    modifier: GlanceModifier = GlanceModifier,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: @Composable ColumnScope.() -> Unit,
) {
    Emit(GNode.Kind.COLUMN, modifier, {
        set(horizontalAlignment.value) { horizontal = it }
        set(verticalAlignment.value) { vertical = it }
    }) { ColumnScopeImpl.content() }
}

private object ColumnScopeImpl : c2.h_2

@Composable
fun Box(
    modifier: GlanceModifier = GlanceModifier,
    contentAlignment: Alignment = Alignment.TopStart,
    content: @Composable () -> Unit,
) {
    Emit(GNode.Kind.BOX, modifier, {
        set(contentAlignment.horizontal.value) { horizontal = it }
        set(contentAlignment.vertical.value) { vertical = it }
    }, content)
}

@Composable
fun Spacer(modifier: GlanceModifier = GlanceModifier) {
    Emit(GNode.Kind.SPACER, modifier)
}

internal class WidthModifier(val width: Dimension) : GlanceModifier.Element

internal class PaddingModifier(val start: Float, val top: Float, val end: Float, val bottom: Float) : GlanceModifier.Element

fun GlanceModifier.width(width: Dp): GlanceModifier = then(WidthModifier(Dimension.Dp(width.value)))

fun GlanceModifier.height(height: Dp): GlanceModifier = then(c2.o_2(Dimension.Dp(height.value)))

fun GlanceModifier.size(size: Dp): GlanceModifier = width(size).height(size)

fun GlanceModifier.fillMaxWidth(): GlanceModifier = then(WidthModifier(Dimension.Fill))

fun GlanceModifier.fillMaxHeight(): GlanceModifier = then(c2.o_2(Dimension.Fill))

fun GlanceModifier.fillMaxSize(): GlanceModifier = fillMaxWidth().fillMaxHeight()

fun GlanceModifier.padding(all: Dp): GlanceModifier = padding(all, all, all, all)

fun GlanceModifier.padding(horizontal: Dp = Dp(0f), vertical: Dp = Dp(0f)): GlanceModifier =
    padding(start = horizontal, top = vertical, end = horizontal, bottom = vertical)

fun GlanceModifier.padding(start: Dp = Dp(0f), top: Dp = Dp(0f), end: Dp = Dp(0f), bottom: Dp = Dp(0f)): GlanceModifier =
    then(PaddingModifier(start.value, top.value, end.value, bottom.value))
