// Stand-in: material3 MaterialTheme under its shrunk name: c MaterialTheme(colorScheme, shapes, typography,
// content) with its `$default` mask, a the expressive theme (colorScheme, motionScheme, typography,
// content), whose motion scheme Compose 1.7.3 lacks. `b` is the local the code reads the theme values
// (U.J3_2) from; it is computed from the real theme's colour scheme, typography and shapes, so it follows
// every MaterialTheme, real or stand-in.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package U

import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalShapes
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import composebridge.compose
import composebridge.dflt
import composebridge.invoke2

object N3_2 {
    @JvmField
    val b = a0.e1_2(
        compositionLocalWithComputedDefaultOf {
            J3_2.of(LocalColorScheme.currentValue, LocalTypography.currentValue, LocalShapes.currentValue)
        },
    )

    @JvmStatic
    fun a(colorScheme: M0_2, motionScheme: g4?, typography: M7, content: Function2<*, *, *>, composer: Composer, changed: Int) {
        compose(composer) {
            MaterialTheme(colorScheme.real, MaterialTheme.shapes, typography.real) {
                invoke2(content, androidx.compose.runtime.currentComposer, 0)
            }
        }
    }

    @JvmStatic
    fun c(colorScheme: M0_2?, shapes: E5?, typography: M7?, content: Function2<*, *, *>, composer: Composer, changed: Int,
          defaults: Int) {
        compose(composer) {
            MaterialTheme(
                if (defaults.dflt(0) || colorScheme == null) MaterialTheme.colorScheme else colorScheme.real,
                if (defaults.dflt(1) || shapes == null) MaterialTheme.shapes else shapes.real,
                if (defaults.dflt(2) || typography == null) MaterialTheme.typography else typography.real,
            ) {
                invoke2(content, androidx.compose.runtime.currentComposer, 0)
            }
        }
    }
}
