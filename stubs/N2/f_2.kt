// Stand-in: a shrunk class into which the shrinker merged a material icon getter: t
// Rounded.RadioButtonChecked (read from the context it is drawn in).
package N2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.RadioButtonChecked
import E0.f_2 as Vector

object f_2 {
    private val checked by lazy { Vector(Icons.Rounded.RadioButtonChecked) }

    @JvmStatic fun t(): Vector = checked
}
