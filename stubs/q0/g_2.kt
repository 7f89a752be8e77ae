// Stand-in: androidx.compose.ui.Alignment.Horizontal under its shrunk name; values wrap the real one.
package q0

import androidx.compose.ui.Alignment

interface g_2 : Alignment.Horizontal {
    class Real(@JvmField val real: Alignment.Horizontal) : g_2, Alignment.Horizontal by real {
        override fun equals(other: Any?) = other is Real && other.real == real
        override fun hashCode() = real.hashCode()
    }

    companion object {
        @JvmStatic
        fun unwrap(a: Alignment.Horizontal): Alignment.Horizontal = if (a is Real) a.real else a
    }
}
