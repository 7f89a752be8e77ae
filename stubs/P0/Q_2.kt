// Stand-in: androidx.compose.ui.layout.MeasureResult under its shrunk name (a sub-interface of the real one):
// a alignmentLines, b placeChildren, c width, d height.
package P0

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.MeasureResult

interface Q_2 : MeasureResult {
    fun a(): Map<AlignmentLine, Int>
    fun b()
    fun c(): Int
    fun d(): Int

    override val alignmentLines: Map<AlignmentLine, Int> get() = a()
    override fun placeChildren() = b()
    override val width: Int get() = c()
    override val height: Int get() = d()
}
