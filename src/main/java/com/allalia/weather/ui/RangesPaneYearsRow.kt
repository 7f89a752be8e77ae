/*
 * Builds a row of four choices, 1, 2, 5 or 10 years, for how far span B lies before span A. Each
 * choice counts as selected when spanB equals spanA moved back by that offset. Its stored
 * SwitchAction writes that target span into spanB.
 */
package com.allalia.weather.ui

import U.C0_2
import a0.J_2
import a0.d0_2
import a0.k_2
import a0.l_2
import v.T

internal class RangesPaneYearsRow(
    private val spanA: d0_2<Span>,
    private val spanB: d0_2<Span>,
) : (T, l_2, Int) -> Unit {
    override fun invoke(
        a: T,
        b: l_2,
        c: Int,
    ) {
        // 0x11 keeps bits 0 and 4, so only c with bit 4 set and bit 0 clear can reach b.U().
        if ((c and 0x11) == 16 && (b as J_2).D()) {
            b.U()
            return
        }
        // One chip per year offset; B is selected when it equals A shifted by that offset.
        for (years in listOf(1L, 2L, 5L, 10L)) {
            // target is worked out again from spanA.value on every call, so the selection follows
            // changes to A.
            val target = spanA.value.minusYears(years)
            val selected = spanB.value == target
            val composer = b as J_2
            composer.b0(-1633490746)
            // The same b0 key is used for all four offsets, but composer.i(target) makes each
            // SwitchAction be rebuilt whenever its target span changes.
            val invalid = composer.i(target)
            var action = composer.O()
            if (invalid || action === k_2.a) {
                action = SwitchAction(0, target, spanB)
                composer.m0(action)
            }

            composer.q(false)
            @Suppress("UNCHECKED_CAST")
            val onClick = action as () -> Unit
            // Each choice's label is RangesPaneOffsetLabel for this offset, wrapped by k0.f_2.e.
            val label = k0.f_2.e(-1311466383, RangesPaneOffsetLabel(years), b)
            C0_2.b(selected, onClick, label, null, false, null, null, null, null, null, null, b, 384)
        }
    }
}
