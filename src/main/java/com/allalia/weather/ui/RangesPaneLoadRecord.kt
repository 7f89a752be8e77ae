/*
 * Passes a RangeUpdateAction over st, editing and both spans to E_2.s with the fixed content
 * lambda$_241291122, and keeps that action stored across calls.
 */
package com.allalia.weather.ui

import U.C2_2
import U.E_2
import a0.J_2
import a0.d0_2
import a0.k0_2
import a0.k_2
import a0.l_2

internal class RangesPaneLoadRecord(
    private val st: C2_2,
    private val editing: k0_2,
    private val spanA: d0_2<Span>,
    private val spanB: d0_2<Span>,
) : (l_2, Int) -> Unit {
    override fun invoke(
        a: l_2,
        b: Int,
    ) {
        // (b and 3) == 2 means bit 1 is set and bit 0 is clear; only then may a.U() take the place
        // of the body.
        if ((b and 3) == 2 && (a as J_2).D()) {
            a.U()
            return
        }
        val composer = a as J_2
        composer.b0(-1224400529)
        val invalid = composer.g(st)
        var action = composer.O()
        // A new RangeUpdateAction replaces the stored one when composer.g(st) is true or the slot
        // holds k_2.a. Only st feeds this test; editing, spanA and spanB do not.
        if (invalid || action === k_2.a) {
            action = RangeUpdateAction(st, editing, spanA, spanB)
            composer.m0(action)
        }

        composer.q(false)
        @Suppress("UNCHECKED_CAST")
        val onClick = action as () -> Unit
        E_2.s(
            onClick,
            null,
            false,
            null,
            null,
            null,
            `ComposableSingletons$HistoryKt`.`lambda$_241291122`,
            a,
            805306368,
            510,
        )
    }
}
