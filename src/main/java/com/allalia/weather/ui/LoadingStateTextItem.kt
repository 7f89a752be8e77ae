package com.allalia.weather.ui

import U.F6
import U.J3_2
import U.N3_2
import a0.J_2
import a0.r_2
import com.allalia.weather.LocStatus
import com.allalia.weather.UiState
import o.z_2
import v.C0_2
import x0.A_2

/**
 * The loading status item: a rounded box filled with [fill] that shows "Finding your location…" while
 * [LocStatus.LOCATING], otherwise "Loading the forecast…".
 */
internal class LoadingStateTextItem(
    private val fill: Long,
    private val state: UiState,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any? {
        // Receiver of the lazy item; it is only checked, not used.
        o1 as x.b_2
        val composer = o2 as a0.l_2
        val changed = (o3 as Number).toInt()
        // Nothing changed and the composer may skip this group.
        if ((changed and 0x11) == 16 && (composer as J_2).D()) {
            composer.U()
        } else {
            val modifier = q0.n_2.a
            // The clip comes before the fill, so the background is drawn inside the rounded 32
            // outline.
            val clipped = u0.g_2.a(C0_2.c(C0_2.a, 230f), D.g_2.b(32f))
            val shape = A_2.b
            val background = z_2.f(clipped, fill, shape)
            val boxPolicy = v.p_2.d(q0.b_2.l, false)
            val composerImpl = composer as J_2
            val hash = composerImpl.T_2.hashCode()
            val localMap = composerImpl.m()
            val materialized = q0.a_2.c(composer, background)
            val nodeFactory = R0.g_2.b
            // Box node around the status text.
            composerImpl.f0()
            if (composerImpl.S) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.p0()
            }
            r_2.D(R0.g_2.f, composer, boxPolicy)
            r_2.D(R0.g_2.e, composer, localMap)
            r_2.D(R0.g_2.g, composer, hash)
            r_2.z(composer, R0.g_2.h)
            r_2.D(R0.g_2.d, composer, materialized)
            // Only LOCATING gets the location text; every other status shows "Loading the
            // forecast…".
            val s: String = if (state.loc == LocStatus.LOCATING) "Finding your location…" else "Loading the forecast…"
            val textStyle = (composerImpl.k(N3_2.b) as J3_2).b.n
            val textColor = (composerImpl.k(N3_2.b) as J3_2).a.s
            // The text sits 24 in from each edge of the box.
            F6.b(s, v.c_2.A(modifier, 24f), textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 131064)
            composerImpl.q(true)
        }
        return Unit
    }
}
