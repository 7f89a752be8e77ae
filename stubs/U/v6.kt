// Stand-in: material3 Surface (SurfaceKt) under its shrunk name: a Surface(modifier, shape, color,
// contentColor, tonalElevation, shadowElevation, content) with the `$default` mask of the full list
// (modifier 0, shape 1, color 2, contentColor 3, tonalElevation 4, shadowElevation 5, border 6, content 7;
// the shrinker dropped border, which keeps its default).
package U

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import composebridge.color
import composebridge.compose
import composebridge.dflt
import composebridge.invoke2
import q0.q_2

object v6 {
    @JvmStatic
    fun a(modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float,
          shadowElevation: Float, content: Function2<*, *, *>, composer: Composer, changed: Int, defaults: Int) {
        compose(composer) {
            val c = if (defaults.dflt(2)) MaterialTheme.colorScheme.surface else color(color)
            Surface(
                if (defaults.dflt(0)) Modifier else q_2.unwrap(modifier),
                if (defaults.dflt(1) || shape == null) RectangleShape else x0.S.unwrap(shape),
                c,
                if (defaults.dflt(3)) contentColorFor(c) else color(contentColor),
                if (defaults.dflt(4)) Dp(0f) else Dp(tonalElevation),
                if (defaults.dflt(5)) Dp(0f) else Dp(shadowElevation),
            ) { invoke2(content, currentComposer, 0) }
        }
    }
}
