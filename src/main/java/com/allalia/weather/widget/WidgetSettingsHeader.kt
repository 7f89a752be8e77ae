/*
 * Builds one container node and emits two texts into it: the fixed "Widget settings" caption, then
 * kind.title styled from values read through impl.k(N3_2.b). The node's measure policy comes from
 * x_2.a and its modifier from q0.a_2.c.
 */
package com.allalia.weather.widget

import U.F6
import U.J3_2
import U.N3_2
import a0.J_2
import a0.l_2
import v.j_2
import v.x_2

internal class WidgetSettingsHeader(private val kind: WidgetKind) : (l_2, Int) -> Unit {
    override fun invoke(composer: l_2, changed: Int) {
        if ((changed and 3) == 2) {
            val impl = composer as J_2
            if (impl.D()) {
                impl.U()
                return
            }
        }
        val modifier = q0.n_2.a
        val measurePolicy = x_2.a(j_2.c, q0.b_2.r, composer, 0)
        val impl = composer as J_2
        val compositeKeyHash = impl.T_2.hashCode()
        val localMap = impl.m()
        val materialized = q0.a_2.c(composer, modifier)
        val factory = R0.g_2.b
        impl.f0()
        // impl.S picks the branch: when true, the factory R0.g_2.b goes to impl.l, otherwise
        // impl.p0() runs. Both paths then run the same a0.r_2 calls.
        if (impl.S) {
            impl.l(factory)
        } else {
            impl.p0()
        }
        // Each a0.r_2 call pairs one R0.g_2 key with a value computed above: measure policy, local
        // map, composite key hash, then the materialized modifier. All run before the texts are
        // emitted and before the closing impl.q(true).
        a0.r_2.D(R0.g_2.f, composer, measurePolicy)
        a0.r_2.D(R0.g_2.e, composer, localMap)
        a0.r_2.D(R0.g_2.g, composer, compositeKeyHash)
        a0.r_2.z(composer, R0.g_2.h)
        a0.r_2.D(R0.g_2.d, composer, materialized)
        F6.b("Widget settings", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
        val t = impl.k(N3_2.b) as J3_2
        F6.b(kind.title, null, t.a.s, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, t.b.n, composer, 0, 0, 131066)
        impl.q(true)
    }
}
