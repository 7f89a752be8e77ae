// Stand-in: androidx.compose.foundation.lazy.LazyItemScope under its shrunk name; values wrap a real scope.
package x

import androidx.compose.foundation.lazy.LazyItemScope

interface b_2 : LazyItemScope {
    class Real(@JvmField val real: LazyItemScope) : b_2, LazyItemScope by real

    companion object {
        @JvmStatic
        fun wrap(s: LazyItemScope): b_2 = s as? b_2 ?: Real(s)
    }
}
