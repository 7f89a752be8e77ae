// Stand-in: material3 ShapeDefaults under its shrunk name: j the full corner (50%), b the small shape
// (8 dp corners).
package U

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape

object D5 {
    @JvmField val j: D.c_2 = D.c_2.Real(CornerSize(50))
    @JvmField val b: D.e_2 = D.e_2.of(RoundedCornerShape(androidx.compose.ui.unit.Dp(8f)))
}
