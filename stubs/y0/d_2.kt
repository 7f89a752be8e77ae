// Stand-in: androidx.compose.ui.graphics.colorspace.ColorSpaces under its shrunk name; e is Srgb.
package y0

import androidx.compose.ui.graphics.colorspace.ColorSpace
import androidx.compose.ui.graphics.colorspace.ColorSpaces

object d_2 {
    @JvmField
    val e: ColorSpace = ColorSpaces.Srgb
}
