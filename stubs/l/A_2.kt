// Stand-in: androidx.compose.animation.AnimatedVisibilityScope under its shrunk name; values wrap the real
// scope.
package l

import androidx.compose.animation.AnimatedVisibilityScope

interface A_2 : AnimatedVisibilityScope {
    class Real(@JvmField val real: AnimatedVisibilityScope) : A_2, AnimatedVisibilityScope by real

    companion object {
        @JvmStatic
        fun wrap(s: AnimatedVisibilityScope): A_2 = s as? A_2 ?: Real(s)
    }
}
