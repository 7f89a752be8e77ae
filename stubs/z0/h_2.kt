// Stand-in: androidx.compose.ui.graphics.drawscope.Fill under its shrunk name; `a` is Fill.
package z0

import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill

class h_2 private constructor() {
    companion object {
        @JvmField
        val a = h_2()

        /** A draw style as the code passes it (Fill, a z0.i_2 stroke or null), as the real one. */
        @JvmStatic
        fun style(value: Any?): DrawStyle = when (value) {
            is i_2 -> value.real
            is DrawStyle -> value
            else -> Fill
        }
    }
}
