// Stand-in: androidx.compose.foundation.layout.BoxScope under its shrunk name; values wrap a real scope,
// `a` is BoxScopeInstance. Members as Java calls them: a(modifier, alignment) is Modifier.align and b()
// is Modifier.matchParentSize on the empty Modifier.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package v

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import q0.i_2
import q0.q_2

interface t_2 : BoxScope {
    fun a(m: Modifier, alignment: Alignment): q_2 = q_2.wrap(q_2.unwrap(m).align(i_2.unwrap(alignment)))

    fun b(): q_2 = q_2.wrap(Modifier.matchParentSize())

    class Real(@JvmField val real: BoxScope) : t_2, BoxScope by real

    companion object {
        @JvmField
        val a: t_2 = Real(BoxScopeInstance)

        @JvmStatic
        fun wrap(s: BoxScope): t_2 = s as? t_2 ?: Real(s)
    }
}
