/*
 * Builds the place row. With cfg.showPlace set, NowPlaceLine goes inside N2.f_2.b on the scope's
 * c2.t_2 value. Otherwise only that value reaches z3.a_2.b. Both paths then end with a 28f item
 * through f5.k_2.H.
 */
package com.allalia.weather.widget

import android.content.Context

class NowPlaceRow(private val cfg: WidgetConfig, private val theme: WTheme, private val d: WidgetData, private val ctx: Context) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        invoke(p1 as c2.s_2, p2 as a0.l_2, (p3 as Number).toInt())
        return Unit
    }

    fun invoke(scope: c2.s_2, composer: a0.l_2, i: Int) {
        // Each branch calls b0 with its own key before its work and q(false) after it, so
        // whichever path runs stays matched.
        if (cfg.showPlace) {
            val impl = composer as a0.J_2
            impl.b0(1761768209)
            N2.f_2.b((scope as c2.t_2).a(), null, k0.f_2.e(-856795071, NowPlaceLine(theme, d, ctx, cfg), composer), composer, 384, 2)
            impl.q(false)
        } else {
            val impl = composer as a0.J_2
            impl.b0(1761772334)
            z3.a_2.b((scope as c2.t_2).a(), composer, 0)
            impl.q(false)
        }
        z3.a_2.b(f5.k_2.H(28f), composer, 0)
    }
}
