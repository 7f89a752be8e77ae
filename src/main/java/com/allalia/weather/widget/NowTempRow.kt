/*
 * Draws WxIcon, the temperature in LIGHT_FONT, and NowTextLines inside N3.b_2.a, then closes with
 * a 26f item.
 */
package com.allalia.weather.widget

class NowTempRow(private val size: Long, private val theme: WTheme, private val d: WidgetData, private val cfg: WidgetConfig) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        invoke(p1 as c2.s_2, p2 as a0.l_2, (p3 as Number).toInt())
        return Unit
    }

    fun invoke(scope: c2.s_2, composer: a0.l_2, i: Int) {
        // narrow holds when o1.h_2.b(size) compares below 200f. It selects icon 28f instead of
        // 34f, gaps of 6f and 8f instead of 8f and 10f, and text 28 instead of 32.
        val narrow = o1.f_2.a(o1.h_2.b(size), 200f) < 0

        WxIcon(theme, d.code, d.isDay, if (narrow) 28f else 34f, false, composer, 0, 16)
        z3.a_2.b(f5.k_2.H(if (narrow) 6f else 8f), composer, 0)
        T("${d.temp}°", if (narrow) k5.b_2.f(28) else k5.b_2.f(32), theme.text, 0, LIGHT_FONT, 0, null, 0, composer, 0, 232)
        z3.a_2.b(f5.k_2.H(if (narrow) 8f else 10f), composer, 0)
        N3.b_2.a((scope as c2.t_2).a(), 0, 0, k0.f_2.e(262106637, NowTextLines(cfg, d, theme, size), composer), composer, 3072, 6)
        z3.a_2.b(f5.k_2.H(26f), composer, 0)
    }
}
