// Stand-in: androidx.compose.ui.semantics.SemanticsPropertyReceiver under its shrunk name; a sub-interface of
// the real one (values wrap the real receiver): a(key, value) is set (a Z0.a_2 goes in as its real action).
package Z0

import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

interface A_2 : SemanticsPropertyReceiver {
    @Suppress("UNCHECKED_CAST")
    fun a(key: SemanticsPropertyKey<*>, value: Any?) = set(key as SemanticsPropertyKey<Any?>, if (value is a_2) value.real else value)

    class Real(@JvmField val real: SemanticsPropertyReceiver) : A_2, SemanticsPropertyReceiver by real

    companion object {
        @JvmStatic
        fun wrap(r: SemanticsPropertyReceiver): A_2 = r as? A_2 ?: Real(r)
    }
}
