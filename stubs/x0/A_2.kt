// Stand-in: androidx.compose.ui.graphics.Outline under its shrunk name (an outline holds the real one).
// The shrinker also moved colour and shape helpers here: b RectangleShape, b(r, g, b, a, space) and
// d(argb) the Color factories, l compositeOver, z luminance; h Paint() (as x0.g_2).
package x0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.colorspace.ColorSpace
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.luminance
import composebridge.bits
import composebridge.color

abstract class A_2 {
    abstract fun real(): Outline

    /** A real outline seen as A_2. */
    class Of(private val outline: Outline) : A_2() {
        override fun real() = outline
    }

    companion object {
        @JvmField
        val b = N_2()

        @JvmStatic
        fun b(red: Float, green: Float, blue: Float, alpha: Float, colorSpace: ColorSpace): Long =
            Color(red, green, blue, alpha, colorSpace).bits()

        @JvmStatic
        fun c(argb: Int): Long = Color(argb).bits()

        @JvmStatic
        fun h(): g_2 = g_2.wrap(androidx.compose.ui.graphics.Paint())

        @JvmStatic
        fun d(argb: Long): Long = Color(argb).bits()

        @JvmStatic
        fun l(foreground: Long, background: Long): Long = color(foreground).compositeOver(color(background)).bits()

        @JvmStatic
        fun z(color: Long): Float = color(color).luminance()
    }
}
