// Stand-in: androidx.compose.ui.layout.MeasurePolicy under its shrunk name; values wrap the real policy.
package P0

import androidx.compose.ui.layout.MeasurePolicy

interface P_2 : MeasurePolicy {
    open class Real(@JvmField val real: MeasurePolicy) : P_2, MeasurePolicy by real {
        override fun equals(other: Any?) = other is Real && other.real == real
        override fun hashCode() = real.hashCode()
    }

    companion object {
        @JvmStatic
        fun wrap(p: MeasurePolicy): P_2 = if (p is P_2) p else Real(p)

        @JvmStatic
        fun unwrap(p: MeasurePolicy): MeasurePolicy = if (p is Real) p.real else p
    }
}
