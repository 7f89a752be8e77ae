// Stand-in: the shrunk class of the text helpers: b TextRange(start, end) (packed), i rememberTextMeasurer
// (composer), d
// DrawScope.drawText(textLayoutResult, topLeft) with every other argument at its default.
package c1

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.rememberTextMeasurer
import composebridge.composeValue
import composebridge.offset

object G_2 {
    @JvmStatic
    fun b(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)

    @JvmStatic
    fun i(composer: Composer): O_2 = O_2(composeValue(composer) { rememberTextMeasurer() })

    @JvmStatic
    fun d(scope: DrawScope, layout: M_2, topLeft: Long) {
        scope.drawText(layout.real, topLeft = offset(topLeft))
    }
}
