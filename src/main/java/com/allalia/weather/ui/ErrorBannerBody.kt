package com.allalia.weather.ui

import U.F6
import U.J3_2
import U.N3_2
import U.f3_2
import a0.J_2
import a0.r_2
import v.C0_2
import v.x0_2
import v.z_2

/** Content of the error banner card: an icon and [msg] in a row, both in the theme's error content colour. */
internal class ErrorBannerBody(
    private val msg: String,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Only o1 and o2 are used: o1 must be the composer and o2 the change flags, or the casts throw
     * ClassCastException.
     */
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        // Receiver of the Card content; it is only checked, not used.
        o as z_2
        val composer = o1 as a0.l_2
        val changed = (o2 as Number).toInt()
        // Nothing changed and the composer may skip this group.
        if ((changed and 0x11) == 16 && (composer as J_2).D()) {
            composer.U()
        } else {
            val modifier = q0.n_2.a
            val padded = v.c_2.A(modifier, 16f)
            val rowPolicy = x0_2.a(v.j_2.a, q0.b_2.p, composer, 48)
            val composerImpl = composer as J_2
            val hash = composerImpl.T_2.hashCode()
            val localMap = composerImpl.m()
            val materialized = q0.a_2.c(composer, padded)
            val nodeFactory = R0.g_2.b
            // Row node for the banner.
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
            val icon = N2.f_2.q()
            f3_2.a(icon, null, null, (composerImpl.k(N3_2.b) as J3_2).a.z, composer, 48, 4)
            // A 12-wide gap separates the icon from the message.
            v.c_2.h(composer, C0_2.n(modifier, 12f))
            val messageStyle = (composerImpl.k(N3_2.b) as J3_2).b.k
            val messageColor = (composerImpl.k(N3_2.b) as J3_2).a.z
            // [msg] is shown as given; an empty string leaves only the icon.
            F6.b(msg, null, messageColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, messageStyle, composer, 0, 0, 131066)
            composerImpl.q(true)
        }
        return Unit
    }
}
