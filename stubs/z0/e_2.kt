// Stand-in: androidx.compose.ui.graphics.drawscope.DrawScope under its shrunk name; values wrap the real
// scope. Members as the code calls them: B center, V Dp.toPx, f size, c density (all packed as the real
// inline classes), a0 drawCircle(brush, radius, center), m0 drawContext (as z0.b_2). The statics are the
// `$default` forms of the draw
// calls with the shrinker's argument lists; each mask keeps the bits of the full list, and arguments the
// shrinker dropped take their defaults:
// y drawCircle(color, radius, center, [alpha], style, [colorFilter], blendMode),
// m drawLine(color, start, end, strokeWidth, cap, pathEffect, [alpha, colorFilter, blendMode]),
// v drawRoundRect(color, topLeft, size, cornerRadius, [style, alpha, colorFilter, blendMode]),
// A0 drawRect(color, topLeft, size, alpha, [style, colorFilter, blendMode]),
// b0 drawRect(brush, topLeft, size, alpha, style, colorFilter, blendMode),
// D0 drawRoundRect(brush, topLeft, size, cornerRadius, alpha, style, colorFilter, blendMode),
// E0 drawPath(path, color, alpha, style, [colorFilter, blendMode]),
// k0 drawPath(path, brush, alpha, style, colorFilter, blendMode),
// j0 drawArc(color, startAngle, sweepAngle, [useCenter = false], topLeft, size, alpha, style, [colorFilter,
// blendMode]).
package z0

import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope.Companion.DefaultBlendMode
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Dp
import composebridge.bits
import composebridge.blendMode
import composebridge.color
import composebridge.dflt
import composebridge.offset
import composebridge.size
import composebridge.strokeCap
import x0.i_2 as PathStandIn

interface e_2 : DrawScope {
    fun B(): Long = center.bits()
    fun V(dp: Float): Float = Dp(dp).toPx()
    fun f(): Long = size.bits()
    fun c(): Float = density
    fun a0(brush: x0.p_2, radius: Float, center: Long) = drawCircle(brush.real(), radius, offset(center))
    fun m0(): b_2 = b_2(drawContext)

    class Real(@JvmField val real: DrawScope) : e_2, DrawScope by real

