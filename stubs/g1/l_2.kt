// Stand-in: androidx.compose.ui.text.font.FontWeight under its shrunk name. The real class is final, so a
// value holds the real weight. Statics in the real companion's order: h Light, i Normal, j Medium,
// k Bold, l ExtraBold (only the ones the code reads).
package g1

import androidx.compose.ui.text.font.FontWeight

class l_2(@JvmField val real: FontWeight) {
    override fun equals(other: Any?) = other is l_2 && other.real == real
    override fun hashCode() = real.hashCode()
    override fun toString() = real.toString()

    companion object {
        @JvmField val h = l_2(FontWeight.Light)
        @JvmField val i = l_2(FontWeight.Normal)
        @JvmField val j = l_2(FontWeight.Medium)
        @JvmField val k = l_2(FontWeight.Bold)
        @JvmField val l = l_2(FontWeight.ExtraBold)
    }
}
