// Stand-in: androidx.compose.ui.graphics.BlendModeColorFilter(color, blendMode) under its shrunk name (the
// blend mode by its int value); holds the real filter.
package x0

import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.ColorFilter
import composebridge.blendMode
import composebridge.color

class m_2(color: Long, blendMode: Int) {
    @JvmField
    val real: ColorFilter = BlendModeColorFilter(color(color), blendMode(blendMode))
}
