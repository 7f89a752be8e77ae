// Stand-in: materializeModifier (androidx.compose.ui.ComposedModifierKt.materialize) under its shrunk name.
package q0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

object a_2 {
    @JvmStatic
    fun c(composer: Composer, modifier: Modifier): q_2 = q_2.wrap(composer.materialize(q_2.unwrap(modifier)))
}
