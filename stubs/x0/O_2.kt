// Stand-in: androidx.compose.ui.graphics.GraphicsLayerScope under its shrunk name (a sub-interface of the
// real one; Real wraps a real scope): A sets translationY, b alpha, c() is the density.
package x0

import androidx.compose.ui.graphics.GraphicsLayerScope

interface O_2 : GraphicsLayerScope {
    fun A(value: Float) {
        translationY = value
    }

    fun b(value: Float) {
        alpha = value
    }

    fun c(): Float = density

    class Real(@JvmField val real: GraphicsLayerScope) : O_2, GraphicsLayerScope by real
}
