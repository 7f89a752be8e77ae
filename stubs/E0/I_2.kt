// Stand-in: the vector path helpers of androidx.compose.ui.graphics.vector.VectorKt under its shrunk name:
// field a DefaultFillType, a(pathData) addPathNodes (the parsed SVG path string).
package E0

import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.graphics.vector.addPathNodes

object I_2 {
    @JvmField
    val a: Int = if (DefaultFillType == androidx.compose.ui.graphics.PathFillType.EvenOdd) 1 else 0

    @JvmStatic
    fun a(pathData: String): List<PathNode> = addPathNodes(pathData)
}
