/*
 * Passes the place name and the result of staleLabel(ctx, cfg, d) to PlaceLine at size 12, unless
 * the early skip below applies.
 */
package com.allalia.weather.widget

import android.content.Context

class NowPlaceLine(private val theme: WTheme, private val d: WidgetData, private val ctx: Context, private val cfg: WidgetConfig) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        invoke(p1 as a0.l_2, (p2 as Number).toInt())
        return Unit
    }

    fun invoke(composer: a0.l_2, i: Int) {
        // When the low two bits of i are exactly 2 and D() returns true, U() is called and
        // PlaceLine is skipped. For example, i = 6 gives 6 and 3 = 2.
        if ((i and 3) == 2) {
            val impl = composer as a0.J_2
            if (impl.D()) {
                impl.U()
                return
            }
        }
        PlaceLine(theme, d.place, k5.b_2.f(12), 0, staleLabel(ctx, cfg, d), composer, 384, 8)
    }
}
