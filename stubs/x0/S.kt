// Stand-in: androidx.compose.ui.graphics.Shape under its shrunk name. The app's own shapes implement the
// shrunk method createOutline_Pq9zytI(size, layoutDirection, density) that returns an x0.A_2 outline;
// the real createOutline hands on to it. Built-in shapes are real ones wrapped in S.Real.
package x0

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import composebridge.bits
import composebridge.size

interface S : Shape {
    fun createOutline_Pq9zytI(size: Long, layoutDirection: o1.m_2, density: o1.c_2): A_2

    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline =
        createOutline_Pq9zytI(size.bits(), o1.m_2.of(layoutDirection), o1.c_2.wrap(density)).real()

    open class Real(@JvmField val real: Shape) : S {
        override fun createOutline_Pq9zytI(size: Long, layoutDirection: o1.m_2, density: o1.c_2): A_2 =
            A_2.Of(real.createOutline(size(size), layoutDirection.real, density))

        override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline =
            real.createOutline(size, layoutDirection, density)

        override fun equals(other: Any?) = other is Real && other.real == real
        override fun hashCode() = real.hashCode()
        override fun toString() = real.toString()
    }

    companion object {
        @JvmStatic
        fun unwrap(s: Shape): Shape = if (s is Real) s.real else s
    }
}
