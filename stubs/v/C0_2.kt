// Stand-in: androidx.compose.foundation.layout.SizeKt under its shrunk name: a fillMaxWidth and
// c fillMaxSize (the whole-size elements), c height, d heightIn (with its `$default` mask), j size,
// k size(width, height), n width.
package v

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import composebridge.dflt
import q0.q_2

object C0_2 {
    @JvmField val a = G_2(Modifier.fillMaxWidth())
    @JvmField val c = G_2(Modifier.fillMaxSize())

    @JvmStatic
    fun c(m: Modifier, height: Float): q_2 = q_2.wrap(q_2.unwrap(m).height(Dp(height)))

    @JvmStatic
    fun d(m: Modifier, min: Float, max: Float, defaults: Int): q_2 = q_2.wrap(
        q_2.unwrap(m).heightIn(
            if (defaults.dflt(0)) Dp.Unspecified else Dp(min),
            if (defaults.dflt(1)) Dp.Unspecified else Dp(max),
        ),
    )

    @JvmStatic
    fun j(m: Modifier, size: Float): q_2 = q_2.wrap(q_2.unwrap(m).size(Dp(size)))

    @JvmStatic
    fun k(m: Modifier, width: Float, height: Float): q_2 = q_2.wrap(q_2.unwrap(m).size(Dp(width), Dp(height)))

    @JvmStatic
    fun n(m: Modifier, width: Float): q_2 = q_2.wrap(q_2.unwrap(m).width(Dp(width)))
}
