// Stand-in: Modifier.selectable (androidx.compose.foundation.selection.SelectableKt) under its shrunk name:
// b(modifier, selected, role, onClick).
package C

import androidx.compose.foundation.selection.selectable
import androidx.compose.ui.Modifier
import q0.q_2

object c_2 {
    @JvmStatic
    fun b(m: Modifier, selected: Boolean, role: Z0.k_2?, onClick: Function0<*>): q_2 =
        q_2.wrap(q_2.unwrap(m).selectable(selected, role = role?.real()) { onClick.invoke() })
}
