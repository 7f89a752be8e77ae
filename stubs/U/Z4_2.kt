// Stand-in: material3's ripple() under its shrunk name: a(bounded, radius, color, ?, `$default` mask)
// gives the ripple's IndicationNodeFactory; a set mask bit takes that argument's default.
package U

import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.material3.ripple
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import composebridge.dflt

object Z4_2 {
    @JvmStatic
    fun a(bounded: Boolean, radius: Float, color: Any?, unused: Boolean, defaults: Int): IndicationNodeFactory =
        ripple(
            bounded = if (defaults.dflt(0)) true else bounded,
            radius = if (defaults.dflt(1)) Dp.Unspecified else Dp(radius),
            color = if (defaults.dflt(2) || color !is Long) Color.Unspecified else composebridge.color(color),
        )
}
