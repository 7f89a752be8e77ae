// Stand-in: androidx.compose.ui.graphics.SolidColor under its shrunk name (built from a packed colour).
package x0

import androidx.compose.ui.graphics.SolidColor
import composebridge.color

class U_2(color: Long) : p_2() {
    private val brush = SolidColor(color(color))

    override fun real() = brush
}
