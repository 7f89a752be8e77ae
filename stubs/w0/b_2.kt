// Stand-in: androidx.compose.ui.geometry.Offset under its shrunk name. Java passes an Offset as its packed
// long (x high, y low); a b_2 is the boxed value, `a` the packed long. Statics on packed values:
// b(divisor, o) o / divisor, d(o) getDistance, e(a, b) minus, f(a, b) plus, g(factor, o) o * factor.
package w0

import androidx.compose.ui.geometry.Offset
import composebridge.bits
import composebridge.offset

class b_2(@JvmField val a: Long) {
    val real: Offset get() = offset(a)
    override fun equals(other: Any?) = other is b_2 && other.a == a
    override fun hashCode() = a.hashCode()
    override fun toString() = real.toString()

    companion object {
        @JvmStatic fun b(divisor: Float, o: Long): Long = (offset(o) / divisor).bits()
        @JvmStatic fun d(o: Long): Float = offset(o).getDistance()
        @JvmStatic fun e(a: Long, b: Long): Long = (offset(a) - offset(b)).bits()
        @JvmStatic fun f(a: Long, b: Long): Long = (offset(a) + offset(b)).bits()
        @JvmStatic fun g(factor: Float, o: Long): Long = (offset(o) * factor).bits()
    }
}
