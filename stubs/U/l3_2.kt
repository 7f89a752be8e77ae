// Stand-in: androidx.compose.material3.ListItemDefaults under its shrunk name: field a Elevation (dp),
// a(containerColor, composer) colors(containerColor) with every other colour at its default.
package U

import androidx.compose.material3.ListItemDefaults
import androidx.compose.runtime.Composer
import composebridge.color
import composebridge.composeValue

object l3_2 {
    @JvmField
    val a: Float = ListItemDefaults.Elevation.value

    @JvmStatic
    fun a(containerColor: Long, composer: Composer): k3_2 =
        k3_2(composeValue(composer) { ListItemDefaults.colors(containerColor = color(containerColor)) })
}
