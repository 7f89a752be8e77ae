// Stand-in: a shrunk class into which the shrinker merged material icon getters: t Rounded.RadioButtonChecked,
// q Rounded.CloudOff (read from the contexts they are drawn in: a checked option, "Radar map unavailable").
package N2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.CloudOff
import androidx.compose.material.icons.rounded.RadioButtonChecked
import E0.f_2 as Vector

object f_2 {
    private val checked by lazy { Vector(Icons.Rounded.RadioButtonChecked) }
    private val cloudOff by lazy { Vector(Icons.Rounded.CloudOff) }

    @JvmStatic fun t(): Vector = checked
    @JvmStatic fun q(): Vector = cloudOff
}
