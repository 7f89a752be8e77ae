// Stand-in: androidx.compose.ui.graphics.LinearGradient under its shrunk name: (colors, stops, start,
// end, tileMode), offsets packed as longs.
package x0

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode
import composebridge.offset

class F_2 private constructor(private val brush: Brush) : p_2() {
    constructor(colors: List<*>, stops: List<Float>?, start: Long, end: Long, tileMode: Int) :
        this(linear(colors.map { t_2.of(it) }, stops, offset(start), offset(end), tileMode(tileMode)))

    override fun real() = brush

    companion object {
        fun of(brush: Brush) = F_2(brush)

        private fun linear(colors: List<Color>, stops: List<Float>?, start: Offset, end: Offset, mode: TileMode) =
            if (stops == null) {
                Brush.linearGradient(colors, start, end, mode)
            } else {
                // zip silently drops unmatched colours or stops; the real LinearGradient throws
                // when the two lists differ in length.
                Brush.linearGradient(*stops.zip(colors).toTypedArray(), start = start, end = end, tileMode = mode)
            }

        fun tileMode(mode: Int): TileMode = when (mode) {
            1 -> TileMode.Repeated
            2 -> TileMode.Mirror
            3 -> TileMode.Decal
            else -> TileMode.Clamp
        }
    }
}
