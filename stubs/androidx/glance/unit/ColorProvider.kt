// Stand-in: androidx.glance.unit.ColorProvider (Android-only Glance): a colour that the widget resolves
// against its Context, fixed or from a colour resource; and Glance's Dimension (a size of a widget node).
package androidx.glance.unit

import android.content.Context
import androidx.compose.ui.graphics.Color

interface ColorProvider {
    fun getColor(context: Context): Color
}

class FixedColorProvider(val color: Color) : ColorProvider {
    override fun getColor(context: Context): Color = color
}

class ResourceColorProvider(val resId: Int) : ColorProvider {
    override fun getColor(context: Context): Color = Color(context.getColor(resId))
}

fun ColorProvider(color: Color): ColorProvider = FixedColorProvider(color)

fun ColorProvider(resId: Int): ColorProvider = ResourceColorProvider(resId)

/** The size of a node along one axis: wrapped, filling, expanding (a weight) or fixed. */
interface Dimension {
    object Wrap : Dimension
    object Fill : Dimension
    class Dp(val dp: Float) : Dimension
}
