/*
 * Supplies the save button's text, "Save" when editing is true and "Add widget" otherwise, and
 * passes it to F6.b with a value read from impl.k(N3_2.b).
 */
package com.allalia.weather.widget

import U.F6
import U.J3_2
import U.N3_2
import a0.J_2
import a0.l_2
import v.z0_2

internal class SaveButtonLabel(private val editing: Boolean) : (z0_2, l_2, Int) -> Unit {
    override fun invoke(scope: z0_2, composer: l_2, changed: Int) {
        // Only the 0x11 bits are tested: a result of 16 lets impl.D() decide whether impl.U() runs
        // and nothing is drawn.
        if ((changed and 0x11) == 16) {
            val impl = composer as J_2
            if (impl.D()) {
                impl.U()
                return
            }
        }
        val label = if (editing) "Save" else "Add widget"
        val impl = composer as J_2
        F6.b(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (impl.k(N3_2.b) as J3_2).b.h, impl, 0, 0, 131070)
    }
}
