// Stand-in: androidx.compose.ui.graphics.Canvas under its shrunk name; a sub-interface of the real one
// (values wrap the real canvas): a restore, d save, s saveLayer(bounds, paint).
package x0

import androidx.compose.ui.graphics.Canvas

interface r_2 : Canvas {
    fun a() = restore()

    fun d() = save()

    fun s(bounds: w0.c_2, paint: g_2) = saveLayer(bounds.real, g_2.unwrap(paint))

    class Real(@JvmField val real: Canvas) : r_2, Canvas by real

    companion object {
        @JvmStatic
        fun wrap(c: Canvas): r_2 = c as? r_2 ?: Real(c)
    }
}