    companion object {
        @JvmStatic
        fun wrap(s: DrawScope): e_2 = s as? e_2 ?: Real(s)

        private fun corner(packed: Long): CornerRadius {
            val o = offset(packed)
            return CornerRadius(o.x, o.y)
        }

        private fun path(p: Path): Path = PathStandIn.unwrap(p)

        @JvmStatic
        fun y(scope: DrawScope, color: Long, radius: Float, center: Long, style: Any?, blendMode: Int, defaults: Int) {
            val d = defaults
            scope.drawCircle(
                color(color),
                if (d.dflt(1)) scope.size.minDimension / 2f else radius,
                if (d.dflt(2)) scope.center else offset(center),
                1f,
                if (d.dflt(4)) Fill else h_2.style(style),
                null,
                if (d.dflt(6)) DefaultBlendMode else blendMode(blendMode),
            )
        }

        @JvmStatic
        fun m(scope: DrawScope, color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int,
              pathEffect: androidx.compose.ui.graphics.PathEffect?, defaults: Int) {
            val d = defaults
            scope.drawLine(
                color(color), offset(start), offset(end),
                if (d.dflt(3)) Stroke.HairlineWidth else strokeWidth,
                if (d.dflt(4)) Stroke.DefaultCap else strokeCap(cap),
                if (d.dflt(5)) null else pathEffect,
            )
        }

        @JvmStatic
        fun v(scope: DrawScope, color: Long, topLeft: Long, size: Long, cornerRadius: Long, defaults: Int) {
            val d = defaults
            val tl = if (d.dflt(1)) Offset.Zero else offset(topLeft)
            scope.drawRoundRect(
                color(color), tl,
                if (d.dflt(2)) scope.size.let { androidx.compose.ui.geometry.Size(it.width - tl.x, it.height - tl.y) } else size(size),
                if (d.dflt(3)) CornerRadius.Zero else corner(cornerRadius),
            )
        }

        @JvmStatic
        fun A0(scope: DrawScope, color: Long, topLeft: Long, size: Long, alpha: Float, defaults: Int) {
            val d = defaults
            val tl = if (d.dflt(1)) Offset.Zero else offset(topLeft)
            scope.drawRect(
                color(color), tl,
                if (d.dflt(2)) scope.size.let { androidx.compose.ui.geometry.Size(it.width - tl.x, it.height - tl.y) } else size(size),
                if (d.dflt(3)) 1f else alpha,
            )
        }

        @JvmStatic
        fun b0(scope: DrawScope, brush: x0.p_2, topLeft: Long, size: Long, alpha: Float, style: Any?,
               colorFilter: ColorFilter?, blendMode: Int, defaults: Int) {
            val d = defaults
            val tl = if (d.dflt(1)) Offset.Zero else offset(topLeft)
            scope.drawRect(
                brush.real(), tl,
                if (d.dflt(2)) scope.size.let { androidx.compose.ui.geometry.Size(it.width - tl.x, it.height - tl.y) } else size(size),
                if (d.dflt(3)) 1f else alpha,
                if (d.dflt(4)) Fill else h_2.style(style),
                if (d.dflt(5)) null else colorFilter,
                if (d.dflt(6)) DefaultBlendMode else blendMode(blendMode),
            )
        }

        @JvmStatic
        fun D0(scope: DrawScope, brush: x0.p_2, topLeft: Long, size: Long, cornerRadius: Long, alpha: Float, style: Any?,
               colorFilter: ColorFilter?, blendMode: Int, defaults: Int) {
            val d = defaults
            val tl = if (d.dflt(1)) Offset.Zero else offset(topLeft)
            scope.drawRoundRect(
                brush.real(), tl,
                if (d.dflt(2)) scope.size.let { androidx.compose.ui.geometry.Size(it.width - tl.x, it.height - tl.y) } else size(size),
                if (d.dflt(3)) CornerRadius.Zero else corner(cornerRadius),
                if (d.dflt(4)) 1f else alpha,
                if (d.dflt(5)) Fill else h_2.style(style),
                if (d.dflt(6)) null else colorFilter,
                if (d.dflt(7)) DefaultBlendMode else blendMode(blendMode),
            )
        }

        @JvmStatic
        fun E0(scope: DrawScope, path: Path, color: Long, alpha: Float, style: Any?, defaults: Int) {
            val d = defaults
            scope.drawPath(path(path), color(color), if (d.dflt(2)) 1f else alpha, if (d.dflt(3)) Fill else h_2.style(style))
        }

        @JvmStatic
        fun k0(scope: DrawScope, path: Path, brush: x0.p_2, alpha: Float, style: Any?, colorFilter: ColorFilter?,
               blendMode: Int, defaults: Int) {
            val d = defaults
            scope.drawPath(
                path(path), brush.real(),
                if (d.dflt(2)) 1f else alpha,
                if (d.dflt(3)) Fill else h_2.style(style),
                if (d.dflt(4)) null else colorFilter,
                if (d.dflt(5)) DefaultBlendMode else blendMode(blendMode),
            )
        }

        @JvmStatic
        fun j0(scope: DrawScope, color: Long, startAngle: Float, sweepAngle: Float, topLeft: Long, size: Long, alpha: Float,
               style: Any?, defaults: Int) {
            val d = defaults
            val tl = if (d.dflt(4)) Offset.Zero else offset(topLeft)
            scope.drawArc(
                color(color), startAngle, sweepAngle, false, tl,
                if (d.dflt(5)) scope.size.let { androidx.compose.ui.geometry.Size(it.width - tl.x, it.height - tl.y) } else size(size),
                if (d.dflt(6)) 1f else alpha,
                if (d.dflt(7)) Fill else h_2.style(style),
            )
        }
    }
}
