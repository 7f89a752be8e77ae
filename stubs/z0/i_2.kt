// Stand-in: androidx.compose.ui.graphics.drawscope.Stroke under its shrunk name: (width, miter, cap, join,
// pathEffect) with its `$default` mask; holds the real stroke.
package z0

import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import composebridge.dflt
import composebridge.strokeCap
import composebridge.strokeJoin

class i_2(width: Float, miter: Float, cap: Int, join: Int, pathEffect: PathEffect?, defaults: Int) {
    @JvmField
    val real = Stroke(
        if (defaults.dflt(0)) 0f else width,
        if (defaults.dflt(1)) Stroke.DefaultMiter else miter,
        if (defaults.dflt(2)) Stroke.DefaultCap else strokeCap(cap),
        if (defaults.dflt(3)) Stroke.DefaultJoin else strokeJoin(join),
        if (defaults.dflt(4)) null else pathEffect,
    )
}
