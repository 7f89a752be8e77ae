/*
 * Puts NowUpdateColumn inside N3.b_2.a on the scope's c2.t_2 value, then ends with a 28f item. The
 * scope must be a c2.t_2, or the cast throws.
 */
package com.allalia.weather.widget

class NowUpdateRow(private val cfg: WidgetConfig, private val theme: WTheme, private val upd: String, private val d: WidgetData) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        invoke(p1 as c2.s_2, p2 as a0.l_2, (p3 as Number).toInt())
        return Unit
    }

    fun invoke(scope: c2.s_2, composer: a0.l_2, i: Int) {
        N3.b_2.a((scope as c2.t_2).a(), 0, 0, k0.f_2.e(1090877511, NowUpdateColumn(cfg, theme, upd, d), composer), composer, 3072, 6)
        z3.a_2.b(f5.k_2.H(28f), composer, 0)
    }
}
