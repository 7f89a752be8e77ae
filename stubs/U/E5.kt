// Stand-in: androidx.compose.material3.Shapes under its shrunk name; holds the real shapes. i is the cache
// of the default toggle-button shapes that the code keeps here.
package U

import androidx.compose.material3.Shapes

class E5(@JvmField val real: Shapes) {
    @JvmField var i: s7? = null
}
