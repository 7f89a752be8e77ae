/*
 * Adapts a stored h2_2 value into a three-argument function that either calls a.U() or hands that
 * value to f2_2.b.
 */
package com.allalia.weather.ui

import U.f2_2
import U.h2_2
import a0.J_2
import a0.l_2
import v.z_2

internal class MomentsPaneDatePicker(private val st: h2_2) : (z_2, l_2, Int) -> Unit {
    override fun invoke(
        receiver: z_2,
        a: l_2,
        b: Int,
    ) {
        // Masking b with 0x11 keeps bits 0 and 4, so a.U() runs only when bit 4 is set and bit 0
        // is clear (b = 16 or 18, say) and D() is true.
        if ((b and 0x11) == 16 && (a as J_2).D()) {
            a.U()
        } else {
            f2_2.b(
                st,
                null,
                null,
                null,
                null,
                null,
                false,
                null,
                a,
                0,
            )
        }
    }
}
