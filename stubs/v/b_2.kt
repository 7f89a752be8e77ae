// Stand-in: androidx.compose.foundation.layout.Arrangement.Horizontal under its shrunk name (values wrap
// the real arrangement). The shrinker also put WindowInsetsHolder.current here: `e(composer)` gives the
// window insets the code pads by (f statusBars, l safeDrawing).
package v

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.statusBars
import androidx.compose.runtime.Composer
import composebridge.composeValue

interface b_2 : Arrangement.Horizontal {
    class Real(@JvmField val real: Arrangement.Horizontal) : b_2, Arrangement.Horizontal by real {
        override fun equals(other: Any?) = other is Real && other.real == real
        override fun hashCode() = real.hashCode()
    }

    /** The insets that WindowInsetsHolder holds, as far as the code reads them. */
    class Insets(@JvmField val f: WindowInsets, @JvmField val l: WindowInsets)

    companion object {
        @JvmStatic
        fun unwrap(a: Arrangement.Horizontal): Arrangement.Horizontal = when (a) {
            is Real -> a.real
            is j_2.HV -> a.real
            else -> a
        }

        @JvmStatic
        fun e(composer: Composer): Insets =
            composeValue(composer) { Insets(WindowInsets.statusBars, WindowInsets.safeDrawing) }
    }
}
