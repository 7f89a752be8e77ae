// Stand-in: androidx.compose.material3.ListItemColors under its shrunk name; holds the real colours.
package U

import androidx.compose.material3.ListItemColors

class k3_2(@JvmField val real: ListItemColors) {
    override fun equals(other: Any?) = other is k3_2 && other.real == real
    override fun hashCode() = real.hashCode()
}
