/*
 * Lays out the hourly block: a top row from HourlyRowTop, an optional AlertPill, then a row of
 * hour entries from HourlyItemsRow. The Any-typed invoke casts its three arguments and forwards
 * them to the typed invoke. Callers must therefore pass a c2.h_2 scope, an a0.l_2 composer and a
 * Number, or a cast throws.
 */
package com.allalia.weather.widget

import android.content.Context
import androidx.glance.appwidget.protobuf.a0_2
import java.time.LocalDateTime

class HourlyColumnContent(private val cfg: WidgetConfig, private val d: WidgetData, private val size: Long, private val theme: WTheme, private val time: LocalDateTime?, private val ctx: Context) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        invoke(p1 as c2.h_2, p2 as a0.l_2, (p3 as Number).toInt())
        return Unit
    }

    fun invoke(scope: c2.h_2, composer: a0.l_2, i: Int) {
        val modifier = U1.p_2.a
        a0_2.d(f5.k_2.l(modifier), 1, k0.f_2.e(-2131921221, HourlyRowTop(theme, d, cfg, size, ctx), composer), composer, 3072, 2)
        val impl = composer as a0.J_2
        impl.b0(451016144)
        // The pill needs three things: showAlerts on, at least one alert, and o1.h_2.a(size)
        // comparing at or above 175f. The b0 call before the block and q(false) after it run on
        // both paths.
        if (cfg.showAlerts && !d.alerts.isEmpty() && o1.f_2.a(o1.h_2.a(size), 175f) >= 0) {
            z3.a_2.b(f5.k_2.w(modifier, 8f), composer, 0)
            AlertPill(d, k5.b_2.f(11), null, theme, composer, 48, 4)
        }
        impl.q(false)
        z3.a_2.b(c2.o_2(h2.d_2.a), composer, 0)
        // one hourly column per 50 units of the remaining size, between 4 and 8
        val n = a.a_2.n(((o1.h_2.b(size) - 32f) / 50f).toInt(), 4, 8)
        // The count n and d.hoursFrom(time) both go through o4.l_2.s0 to become HourlyItemsRow's
        // hrs. time must be non-null here, because !! throws otherwise.
        a0_2.d(f5.k_2.l(modifier), 0, k0.f_2.e(-1923183580, HourlyItemsRow(o4.l_2.s0(d.hoursFrom(time!!), n), ctx, cfg, time, theme, size), composer), composer, 3072, 6)
    }
}
