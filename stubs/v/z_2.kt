// Stand-in: androidx.compose.foundation.layout.ColumnScope under its shrunk name. Values wrap a real scope;
// `a` is ColumnScopeInstance.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package v

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance

interface z_2 : ColumnScope {
    class Real(@JvmField val real: ColumnScope) : z_2, ColumnScope by real

    companion object {
        @JvmField
        val a: z_2 = Real(ColumnScopeInstance)

        @JvmStatic
        fun wrap(s: ColumnScope): z_2 = s as? z_2 ?: Real(s)
    }
}
