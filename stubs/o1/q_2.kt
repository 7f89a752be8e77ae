// Stand-in: androidx.compose.ui.unit.Velocity (boxed) under its shrunk name: `a` is the packed value
// (x in the high 32 bits, y in the low ones, as the real class packs it); static b reads x.
package o1

class q_2(@JvmField val a: Long) {
    override fun equals(other: Any?) = other is q_2 && other.a == a
    override fun hashCode() = a.hashCode()
    override fun toString() = "(${b(a)}, ${Float.fromBits(a.toInt())}) px/sec"

    companion object {
        /** Velocity.x of a packed value */
        @JvmStatic
        fun b(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())
    }
}
