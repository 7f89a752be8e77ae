// Stand-in: androidx.compose.ui.text.TextLayoutResult under its shrunk name; holds the real result.
// c_3 is its size (IntSize, width in the high 32 bits, height in the low); d() hasVisualOverflow.
package c1

import androidx.compose.ui.text.TextLayoutResult

class M_2(@JvmField val real: TextLayoutResult) {
    @JvmField
    val c_3: Long = (real.size.width.toLong() shl 32) or (real.size.height.toLong() and 0xffffffffL)

    fun d(): Boolean = real.hasVisualOverflow
}
