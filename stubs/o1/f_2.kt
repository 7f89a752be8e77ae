// Stand-in: androidx.compose.ui.unit.Dp (boxed) under its shrunk name: `f` is the value; statics a
// compareTo and b equals on plain floats.
package o1

class f_2(@JvmField val f: Float) {
    override fun equals(other: Any?) = other is f_2 && other.f == f
    override fun hashCode() = f.hashCode()
    override fun toString() = "$f.dp"

    companion object {
        @JvmStatic
        fun a(x: Float, y: Float): Int = x.compareTo(y)

        @JvmStatic
        fun b(x: Float, y: Float): Boolean = x == y
    }
}
