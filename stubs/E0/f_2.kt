// Stand-in: androidx.compose.ui.graphics.vector.ImageVector under its shrunk name. The real class is final,
// so a value holds the real vector.
package E0

import androidx.compose.ui.graphics.vector.ImageVector

class f_2(@JvmField val real: ImageVector) {
    override fun equals(other: Any?) = other is f_2 && other.real == real
    override fun hashCode() = real.hashCode()
    override fun toString() = real.name
}
