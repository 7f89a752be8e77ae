// Stand-in: the values that MaterialTheme provides, under their shrunk name: a the colour scheme, b the
// typography, c the shapes. U.N3_2.b holds them as a composition local.
package U

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography

class J3_2(@JvmField val a: M0_2, @JvmField val b: M7, @JvmField val c: E5) {
    companion object {
        private var last: J3_2? = null

        /** The values for the real scheme, typography and shapes (the last ones are kept for reuse). */
        @JvmStatic
        fun of(scheme: ColorScheme, typography: Typography, shapes: Shapes): J3_2 {
            val l = last
            if (l != null && l.a.real === scheme && l.b.real === typography && l.c.real === shapes) return l
            return J3_2(M0_2(scheme), M7.of(typography), E5(shapes)).also { last = it }
        }
    }
}
