// Stand-in: androidx.compose.ui.graphics.vector.VectorPainter under its shrunk name; holds the real painter.
package E0

import androidx.compose.ui.graphics.painter.Painter

class L_2(@JvmField val real: Painter)
