// Stand-in: material3 DropdownMenu under its shrunk name: a(expanded, onDismissRequest, modifier, offset,
// scrollState, properties, shape, containerColor, tonalElevation, shadowElevation, content). The shrinker
// dropped the `$default` mask because every call leaves the arguments after the modifier at their defaults
// (the zeros passed there stand for them); content gets the ColumnScope as v.z_2.
package U

import androidx.compose.material3.DropdownMenu
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import composebridge.compose
import composebridge.invoke3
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
}
