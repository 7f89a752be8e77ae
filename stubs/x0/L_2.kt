// Stand-in: androidx.compose.ui.graphics.Brush.Companion under its shrunk name, with the shrunk `$default`
// masks of the full argument lists: b horizontalGradient(colors, [startX], endX, tileMode),
// e radialGradient(colors, center, radius), f verticalGradient(colors, startY, endY, tileMode), g
// verticalGradient(colorStops, startY, endY).
// The shrinker also put PathEffect.dashPathEffect(intervals) here as a.
package x0

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.PathEffect
import composebridge.dflt
import composebridge.offset

object L_2 {
    @JvmStatic
    fun a(intervals: FloatArray): PathEffect = PathEffect.dashPathEffect(intervals)

    @JvmStatic
    fun b(endX: Float, defaults: Int, colors: List<*>): F_2 = F_2.of(
        Brush.horizontalGradient(
            colors.map { t_2.of(it) },
            0f,
            if (defaults.dflt(2)) Float.POSITIVE_INFINITY else endX,
        ),
    )

    @JvmStatic
    fun e(colors: List<*>, center: Long, radius: Float): p_2 =
        p_2.Of(Brush.radialGradient(colors.map { t_2.of(it) }, offset(center), radius))

    @JvmStatic
    fun f(colors: List<*>, startY: Float, endY: Float, defaults: Int): F_2 = F_2.of(
        Brush.verticalGradient(
            colors.map { t_2.of(it) },
            if (defaults.dflt(1)) 0f else startY,
            if (defaults.dflt(2)) Float.POSITIVE_INFINITY else endY,
        ),
    )

    @JvmStatic
    fun g(colorStops: Array<Pair<*, *>>, startY: Float, endY: Float): F_2 = F_2.of(
        Brush.verticalGradient(*colorStops.map { (it.first as Float) to t_2.of(it.second) }.toTypedArray(), startY = startY, endY = endY),
    )
}
