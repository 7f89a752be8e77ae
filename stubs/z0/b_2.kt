// Stand-in: androidx.compose.ui.graphics.drawscope.DrawContext under its shrunk name; holds the real context:
// field a its transform (s.o_2), a() its canvas (x0.r_2), d() its size (packed).
package z0

import androidx.compose.ui.graphics.drawscope.DrawContext
import composebridge.bits

class b_2(@JvmField val real: DrawContext) {
    @JvmField
    val a: s.o_2 = s.o_2.wrap(real.transform)

    fun a(): x0.r_2 = x0.r_2.wrap(real.canvas)

    fun d(): Long = real.size.bits()

    /** The end of withTransform as c.j_2.v writes it: restores the canvas, then the saved size. */
    fun restore(size: Long) {
        real.canvas.restore()
        real.size = composebridge.size(size)
    }
}
