// Stand-in: rememberVectorPainter(ImageVector) (androidx.compose.ui.graphics.vector.VectorPainterKt) under
// its shrunk name: d(imageVector, composer).
package E0

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import composebridge.composeValue

object b_2 {
    @JvmStatic
    fun d(imageVector: f_2, composer: Composer): L_2 = L_2(composeValue(composer) { rememberVectorPainter(imageVector.real) })
}
