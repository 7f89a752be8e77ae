/*
 * Shows the current icon through WxIcon at 26f, followed by the temperature text at size 20 and
 * weight 500. It reads only theme and d and makes no size test.
 */
package com.allalia.weather.widget

class NowIconTemp(private val theme: WTheme, private val d: WidgetData) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        invoke(p1 as c2.h_2, p2 as a0.l_2, (p3 as Number).toInt())
        return Unit
    }

    fun invoke(scope: c2.h_2, composer: a0.l_2, i: Int) {
        WxIcon(theme, d.code, d.isDay, 26f, false, composer, 3072, 16)
        T("${d.temp}°", k5.b_2.f(20), theme.text, 500, null, 3, null, 0, composer, 48, 208)
    }
}
