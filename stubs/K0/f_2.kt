// Stand-in: androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt under its shrunk name: a
// Modifier.nestedScroll(connection, dispatcher).
package K0

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher
import androidx.compose.ui.input.nestedscroll.nestedScroll
import q0.q_2

object f_2 {
    @JvmStatic
    fun a(modifier: Modifier, connection: NestedScrollConnection, dispatcher: NestedScrollDispatcher?): q_2 =
        q_2.wrap(q_2.unwrap(modifier).nestedScroll(connection, dispatcher))
}
