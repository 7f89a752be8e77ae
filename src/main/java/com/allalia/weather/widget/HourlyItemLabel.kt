/*
 * Builds one hour entry: the hourLabel text, WxIcon at 22f, the temperature at size 14, and the
 * pop percentage when there is room. Index 0 uses theme.text at weight 700, and every later index
 * uses theme.sub at 500, so the first entry is set apart.
 */
package com.allalia.weather.widget

import android.content.Context
import java.time.LocalDateTime

class HourlyItemLabel(private val ctx: Context, private val cfg: WidgetConfig, private val hour: WidgetData.WHour, private val time: LocalDateTime?, private val index: Int, private val theme: WTheme, private val size: Long) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        invoke(p1 as c2.h_2, p2 as a0.l_2, (p3 as Number).toInt())
        return Unit
    }

    fun invoke(scope: c2.h_2, composer: a0.l_2, i: Int) {
        // time!! throws when time is null, so HourlyItemsRow must pass a non-null value.
        T(hourLabel(ctx, cfg, hour.time, time!!), k5.b_2.f(11), if (index == 0) theme.text else theme.sub, if (index == 0) 700 else 500, null, 3, null, 0, composer, 48, 208)
        val modifier = U1.p_2.a
        z3.a_2.b(f5.k_2.w(modifier, 4f), composer, 0)
        WxIcon(theme, hour.code, hour.isDay, 22f, false, composer, 3072, 16)
        z3.a_2.b(f5.k_2.w(modifier, 4f), composer, 0)
        T("${hour.temp}°", k5.b_2.f(14), theme.text, 500, null, 3, null, 0, composer, 48, 208)
        // The pop text appears only when o1.h_2.a(size) compares at or above 170f.
        if (o1.f_2.a(o1.h_2.a(size), 170f) >= 0) {
            // Below 10 a single space is passed instead. For example, pop 7 gives " " while pop 30
            // gives "30%".
            val popText = if (hour.pop >= 10) "${hour.pop}%" else " "
            T(popText, k5.b_2.f(10), h2.i_2(x0.A_2.d(4284790262L)), 500, null, 3, null, 0, composer, 48, 208)
        }
    }
}
