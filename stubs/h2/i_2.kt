// Stand-in: androidx.glance.unit.FixedColorProvider under its shrunk name, built from the colour as the
// packed long that Java passes.
package h2

import android.content.Context
import androidx.compose.ui.graphics.Color
import androidx.glance.unit.ColorProvider
import composebridge.color

class i_2(private val color: Long) : ColorProvider {
    override fun getColor(context: Context): Color = color(color)
}
