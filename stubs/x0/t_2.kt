// Stand-in: androidx.compose.ui.graphics.Color under its shrunk name. Java passes colours as the packed
// long; an instance is the boxed colour (`a` is that long). Statics: the Color.Companion constants the
// code reads (b Black, c White, d Red, e Green, f Blue, g Yellow, h Cyan, i Magenta, j Transparent,
// k Unspecified) and the helpers b copy(alpha), c equals, e blue, g green, h red, i toString.
package x0

import androidx.compose.ui.graphics.Color
import composebridge.bits
import composebridge.color

class t_2(@JvmField val a: Long) {
    fun real(): Color = color(a)

    override fun equals(other: Any?) = other is t_2 && other.a == a
    override fun hashCode() = a.hashCode()
    override fun toString() = real().toString()

    companion object {
        @JvmField val b: Long = Color.Black.bits()
        @JvmField val c: Long = Color.White.bits()
        @JvmField val d: Long = Color.Red.bits()
        @JvmField val e: Long = Color.Green.bits()
        @JvmField val f: Long = Color.Blue.bits()
        @JvmField val g: Long = Color.Yellow.bits()
        @JvmField val h: Long = Color.Cyan.bits()
        @JvmField val i: Long = Color.Magenta.bits()
        @JvmField val j: Long = Color.Transparent.bits()
        @JvmField val k: Long = Color.Unspecified.bits()

        /** Color.copy(alpha = alpha). */
        @JvmStatic
        fun b(alpha: Float, color: Long): Long = color(color).copy(alpha = alpha).bits()

        @JvmStatic
        fun c(x: Long, y: Long): Boolean = x == y

        @JvmStatic
        fun e(color: Long): Float = color(color).blue

        @JvmStatic
        fun g(color: Long): Float = color(color).green

        @JvmStatic
        fun h(color: Long): Float = color(color).red

        @JvmStatic
        fun i(color: Long): String = color(color).toString()

        /** A colour given boxed (t_2 or the real Color) or packed, as the real Color. */
        @JvmStatic
        fun of(value: Any?): Color = when (value) {
            is t_2 -> value.real()
            is Color -> value
            is Long -> color(value)
            else -> Color.Unspecified
        }
    }
}
