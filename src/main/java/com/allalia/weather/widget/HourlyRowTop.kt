/*
 * Draws the top of the hourly block in this order: WxIcon at 34f, the temperature at size 34 in
 * LIGHT_FONT, a N3.b_2.a item holding HourlyHiLoContent, then HiLo when cfg.showHiLo is set. The
 * values 8f, 10f and 30f, passed through f5.k_2.H, sit between these items.
 */
package com.allalia.weather.widget

import android.content.Context

class HourlyRowTop(private val theme: WTheme, private val d: WidgetData, private val cfg: WidgetConfig, private val size: Long, private val ctx: Context) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        invoke(p1 as c2.s_2, p2 as a0.l_2, (p3 as Number).toInt())
        return Unit
    }

    fun invoke(scope: c2.s_2, composer: a0.l_2, i: Int) {
        WxIcon(theme, d.code, d.isDay, 34f, false, composer, 3072, 16)
        z3.a_2.b(f5.k_2.H(8f), composer, 0)
        T("${d.temp}°", k5.b_2.f(34), theme.text, 0, LIGHT_FONT, 0, null, 0, composer, 48, 232)
        z3.a_2.b(f5.k_2.H(10f), composer, 0)
        N3.b_2.a((scope as c2.t_2).a(), 0, 0, k0.f_2.e(5715205, HourlyHiLoContent(cfg, d, theme, size, ctx), composer), composer, 3072, 6)
        val impl = composer as a0.J_2
        impl.b0(-76866910)
        // The b0 call and the q(false) call run whether or not HiLo is drawn, so they stay paired
        // on both paths.
        if (cfg.showHiLo) {
            HiLo(theme, d, k5.b_2.f(13), composer, 384)
        }
        impl.q(false)
        z3.a_2.b(f5.k_2.H(30f), composer, 0)
    }
}
