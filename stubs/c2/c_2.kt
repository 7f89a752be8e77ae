// Stand-in: androidx.glance.layout.Alignment's constants under a shrunk name: e is CenterStart (read
// from its one use, the place line that sits at the start of a fixed-height box).
package c2

import androidx.glance.layout.Alignment

object c_2 {
    @JvmField
    val e: Alignment = Alignment.CenterStart
}
