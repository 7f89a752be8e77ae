// Stand-in: a shrunk class into which the shrinker merged material icon getters: t Rounded.RadioButtonChecked,
// q Rounded.CloudOff, r Rounded.MyLocation (read from the contexts they are drawn in: a checked option,
// "Radar map unavailable", the setup screen's "Allow location" button).
package N2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.CloudOff
import androidx.compose.material.icons.rounded.MyLocation
import androidx.compose.material.icons.rounded.RadioButtonChecked
import E0.f_2 as Vector

object f_2 {
    /** Backing field of an icon the code builds itself and keeps here. */
    @JvmField var a_3: Vector? = null

    private val checked by lazy { Vector(Icons.Rounded.RadioButtonChecked) }
    private val cloudOff by lazy { Vector(Icons.Rounded.CloudOff) }
    private val myLocation by lazy { Vector(Icons.Rounded.MyLocation) }

    @JvmStatic fun t(): Vector = checked
    @JvmStatic fun q(): Vector = cloudOff
    @JvmStatic fun r(): Vector = myLocation
}
