// Stand-in: androidx.compose.ui.geometry.Rect under its shrunk name (the real class is final, so a value
// carries the four edges and hands out the real Rect): a left, b top, c right, d bottom.
package w0

import androidx.compose.ui.geometry.Rect

class c_2(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float) {
    val real: Rect get() = Rect(a, b, c, d)
    override fun equals(other: Any?) = other is c_2 && other.real == real
    override fun hashCode() = real.hashCode()
    override fun toString() = real.toString()

    companion object {
        @JvmStatic fun of(r: Rect): c_2 = c_2(r.left, r.top, r.right, r.bottom)
    }
}
