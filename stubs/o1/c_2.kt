// Stand-in: androidx.compose.ui.unit.Density under its shrunk name; values wrap the real density.
package o1

import androidx.compose.ui.unit.Density

interface c_2 : Density {
    class Real(@JvmField val real: Density) : c_2, Density by real

    companion object {
        @JvmStatic
        fun wrap(d: Density): c_2 = d as? c_2 ?: Real(d)
    }
}
