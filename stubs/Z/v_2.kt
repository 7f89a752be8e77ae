// Stand-in: the material3 toggle-button colour tokens under their shrunk name (colour tokens as functions of
// the colour scheme, opacities as floats): n container, o content, c/e disabled container and its opacity,
// f/g disabled content and its opacity, l checked container, m checked content.
package Z

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

object v_2 {
    @JvmField val n: (ColorScheme) -> Color = { it.surfaceContainer }
    @JvmField val o: (ColorScheme) -> Color = { it.onSurfaceVariant }
    @JvmField val c: (ColorScheme) -> Color = { it.onSurface }
    @JvmField val e: Float = 0.1f
    @JvmField val f: (ColorScheme) -> Color = { it.onSurface }
    @JvmField val g: Float = 0.38f
    @JvmField val l: (ColorScheme) -> Color = { it.primary }
    @JvmField val m: (ColorScheme) -> Color = { it.onPrimary }
}
