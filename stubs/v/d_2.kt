// Stand-in: androidx.compose.foundation.layout.Arrangement.Vertical under its shrunk name; values wrap the
// real arrangement.
package v

import androidx.compose.foundation.layout.Arrangement

interface d_2 : Arrangement.Vertical {
    class Real(@JvmField val real: Arrangement.Vertical) : d_2, Arrangement.Vertical by real {
        override fun equals(other: Any?) = other is Real && other.real == real
        override fun hashCode() = real.hashCode()
    }

    companion object {
        @JvmStatic
        fun unwrap(a: Arrangement.Vertical): Arrangement.Vertical = when (a) {
            is Real -> a.real
            is j_2.HV -> a.real
            else -> a
        }
    }
}
