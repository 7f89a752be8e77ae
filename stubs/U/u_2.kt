// Stand-in: material3 DropdownMenu under its shrunk name: a(expanded, onDismissRequest, modifier, offset,
// scrollState, properties, shape, containerColor, tonalElevation, shadowElevation, content). The shrinker
// dropped the `$default` mask because every call leaves the arguments after the modifier at their defaults
// (the zeros passed there stand for them); content gets the ColumnScope as v.z_2. Also b, DropdownMenuItem(text,
// onClick, modifier, ...), with the same dropped mask: the false and nulls after the modifier stand for the defaults.
package U

import androidx.compose.material3.DropdownMenu
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import composebridge.compose
import composebridge.invoke2
import composebridge.invoke3
import androidx.compose.material3.DropdownMenuItem
import q0.q_2

object u_2 {
    @JvmStatic
    fun a(expanded: Boolean, onDismissRequest: Function0<*>, modifier: Modifier?, offset: Long, scrollState: Any?,
          properties: Any?, shape: Any?, containerColor: Long, tonalElevation: Float, shadowElevation: Float,
          content: Function3<*, *, *, *>, composer: Composer, changed: Int) {
        compose(composer) {
            DropdownMenu(expanded, { onDismissRequest.invoke() }, q_2.unwrap(modifier)) {
                invoke3(content, v.z_2.wrap(this), currentComposer, 0)
            }
        }
    }

    @JvmStatic
    fun b(text: Function2<*, *, *>, onClick: Function0<*>, modifier: Modifier?, unusedEnabled: Boolean, leadingIcon: Any?,
          trailingIcon: Any?, composer: Composer, changed: Int) {
        compose(composer) {
            DropdownMenuItem({ invoke2(text, currentComposer, 0) }, { onClick.invoke() }, q_2.unwrap(modifier))
        }
    }
}
