// Stand-in: androidx.compose.ui.unit.TextUnitKt under its shrunk name: f is Int.sp (getSp), handed back
// packed as the long that Java holds a TextUnit in.
package k5

import androidx.compose.ui.unit.sp
import composebridge.bits

object b_2 {
    /** value.sp */
    @JvmStatic
    fun f(value: Int): Long = value.sp.bits()
}
