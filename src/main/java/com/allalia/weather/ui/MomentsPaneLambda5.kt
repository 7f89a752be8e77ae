/*
 * Passes a SetterAction over picking to E_2.s together with the fixed content lambda$_1926695721,
 * building that action once and reusing it on later calls.
 */
package com.allalia.weather.ui

import F.SetterAction
import U.E_2
import a0.J_2
import a0.d0_2
import a0.k_2
import a0.l_2

internal class MomentsPanePickButton(private val picking: d0_2<Boolean>) : (l_2, Int) -> Unit {
    override fun invoke(a: l_2, b: Int) {
        // (b and 3) == 2 means bit 1 is set and bit 0 is clear, as with b = 2 or 6; only then may
        // a.U() stand in for the whole body.
        if ((b and 3) == 2 && (a as J_2).D()) {
            a.U()
        } else {
            val composer = a as J_2
            // The click action is remembered once for this slot.
            composer.b0(5004770)
            var action = composer.O()
            // When O() returns the marker k_2.a, a new SetterAction is built and stored with m0;
            // any other stored value is reused as is.
            if (action === k_2.a) {
                action = SetterAction(picking, 25)
                composer.m0(action)
            }
            // q(false) runs on both paths after b0, so the two calls always come in pairs.
            composer.q(false)
            @Suppress("UNCHECKED_CAST")
            E_2.s(
                action as () -> Unit,
                null,
                false,
                null,
                null,
                null,
                `ComposableSingletons$HistoryKt`.`lambda$_1926695721`,
                a,
                805306374,
                510,
            )
        }
    }
}
