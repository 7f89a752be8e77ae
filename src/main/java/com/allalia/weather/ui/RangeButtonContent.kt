/*
 * Lays out one range entry. It calls HistoryKt's Dot with color, then v.c_2.h, then the tag
 * followed by two spaces, then the text with the modifier from p0.a, and last f3_2.a with
 * E4.b_2.m().
 */
package com.allalia.weather.ui

import U.F6
import U.f3_2
import a0.J_2
import a0.l_2
import v.C0_2
import v.z0_2

internal class RangeButtonContent(private val color: Long, private val tag: String, private val text: String) :
    (z0_2, l_2, Int) -> Unit {
    override fun invoke(p0: z0_2, p1: l_2, p2: Int) {
        var dirty = p2
        // When bits 1 and 2 of p2 are both clear, dirty gains 4 if p1.g(p0) is true and 2 if it is
        // false.
        if ((p2 and 6) == 0) {
            dirty = p2 or (if ((p1 as J_2).g(p0)) 4 else 2)
        }
        // 0x13 keeps bits 0, 1 and 4, so the early return needs bits 1 and 4 set and bit 0 clear,
        // as with dirty = 18 or 22.
        if ((dirty and 0x13) == 18 && (p1 as J_2).D()) {
            p1.U()
            return
        }
        HistoryKt.`_access$Dot_ek8zF_U`(color, p1)
        val b = q0.n_2.a
        v.c_2.h(p1, C0_2.n(b, 8))
        F6.b(tag + "  ", null, 0L, 0L, g1.l_2.l, 0L, null, 0L, 0, false, 0, 0, null, null, p1, 1572864, 0, 262078)
        val c: q0.q_2 = p0.a(b, 1.0f, true)
        F6.b(text, c, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, p1, 0, 0, 262140)
        f3_2.a(E4.b_2.m(), null, C0_2.j(b, 18), 0L, p1,
            432, 8)
    }
}
