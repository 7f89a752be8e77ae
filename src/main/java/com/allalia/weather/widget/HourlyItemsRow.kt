/*
 * Emits one HourlyItemLabel per entry of hrs, in list order. Each label receives its position,
 * which lets entry 0 be styled differently. An empty list emits nothing.
 */
package com.allalia.weather.widget

import android.content.Context
import java.time.LocalDateTime

class HourlyItemsRow(private val hrs: List<WidgetData.WHour>, private val ctx: Context, private val cfg: WidgetConfig, private val time: LocalDateTime?, private val theme: WTheme, private val size: Long) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        invoke(p1 as c2.s_2, p2 as a0.l_2, (p3 as Number).toInt())
        return Unit
    }

    fun invoke(scope: c2.s_2, composer: a0.l_2, i: Int) {
        // scope is cast to c2.t_2 on each pass, so a scope of another type throws before anything
        // is emitted.
        hrs.forEachIndexed { index, hour ->
            N3.b_2.a((scope as c2.t_2).a(), 0, 1, k0.f_2.e(-1853148050, HourlyItemLabel(ctx, cfg, hour, time, index, theme, size), composer), composer, 3072, 2)
        }
    }
}
