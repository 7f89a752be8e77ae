// Stand-in: androidx.compose.ui.graphics.painter.Painter's draw under its shrunk name: d(painter, scope,
// size, colorFilter) is Painter.draw(size, alpha, colorFilter) with the `$default` mask of the full list
// (size 0, alpha 1, colorFilter 2; the shrinker dropped alpha).
package C0

import androidx.compose.ui.graphics.drawscope.DrawScope
import composebridge.dflt
import composebridge.size

object b_2 {
    @JvmStatic
    fun d(painter: E0.L_2, scope: DrawScope, size: Long, colorFilter: x0.m_2?, defaults: Int) {
        with(painter.real) {
            scope.draw(if (defaults.dflt(0)) scope.size else size(size), 1f, if (defaults.dflt(2)) null else colorFilter?.real)
        }
    }
}
