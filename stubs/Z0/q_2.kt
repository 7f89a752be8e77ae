// Stand-in: androidx.compose.ui.semantics.SemanticsModifierKt under its shrunk name: b Modifier.semantics
// (mergeDescendants, properties); the properties block gets the receiver as Z0.A_2.
package Z0

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import q0.q_2 as Mod

object q_2 {
    @JvmStatic
    fun b(modifier: Modifier, mergeDescendants: Boolean, properties: Function1<*, *>): Mod {
        @Suppress("UNCHECKED_CAST")
        val block = { scope: Any? -> composebridge.Fn.call1(properties, scope) }
        return Mod.wrap(Mod.unwrap(modifier).semantics(mergeDescendants) { block.invoke(A_2.wrap(this)) })
    }
}
