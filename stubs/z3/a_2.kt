// Stand-in: a shrunk class into which the shrinker merged material icon getters and backing fields
// (c_3, d, h: icons that the code builds itself and keeps here): o Rounded.Check, q Rounded.Add,
// s Rounded.Thunderstorm (read from the contexts they are drawn in).
// Also merged here: the Glance Spacer (b).
package z3

import androidx.compose.runtime.Composer
import androidx.glance.GlanceModifier
import androidx.glance.layout.Spacer
import composebridge.compose
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Add
import androidx.compose.material.icons.rounded.Check
import androidx.compose.material.icons.rounded.Thunderstorm
import E0.f_2

object a_2 {
    @JvmField var c_3: f_2? = null
    @JvmField var d: f_2? = null
    @JvmField var h: f_2? = null

    private val check by lazy { f_2(Icons.Rounded.Check) }
    private val add by lazy { f_2(Icons.Rounded.Add) }
    private val storm by lazy { f_2(Icons.Rounded.Thunderstorm) }

    @JvmStatic fun o(): f_2 = check
    @JvmStatic fun q(): f_2 = add
    @JvmStatic fun s(): f_2 = storm

    /** Glance Spacer(modifier). */
    @JvmStatic
    fun b(modifier: GlanceModifier, composer: Composer, changed: Int) {
        compose(composer) { Spacer(modifier) }
    }
}
