/*
 * Places the temperature text and WxIcon with a scope-derived item between them. One test drives
 * both sizes: o1.h_2.b(size) at or above 160f gives text 52 and icon 48f, and below that gives 44
 * and 38f.
 */
package com.allalia.weather.widget

class NowTempIconRow(private val d: WidgetData, private val size: Long, private val theme: WTheme) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        invoke(p1 as c2.s_2, p2 as a0.l_2, (p3 as Number).toInt())
        return Unit
    }

    fun invoke(scope: c2.s_2, composer: a0.l_2, i: Int) {
        T("${d.temp}°", k5.b_2.f(if (o1.f_2.a(o1.h_2.b(size), 160f) >= 0) 52 else 44), theme.text, 0, LIGHT_FONT, 0, null, 0, composer, 0, 232)
        z3.a_2.b((scope as c2.t_2).a(), composer, 0)
        WxIcon(theme, d.code, d.isDay, if (o1.f_2.a(o1.h_2.b(size), 160f) >= 0) 48f else 38f, false, composer, 0, 16)
    }
}
