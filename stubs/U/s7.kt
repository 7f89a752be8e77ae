// Stand-in: the material3 toggle-button shapes (ToggleButtonShapes(shape, pressedShape, checkedShape)) under
// their shrunk name.
package U

import androidx.compose.ui.graphics.Shape

class s7(@JvmField val shape: Shape, @JvmField val pressedShape: Shape, @JvmField val checkedShape: Shape)
