// Stand-in: the material3 shape key tokens (ShapeKeyTokens) under their shrunk name, as functions of the
// theme's shapes (U.F5.b reads them): b CornerFull, f CornerMedium.
package Z

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Shapes
import androidx.compose.ui.graphics.Shape

object j_2 {
    @JvmField val b: (Shapes) -> Shape = { CircleShape }
    @JvmField val f: (Shapes) -> Shape = { it.medium }
}
