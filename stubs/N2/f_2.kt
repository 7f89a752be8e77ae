// Stand-in: a shrunk class into which the shrinker merged material icon getters: t Rounded.RadioButtonChecked,
// q Rounded.CloudOff, r Rounded.MyLocation (read from the contexts they are drawn in: a checked option,
// "Radar map unavailable", the setup screen's "Allow location" button).
// Also merged here: the Glance Box (b).
package N2

import androidx.compose.runtime.Composer
import androidx.glance.GlanceModifier
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import composebridge.compose
import composebridge.dflt
import composebridge.invoke2
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.CloudOff
import androidx.compose.material.icons.rounded.MyLocation
import androidx.compose.material.icons.rounded.RadioButtonChecked
import E0.f_2 as Vector

object f_2 {
    /** Backing fields of icons the code builds itself and keeps here. */
    @JvmField var a_3: Vector? = null
    @JvmField var b: Vector? = null
    @JvmField var f: Vector? = null

    private val checked by lazy { Vector(Icons.Rounded.RadioButtonChecked) }
    private val cloudOff by lazy { Vector(Icons.Rounded.CloudOff) }
    private val myLocation by lazy { Vector(Icons.Rounded.MyLocation) }

    @JvmStatic fun t(): Vector = checked
    @JvmStatic fun q(): Vector = cloudOff
    @JvmStatic fun r(): Vector = myLocation

    /** Glance Box(modifier, contentAlignment, content); `$default` bits 0..1 as in the full list. */
    @JvmStatic
    fun b(modifier: GlanceModifier?, contentAlignment: Alignment?, content: Function2<*, *, *>, composer: Composer, changed: Int, default: Int) {
        compose(composer) {
            Box(
                if (default.dflt(0)) GlanceModifier else modifier ?: GlanceModifier,
                if (default.dflt(1)) Alignment.TopStart else contentAlignment ?: Alignment.TopStart,
            ) { invoke2(content, androidx.compose.runtime.currentComposer, 0) }
        }
    }
}
