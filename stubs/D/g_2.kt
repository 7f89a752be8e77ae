// Stand-in: androidx.compose.foundation.shape.RoundedCornerShapeKt under its shrunk name: a CircleShape (as
// a field and as a getter), b(dp) RoundedCornerShape(size).
package D

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

object g_2 {
    @JvmField
    val a: e_2 = e_2.of(CircleShape)

    @JvmStatic
    fun a(): e_2 = a

    @JvmStatic
    fun b(size: Float): e_2 = e_2.of(RoundedCornerShape(Dp(size)))
}
