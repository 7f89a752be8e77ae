// Stand-in: androidx.compose.animation.AnimatedVisibilityKt under its shrunk name: c AnimatedVisibility
// (visible, modifier, enter, exit, label, content) with its `$default` mask, and d, the same call with no mask
// (a null argument takes the default); content gets the scope as l.A_2.
package l

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandIn
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkOut
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import composebridge.compose
import composebridge.dflt
import composebridge.invoke3
import q0.q_2

object z_2 {
    @JvmStatic
    fun c(visible: Boolean, modifier: Modifier?, enter: U_2?, exit: V_2?, label: String?, content: Function3<*, *, *, *>,
          composer: Composer, changed: Int, defaults: Int) {
        val m = if (defaults.dflt(1)) Modifier else q_2.unwrap(modifier)
        val e = if (defaults.dflt(2) || enter == null) fadeIn() + expandIn() else enter.real
        val x = if (defaults.dflt(3) || exit == null) shrinkOut() + fadeOut() else exit.real
        val l = if (defaults.dflt(4) || label == null) "AnimatedVisibility" else label
        compose(composer) {
            AnimatedVisibility(visible, m, e, x, l) { invoke3(content, A_2.wrap(this), currentComposer, 0) }
        }
    }

    @JvmStatic
    fun d(visible: Boolean, modifier: Modifier?, enter: U_2?, exit: V_2?, label: String?, content: Function3<*, *, *, *>,
          composer: Composer, changed: Int) {
        val mask = (if (modifier == null) 2 else 0) or (if (enter == null) 4 else 0) or (if (exit == null) 8 else 0) or
            (if (label == null) 16 else 0)
        c(visible, modifier, enter, exit, label, content, composer, changed, mask)
    }
}
