// Stand-in: androidx.compose.ui.graphics.Path under its shrunk name; values wrap the real path.
// d close, g lineTo, h moveTo.
package x0

import androidx.compose.ui.graphics.Path

interface i_2 : Path {
    fun d() = close()
    fun g(x: Float, y: Float) = lineTo(x, y)
    fun h(x: Float, y: Float) = moveTo(x, y)

    class Real(@JvmField val real: Path) : i_2, Path by real

    companion object {
        @JvmStatic
        fun unwrap(p: Path): Path = if (p is Real) p.real else p
    }
}
