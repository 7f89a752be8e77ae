// Stand-in: androidx.compose.ui.graphics.SweepGradient under its shrunk name: (center, colors, stops).
package x0

import androidx.compose.ui.graphics.Brush
import composebridge.offset

class V_2(center: Long, colors: List<*>, stops: List<Float>?) : p_2() {
    /**
     * zip drops unmatched entries; the real SweepGradient throws on mismatched lengths.
     */
    private val brush = colors.map { t_2.of(it) }.let { c ->
        if (stops == null) Brush.sweepGradient(c, offset(center)) else Brush.sweepGradient(*stops.zip(c).toTypedArray(), center = offset(center))
    }

    override fun real() = brush
}
