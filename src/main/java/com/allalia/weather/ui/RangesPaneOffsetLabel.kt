/*
 * Passes a sentence saying how far span B lies behind span A to F6.b.
 */
package com.allalia.weather.ui

import U.F6
import a0.J_2
import a0.l_2

internal class RangesPaneOffsetLabel(private val years: Long) : (l_2, Int) -> Unit {
    override fun invoke(
        a: l_2,
        b: Int,
    ) {
        if ((b and 3) == 2 && (a as J_2).D()) {
            a.U()
            return
        }
        // For example, years = 1 gives "B = same dates last year" and years = 5 gives "B = 5 years
        // earlier".
        val label = if (years == 1L) "B = same dates last year" else "B = $years years earlier"
        F6.b(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, a, 0, 0, 262142)
    }
}
