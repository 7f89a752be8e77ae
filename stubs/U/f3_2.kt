// Stand-in: material3 Icon (androidx.compose.material3.IconKt) under its shrunk name: a(imageVector,
// contentDescription, modifier, tint) with the `$default` mask (modifier bit 2, tint bit 3), b the painter
// form without defaults.
package U

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import composebridge.color
import composebridge.compose
import composebridge.dflt
import q0.q_2

object f3_2 {
    @JvmStatic
    fun a(imageVector: E0.f_2, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer,
          changed: Int, defaults: Int) {
        val m = if (defaults.dflt(2)) Modifier else q_2.unwrap(modifier)
        val given = if (defaults.dflt(3)) null else color(tint)
        compose(composer) { Icon(imageVector.real, contentDescription, m, given ?: LocalContentColor.current) }
    }

    @JvmStatic
    fun b(painter: E0.L_2, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int) {
        val m = q_2.unwrap(modifier)
        val t = color(tint)
        compose(composer) { Icon(painter.real, contentDescription, m, t) }
    }
}
