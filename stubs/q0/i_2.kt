// Stand-in: androidx.compose.ui.Alignment under its shrunk name; values wrap the real one.
package q0

import androidx.compose.ui.Alignment

interface i_2 : Alignment {
    class Real(@JvmField val real: Alignment) : i_2, Alignment by real {
        override fun equals(other: Any?) = other is Real && other.real == real
        override fun hashCode() = real.hashCode()
    }

    companion object {
        @JvmStatic
        fun unwrap(a: Alignment): Alignment = if (a is Real) a.real else a
    }
}
