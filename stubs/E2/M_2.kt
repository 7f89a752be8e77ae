// Stand-in: a shrunk class into which the shrinker merged material icon getters and backing fields (h,
// widgets (a readable alias in its caller): icons that the code builds itself and keeps here): q AutoMirrored.Filled.KeyboardArrowRight,
// o Rounded.Air (read from the contexts they are drawn in).
package E2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.rounded.Air
import E0.f_2

object M_2 {
    @JvmField var h: f_2? = null
    @JvmField var widgets: f_2? = null

    private val arrow by lazy { f_2(Icons.AutoMirrored.Filled.KeyboardArrowRight) }
    private val air by lazy { f_2(Icons.Rounded.Air) }

    @JvmStatic fun q(): f_2 = arrow
    @JvmStatic fun o(): f_2 = air
}
