// Stand-in: androidx.compose.ui.geometry.Size under its shrunk name. Java passes a Size as its packed long
// (width high, height low); an e_2 is the boxed value, `a` the packed long. Statics on packed values:
// b minDimension, c isEmpty.
package w0

import androidx.compose.ui.geometry.Size
import composebridge.size

class e_2(@JvmField val a: Long) {
    val real: Size get() = size(a)
    override fun equals(other: Any?) = other is e_2 && other.a == a
    override fun hashCode() = a.hashCode()
    override fun toString() = real.toString()

    companion object {
        @JvmStatic fun b(s: Long): Float = size(s).minDimension
        @JvmStatic fun c(s: Long): Boolean = size(s).isEmpty()
    }
}
