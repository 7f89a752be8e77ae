// Stand-in: androidx.compose.ui.platform.ViewConfiguration under its shrunk name; a sub-interface of the
// real one (values wrap the real configuration; a0.J_2.k hands a consumed one out wrapped).
package S0

import androidx.compose.ui.platform.ViewConfiguration

interface U0 : ViewConfiguration {
    class Real(@JvmField val real: ViewConfiguration) : U0, ViewConfiguration by real

    companion object {
        @JvmStatic
        fun wrap(c: ViewConfiguration): U0 = c as? U0 ?: Real(c)
    }
}
