/*
 * Draws the place name when cfg.showPlace is set, then one summary line built from condition,
 * hi/lo and feels-like. Each part is controlled by its own config flag.
 */
package com.allalia.weather.widget

class NowTextLines(private val cfg: WidgetConfig, private val d: WidgetData, private val theme: WTheme, private val size: Long) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        invoke(p1 as c2.h_2, p2 as a0.l_2, (p3 as Number).toInt())
        return Unit
    }

    fun invoke(scope: c2.h_2, composer: a0.l_2, i: Int) {
        val impl = composer as a0.J_2
        impl.b0(-1518591536)
        if (cfg.showPlace) {
            T(d.place, k5.b_2.f(13), theme.text, 500, null, 0, null, 0, composer, 48, 240)
        }
        impl.q(false)
        // A part is set to null when its flag is off. The three parts then go through o4.k_2.C and
        // o4.l_2.e0, with " · " as the separator.
        val condition = if (cfg.showCondition) d.condition else null
        // hi/lo also needs d.hi to be non-null and o1.h_2.b(size) to compare at or above 220f.
        val hi = if (cfg.showHiLo && d.hi != null && o1.f_2.a(o1.h_2.b(size), 220f) >= 0) "${d.hi}°/${d.lo}°" else null
        val feels = if (cfg.showFeels) "Feels ${d.feels}°" else null
        val line = o4.l_2.e0(o4.k_2.C(arrayOf(condition, hi, feels)), " · ", null, null, null, 62)
        // The summary is drawn only when the joined text is non-empty.
        if (line.length > 0) {
            T(line, k5.b_2.f(12), theme.sub, 0, null, 0, null, 0, composer, 48, 248)
        }
    }
}
