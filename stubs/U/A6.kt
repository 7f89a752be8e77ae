// Stand-in: material3 Switch under its shrunk name: a(checked, onCheckedChange, modifier, thumbContent,
// enabled, colors) with the `$default` mask of the full list (interactionSource 6, dropped by the shrinker).
package U

import androidx.compose.material3.Switch
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import composebridge.compose
import composebridge.dflt
import composebridge.slot
import q0.q_2

object A6 {
    @JvmStatic
    fun a(checked: Boolean, onCheckedChange: Function1<*, *>?, modifier: Modifier?, thumbContent: Function2<*, *, *>?,
          enabled: Boolean, colors: w6, composer: Composer, changed: Int, defaults: Int) {
        @Suppress("UNCHECKED_CAST")
        val onChange = onCheckedChange?.let { f -> { v: Boolean -> composebridge.Fn.call1(f, v); Unit } }
        compose(composer) {
            Switch(checked, onChange, if (defaults.dflt(2)) Modifier else q_2.unwrap(modifier), slot(thumbContent),
                if (defaults.dflt(4)) true else enabled, colors.real)
        }
    }
}
