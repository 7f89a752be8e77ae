// Stand-in: androidx.compose.foundation.layout.RowScope under its shrunk name; values wrap a real scope.
package v

import androidx.compose.foundation.layout.RowScope

interface z0_2 : RowScope {
    class Real(@JvmField val real: RowScope) : z0_2, RowScope by real

    companion object {
        @JvmStatic
        fun wrap(s: RowScope): z0_2 = s as? z0_2 ?: Real(s)
    }
}
