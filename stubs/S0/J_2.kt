// Stand-in: Modifier.testTag (androidx.compose.ui.platform.TestTagKt) under its shrunk name: x(modifier, tag).
package S0

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import q0.q_2

object J_2 {
    @JvmStatic
    fun x(m: Modifier, tag: String): q_2 = q_2.wrap(q_2.unwrap(m).testTag(tag))
}
