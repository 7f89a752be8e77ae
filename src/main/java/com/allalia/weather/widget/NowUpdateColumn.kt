/*
 * When cfg.showPlace is set, shows NowPlaceLineNoCtx inside N2.f_2.b with modifier w(U1.p_2.a,
 * 22f). It then always passes upd to UpdatedLine.
 */
package com.allalia.weather.widget

class NowUpdateColumn(private val cfg: WidgetConfig, private val theme: WTheme, private val upd: String, private val d: WidgetData) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        invoke(p1 as c2.h_2, p2 as a0.l_2, (p3 as Number).toInt())
        return Unit
    }

    fun invoke(scope: c2.h_2, composer: a0.l_2, i: Int) {
        val impl = composer as a0.J_2
        // b0 and q(false) surround the optional place block and run on both paths.
        impl.b0(361268810)
        if (cfg.showPlace) {
            N2.f_2.b(f5.k_2.w(U1.p_2.a, 22f), c2.c_2.e, k0.f_2.e(-1169022784, NowPlaceLineNoCtx(theme, d), composer), composer, 384, 0)
        }
        impl.q(false)
        UpdatedLine(theme, upd, 0L, 0, null, composer, 0, 28)
    }
}
