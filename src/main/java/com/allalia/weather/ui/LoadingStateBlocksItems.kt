package com.allalia.weather.ui

import a0.J_2
import a0.r_2
import v.k0_2
import v.x0_2

/**
 * A repeated loading placeholder item: a row of two equally weighted blocks in [fill]'s colour,
 * spaced 12 apart.
 */
internal class LoadingStateBlocksItems(
    private val fill: Long,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(o: Any?, o1: Any?, o2: Any?, o3: Any?): Any? {
        // Receiver of the lazy items; it is only checked, not used.
        o as x.b_2
        // The item index is not used.
        (o1 as Number).toInt()
        val composer = o2 as a0.l_2
        val changed = (o3 as Number).toInt()
        // Nothing changed and the composer may skip this group.
        if ((changed and 0x81) == 128 && (composer as J_2).D()) {
            composer.U()
        } else {
            // The 12 gap lies between the two blocks only, not at the row's ends.
            val arrangement = v.j_2.g(12f)
            val modifier = q0.n_2.a
            val rowPolicy = x0_2.a(arrangement, q0.b_2.o, composer, 6)
            val composerImpl = composer as J_2
            val hash = composerImpl.T_2.hashCode()
            val localMap = composerImpl.m()
            val materialized = q0.a_2.c(composer, modifier)
            val nodeFactory = R0.g_2.b
            // Row node holding both blocks.
            composerImpl.f0()
            if (composerImpl.S) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.p0()
            }
            r_2.D(R0.g_2.f, composer, rowPolicy)
            r_2.D(R0.g_2.e, composer, localMap)
            r_2.D(R0.g_2.g, composer, hash)
            r_2.z(composer, R0.g_2.h)
            r_2.D(R0.g_2.d, composer, materialized)
            val width = 120.0f
            val height = 24.0f
            val weight = 1.0f
            if (!(1.0f > 0.0)) {
                w.a_2.a("invalid weight; must be greater than zero")
            }
            val firstWeight = k0_2(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
            // With equal weights the blocks split the row: on a 300-wide row each gets (300 − 12)
            // / 2 = 144.
            composebridge.compose(composer) { LoadingStateBlock(fill, width, height, firstWeight) }
            if (!(1.0f > 0.0)) {
                w.a_2.a("invalid weight; must be greater than zero")
            }
            // The second block must keep the same weight as the first, or the two halves become
            // uneven.
            composebridge.compose(composer) { LoadingStateBlock(fill, width, height, k0_2(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight, true)) }
            composerImpl.q(true)
        }
        return Unit
    }
}
