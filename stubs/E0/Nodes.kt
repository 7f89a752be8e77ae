// Stand-ins: the androidx.compose.ui.graphics.vector.PathNode kinds that the code builds by hand, under
// their shrunk names (the real PathNode is sealed, so each holds the real node): k_2.c Close, l_2 CurveTo,
// m_2 HorizontalTo, o_2 MoveTo, s_2 RelativeArcTo, t_2 RelativeCurveTo, u_2 RelativeHorizontalTo,
// w_2 RelativeMoveTo, y_2 RelativeReflectiveCurveTo.
package E0

import androidx.compose.ui.graphics.vector.PathNode

abstract class Node(@JvmField val real: PathNode) {
    companion object {
        /** Path data as the code hands it over (real nodes or these holders) as real nodes. */
        @JvmStatic
        fun nodes(list: List<*>): List<PathNode> = list.map { if (it is Node) it.real else it as PathNode }
    }
}

class k_2 private constructor() : Node(PathNode.Close) {
    companion object {
        @JvmField
        val c = k_2()
    }
}

class l_2(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) :
    Node(PathNode.CurveTo(x1, y1, x2, y2, x3, y3))

class m_2(x: Float) : Node(PathNode.HorizontalTo(x))

class o_2(x: Float, y: Float) : Node(PathNode.MoveTo(x, y))

class s_2(horizontalEllipseRadius: Float, verticalEllipseRadius: Float, theta: Float, isMoreThanHalf: Boolean,
          isPositiveArc: Boolean, arcStartDx: Float, arcStartDy: Float) :
    Node(PathNode.RelativeArcTo(horizontalEllipseRadius, verticalEllipseRadius, theta, isMoreThanHalf, isPositiveArc, arcStartDx, arcStartDy))

class t_2(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) :
    Node(PathNode.RelativeCurveTo(dx1, dy1, dx2, dy2, dx3, dy3))

class u_2(dx: Float) : Node(PathNode.RelativeHorizontalTo(dx))

class w_2(dx: Float, dy: Float) : Node(PathNode.RelativeMoveTo(dx, dy))

class y_2(dx1: Float, dy1: Float, dx2: Float, dy2: Float) : Node(PathNode.RelativeReflectiveCurveTo(dx1, dy1, dx2, dy2))
