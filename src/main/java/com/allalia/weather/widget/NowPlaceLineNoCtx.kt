/*
 * Follows the same steps as NowPlaceLine but needs neither Context nor config. It passes null
 * where NowPlaceLine passes staleLabel, and 24 instead of 8 as the final argument.
 */
package com.allalia.weather.widget

class NowPlaceLineNoCtx(private val theme: WTheme, private val d: WidgetData) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        invoke(p1 as a0.l_2, (p2 as Number).toInt())
        return Unit
    }

    fun invoke(composer: a0.l_2, i: Int) {
        // The same skip rule applies: low bits equal to 2 plus D() true calls U() and returns
        // before PlaceLine.
        if ((i and 3) == 2) {
            val impl = composer as a0.J_2
            if (impl.D()) {
                impl.U()
                return
            }
        }
        PlaceLine(theme, d.place, k5.b_2.f(12), 0, null, composer, 384, 24)
    }
}
