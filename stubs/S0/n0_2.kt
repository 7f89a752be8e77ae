// Stand-in: androidx.compose.ui.platform.CompositionLocalsKt under its shrunk name: u LocalViewConfiguration.
package S0

import androidx.compose.ui.platform.LocalViewConfiguration

object n0_2 {
    @JvmField
    val u = a0.e1_2(LocalViewConfiguration)
}
