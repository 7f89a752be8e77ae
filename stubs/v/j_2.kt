// Stand-in: androidx.compose.foundation.layout.Arrangement under its shrunk name. Fields keep the real
// order (a Start, c Top, e Center, g SpaceBetween); `g(space)` is spacedBy.
package v

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Dp

object j_2 {
    /** Arrangement.HorizontalOrVertical (Center, spacedBy), usable where either kind is wanted. */
    class HV(@JvmField val real: Arrangement.HorizontalOrVertical) : b_2, d_2, Arrangement.HorizontalOrVertical by real {
        override fun equals(other: Any?) = other is HV && other.real == real
        override fun hashCode() = real.hashCode()
    }

    @JvmField val a: b_2 = b_2.Real(Arrangement.Start)
    @JvmField val c: d_2 = d_2.Real(Arrangement.Top)
    @JvmField val e: HV = HV(Arrangement.Center)
    @JvmField val g: HV = HV(Arrangement.SpaceBetween)

    @JvmStatic
    fun g(space: Float): HV = HV(Arrangement.spacedBy(Dp(space)))
}
