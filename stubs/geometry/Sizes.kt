// Stand-in: androidx.compose.ui.unit's DpSize(width, height) factory under a readable alias: the size as
// the packed long that Java passes (width and height in dp).
package geometry

import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import composebridge.bits

object Sizes {
    @JvmStatic
    fun dpSize(width: Float, height: Float): Long = DpSize(width.dp, height.dp).bits()
}
