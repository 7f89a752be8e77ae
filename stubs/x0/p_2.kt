// Stand-in: androidx.compose.ui.graphics.Brush under its shrunk name. The real Brush is sealed, so a
// brush here holds the real one (`real()`).
package x0

import androidx.compose.ui.graphics.Brush

abstract class p_2 {
    abstract fun real(): Brush

    override fun equals(other: Any?) = other is p_2 && other.real() == real()
    override fun hashCode() = real().hashCode()
    override fun toString() = real().toString()

    /** A real brush seen as p_2. */
    class Of(private val brush: Brush) : p_2() {
        override fun real() = brush
    }
}
