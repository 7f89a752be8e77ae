package com.allalia.weather.ui

import a0.J_2

/** The second loading placeholder item: one block 150 by 28 in [fill]. */
internal class LoadingStateBlockItemB(
    private val fill: Long,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        // Receiver of the lazy item; it is only checked, not used.
        o as x.b_2
        val composer = o1 as a0.l_2
        val changed = (o2 as Number).toInt()
        // Nothing changed and the composer may skip this group.
        if ((changed and 0x11) == 16 && (composer as J_2).D()) {
            composer.U()
        } else {
            // No weight is passed, so the block keeps its fixed 150 by 28 size, 20 narrower than
            // the first placeholder.
            composebridge.compose(composer) { LoadingStateBlock(fill, 150.0f, 28.0f, null) }
        }
        return Unit
    }
}
