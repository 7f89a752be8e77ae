// Stand-in: androidx.compose.ui.graphics.Paint under its shrunk name; a sub-interface of the real one
// (values wrap the real paint): c sets alpha. x0.A_2.h makes one.
package x0

import androidx.compose.ui.graphics.Paint

interface g_2 : Paint {
    fun c(alpha: Float) { this.alpha = alpha }

    class Real(@JvmField val real: Paint) : g_2, Paint by real

    companion object {
        @JvmStatic
        fun wrap(p: Paint): g_2 = p as? g_2 ?: Real(p)

        @JvmStatic
        fun unwrap(p: Paint): Paint = if (p is Real) p.real else p
    }
}
