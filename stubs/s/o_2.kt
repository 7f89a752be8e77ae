// Stand-in: androidx.compose.ui.graphics.drawscope.DrawTransform under its shrunk name; a sub-interface of
// the real one (values wrap the real transform): a clipRect(left, top, right, bottom, clipOp as its int
// value), d rotate(degrees, pivot as packed Offset), h translate(left, top).
package s

import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.drawscope.DrawTransform
import composebridge.offset

interface o_2 : DrawTransform {
    fun a(left: Float, top: Float, right: Float, bottom: Float, clipOp: Int) =
        clipRect(left, top, right, bottom, if (clipOp == 0) ClipOp.Difference else ClipOp.Intersect)

    fun d(degrees: Float, pivot: Long) = rotate(degrees, offset(pivot))

    fun h(left: Float, top: Float) = translate(left, top)

    class Real(@JvmField val real: DrawTransform) : o_2, DrawTransform by real

    companion object {
        @JvmStatic
        fun wrap(t: DrawTransform): o_2 = t as? o_2 ?: Real(t)
    }
}
