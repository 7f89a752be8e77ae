// Stand-in: androidx.compose.material3.Shapes under its shrunk name; holds the real shapes.
package U

import androidx.compose.material3.Shapes

class E5(@JvmField val real: Shapes)
