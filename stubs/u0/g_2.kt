// Stand-in: Modifier.clip (androidx.compose.ui.draw.ClipKt) under its shrunk name.
package u0

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import q0.q_2
import x0.S

object g_2 {
    @JvmStatic
    fun a(m: Modifier, shape: Shape): q_2 = q_2.wrap(q_2.unwrap(m).clip(S.unwrap(shape)))
}
