// Stand-in: androidx.compose.ui.Modifier.Companion under its shrunk name; `a` is the empty Modifier.
package q0

import androidx.compose.ui.Modifier

class n_2 private constructor() : q_2.Real(Modifier) {
    companion object {
        @JvmField
        val a = n_2()
    }
}
