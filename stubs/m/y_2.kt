// Stand-in: androidx.compose.animation.core.EasingKt under its shrunk name: c LinearEasing.
package m

import androidx.compose.animation.core.LinearEasing

object y_2 {
    @JvmField
    val c = LinearEasing
}
