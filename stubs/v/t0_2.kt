// Stand-in: androidx.compose.foundation.layout.PaddingValues (PaddingValuesImpl, built from start, top,
// end, bottom in dp) under its shrunk name; hands on to the real PaddingValues.
package v

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp

class t0_2 private constructor(@JvmField val real: PaddingValues) : PaddingValues by real {
    constructor(start: Float, top: Float, end: Float, bottom: Float) :
        this(PaddingValues(Dp(start), Dp(top), Dp(end), Dp(bottom)))

    override fun equals(other: Any?) = other is t0_2 && other.real == real
    override fun hashCode() = real.hashCode()
    override fun toString() = real.toString()

    companion object {
        @JvmStatic
        fun unwrap(p: PaddingValues): PaddingValues = if (p is t0_2) p.real else p
    }
}
