// Stand-in: androidx.compose.ui.graphics.vector.ImageVector.Builder under its shrunk name. The constructor
// takes (name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode,
// autoMirror) with its `$default` mask; c() is build, d() clearGroup, the static a addGroup, and the static b
// is addPath with the shrunk argument list (pathData, fill, fillAlpha, stroke, strokeLineWidth, strokeLineCap)
// and the mask of the full one (pathData 0, pathFillType 1, name 2, fill 3, fillAlpha 4, stroke 5, strokeAlpha 6,
// strokeLineWidth 7, strokeLineCap 8, strokeLineJoin 9, strokeLineMiter 10, trimPathStart 11, trimPathEnd 12,
// trimPathOffset 13). Arguments the shrinker dropped are the material icon path's constants (fill type
// NonZero, no name, stroke alpha 1, Bevel join, miter 1); a set bit gives the real default instead.
package E0

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.DefaultStrokeLineMiter
import androidx.compose.ui.graphics.vector.DefaultStrokeLineWidth
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp
import composebridge.color
import composebridge.dflt

class e_2(name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
          tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, defaults: Int) {
    @JvmField
    val builder = ImageVector.Builder(
        name, Dp(defaultWidth), Dp(defaultHeight), viewportWidth, viewportHeight,
        if (defaults.dflt(5)) Color.Unspecified else color(tintColor),
        if (defaults.dflt(6)) BlendMode.SrcIn else blendMode(tintBlendMode),
        if (defaults.dflt(7)) false else autoMirror,
    )

    fun c(): f_2 = f_2(builder.build())

    fun d() {
        builder.clearGroup()
    }

    companion object {
        private fun blendMode(value: Int): BlendMode =
            listOf(BlendMode.Clear, BlendMode.Src, BlendMode.Dst, BlendMode.SrcOver, BlendMode.DstOver,
                BlendMode.SrcIn, BlendMode.DstIn, BlendMode.SrcOut, BlendMode.DstOut, BlendMode.SrcAtop,
                BlendMode.DstAtop, BlendMode.Xor, BlendMode.Plus, BlendMode.Modulate, BlendMode.Screen)
                .getOrElse(value) { BlendMode.SrcIn }

        private fun cap(value: Int) = when (value) {
            1 -> StrokeCap.Round
            2 -> StrokeCap.Square
            else -> StrokeCap.Butt
        }

        /**
         * addGroup(name, rotate, pivotX, pivotY, scaleX, scaleY, translationX, translationY, clipPathData) with
         * the shrunk argument list (name, clipPathData) and the mask of the full one; the dropped arguments
         * are the defaults (no rotation, scale 1, no translation).
         */
        @JvmStatic
        fun a(builder: e_2, name: String?, clipPathData: List<*>?, defaults: Int) {
            builder.builder.addGroup(
                name = if (defaults.dflt(0) || name == null) "" else name,
                clipPathData = if (defaults.dflt(8) || clipPathData == null) androidx.compose.ui.graphics.vector.EmptyPath
                else Node.nodes(clipPathData),
            )
        }

        @JvmStatic
        fun b(builder: e_2, pathData: List<*>, fill: x0.p_2?, fillAlpha: Float, stroke: x0.p_2?, strokeLineWidth: Float,
              strokeLineCap: Int, defaults: Int) {
            val d = defaults
            builder.builder.addPath(
                pathData = Node.nodes(pathData),
                pathFillType = DefaultFillType,
                name = "",
                fill = if (d.dflt(3)) null else fill?.real(),
                fillAlpha = if (d.dflt(4)) 1f else fillAlpha,
                stroke = if (d.dflt(5)) null else stroke?.real(),
                strokeAlpha = 1f,
                strokeLineWidth = if (d.dflt(7)) DefaultStrokeLineWidth else strokeLineWidth,
                strokeLineCap = if (d.dflt(8)) DefaultStrokeLineCap else cap(strokeLineCap),
                strokeLineJoin = if (d.dflt(9)) DefaultStrokeLineJoin else StrokeJoin.Bevel,
                strokeLineMiter = if (d.dflt(10)) DefaultStrokeLineMiter else 1f,
            )
        }
    }
}
