// Stand-in: androidx.compose.ui.Alignment.Vertical under its shrunk name; values wrap the real one.
package q0

import androidx.compose.ui.Alignment

interface h_2 : Alignment.Vertical {
    class Real(@JvmField val real: Alignment.Vertical) : h_2, Alignment.Vertical by real {
        override fun equals(other: Any?) = other is Real && other.real == real
        override fun hashCode() = real.hashCode()
    }

    companion object {
        @JvmStatic
        fun unwrap(a: Alignment.Vertical): Alignment.Vertical = if (a is Real) a.real else a
    }
}
