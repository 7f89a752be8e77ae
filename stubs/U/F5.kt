// Stand-in: material3 ShapesKt under its shrunk name: b Shapes.fromToken(key), the key a Z shape token.
package U

import androidx.compose.material3.Shapes
import androidx.compose.ui.graphics.Shape

object F5 {
    @JvmStatic
    fun b(shapes: E5, key: (Shapes) -> Shape): x0.S = key(shapes.real).let { it as? x0.S ?: x0.S.Real(it) }
}
