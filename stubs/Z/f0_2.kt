// Stand-in: the material3 switch tokens (SwitchTokens) under their shrunk name. Colour tokens are functions
// of the colour scheme (U.N0.d / U.N0.e read them), opacities are floats: o selected handle, r selected
// track, y unselected handle, B unselected track, x unselected track outline, A unselected icon, a/b
// disabled selected handle and its opacity, e disabled selected track, f disabled track opacity, c/d
// disabled selected icon and its opacity, g/h disabled unselected handle and its opacity, k disabled
// unselected track, l disabled unselected track outline, i/j disabled unselected icon and its opacity.
package Z

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

object f0_2 {
    @JvmField val o: (ColorScheme) -> Color = { it.onPrimary }
    @JvmField val r: (ColorScheme) -> Color = { it.primary }
    @JvmField val y: (ColorScheme) -> Color = { it.outline }
    @JvmField val B: (ColorScheme) -> Color = { it.surfaceContainerHighest }
    @JvmField val x: (ColorScheme) -> Color = { it.outline }
    @JvmField val A: (ColorScheme) -> Color = { it.surfaceContainerHighest }
    @JvmField val a: (ColorScheme) -> Color = { it.surface }
    @JvmField val b: Float = 1.0f
    @JvmField val e: (ColorScheme) -> Color = { it.onSurface }
    @JvmField val f: Float = 0.12f
    @JvmField val c: (ColorScheme) -> Color = { it.onSurface }
    @JvmField val d: Float = 0.38f
    @JvmField val g: (ColorScheme) -> Color = { it.onSurface }
    @JvmField val h: Float = 0.38f
    @JvmField val k: (ColorScheme) -> Color = { it.surfaceContainerHighest }
    @JvmField val l: (ColorScheme) -> Color = { it.onSurface }
    @JvmField val i: (ColorScheme) -> Color = { it.surfaceContainerHighest }
    @JvmField val j: Float = 0.38f
}
