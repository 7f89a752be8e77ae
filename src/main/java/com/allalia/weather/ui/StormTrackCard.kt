/*
 * Builds the forecast-track card for one Storm: a titled header with an icon, then one row per
 * entry of s.points, then a closing time-zone note. The icon is assembled from path data only once
 * and kept in the static field a0_2.j_3, so every instance and every later call reuses it. Each
 * row takes a colour, a time label, a category string and a wind string from the same point. The
 * colour and the category both test point.type against "x" first, so they agree for every point.
 * Calls on composerImpl come in matched open and close pairs that must stay in order.
 */
package com.allalia.weather.ui

import E0.I_2
import K4.r_2
import U.F6
import U.J3_2
import U.N3_2
import a0.J_2
import androidx.glance.appwidget.protobuf.a0_2
import com.allalia.weather.data.Storm
import o.z_2
import v.C0_2
import v.k0_2
import v.x0_2
import x0.A_2
import x0.U_2
import x0.t_2

internal class StormTrackCard(private val s: Storm) : Function2<Any?, Any?, Any?> {
    override fun invoke(
        composerArg: Any?,
        changedArg: Any?,
    ): Any {
        val composer = composerArg as a0.l_2
        // The body is skipped and U() is called only when the low two bits of changedArg equal 2
        // and composer.D() returns true; any other combination runs the full body.
        if (((changedArg as Number).toInt() and 3) == 2 && (composer as J_2).D()) {
            (composer as J_2).U()
        } else {
            // "Rounded.TableRows" icon, built once and cached
            var icon = a0_2.j_3
            // Only a call that finds the cache null runs the construction below. Because a0_2.j_3
            // is static, the result is shared by all StormTrackCard instances and is not rebuilt
            // while it stays non-null.
            if (icon == null) {
                val builder = E0.e_2("Rounded.TableRows", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val fillType = I_2.a
                val fill = U_2(t_2.b)
                val path = E0.g_2(0)
                path.m(19.0f, 8.0f)
                path.i(5.0f)
                path.f(3.9f, 8.0f, 3.0f, 7.1f, 3.0f, 6.0f)
                path.s(0.0f)
                path.g(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f)
                path.j(14.0f)
                path.g(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f)
                path.s(0.0f)
                path.f(21.0f, 7.1f, 20.1f, 8.0f, 19.0f, 8.0f)
                path.e()
                path.m(19.0f, 10.0f)
                path.i(5.0f)
                path.g(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                path.s(0.0f)
                path.g(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                path.j(14.0f)
                path.g(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                path.s(0.0f)
                path.f(21.0f, 10.9f, 20.1f, 10.0f, 19.0f, 10.0f)
                path.e()
                path.m(19.0f, 16.0f)
                path.i(5.0f)
                path.g(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                path.s(0.0f)
                path.g(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                path.j(14.0f)
                path.g(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                path.s(0.0f)
                path.f(21.0f, 16.9f, 20.1f, 16.0f, 19.0f, 16.0f)
                path.e()
                // The icon is stored in the cache only after builder.c() returns. A failure
                // partway through leaves the cache null, so the next call starts the construction
                // again.
                E0.e_2.b(builder, path.a, fill, 1.0f, null, 1.0f, 0, 14336)
                icon = builder.c()
                a0_2.j_3 = icon
            }
            ComponentsKt.CardTitle(icon, "Forecast track", null, null, composer, 48, 12)
            val composerImpl = composer as J_2
            // This b0 is closed by the q(false) after the loop. An empty points list still opens
            // and closes it, with no rows in between.
            composerImpl.b0(-1168497953)
            val modifier = q0.n_2.a
            // Each iteration opens its own row with f0 and closes it with q(true) at the end of
            // the iteration. A continue or early return inside the loop would leave that row
            // unclosed.
            for (point in s.points) {
                val color =
                    if (r_2.T(point.type, "x", false)) {
                        StormColors.getPOST_0d7_KjU()
                    } else {
                        StormColors.forMph_vNxB06k(point.windMph)
                    }
                // One row per track point: time, colour dot, category, wind
                val rowModifier = v.c_2.B(C0_2.a, 20f, 7f)
                val measurePolicy = x0_2.a(v.j_2.a, q0.b_2.p, composer, 48)
                // Long.hashCode folds the 64-bit T_2 into an int by XOR of its upper and lower 32
                // bits.
                val keyHash = java.lang.Long.hashCode(composerImpl.T_2)
                val localMap = composerImpl.m()
                val materialized = q0.a_2.c(composer, rowModifier)
                val factory = R0.g_2.b
                composerImpl.f0()
                // Whether l(factory) or p0() runs depends only on the S flag as read at this
                // moment.
                if (composerImpl.S) {
                    composerImpl.l(factory)
                } else {
                    composerImpl.p0()
                }
                a0.r_2.D(R0.g_2.f, composer, measurePolicy)
                a0.r_2.D(R0.g_2.e, composer, localMap)
                a0.r_2.D(R0.g_2.g, composer, keyHash)
                a0.r_2.z(composer, R0.g_2.h)
                a0.r_2.D(R0.g_2.d, composer, materialized)
                // Only a point whose hour is exactly 0 shows "Now". Every other hour, negative
                // ones included, uses point.valid.nhcWhen().
                val timeLabel = if (point.hour == 0) "Now" else nhcWhen(point.valid)
                val themeLocal = N3_2.b
                val timeStyle = (composerImpl.k(themeLocal) as J3_2).b.i
                F6.b(
                    timeLabel, C0_2.n(modifier, 96f), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    timeStyle, composer, 48, 0, 131068,
                )
                // The dot takes the colour chosen above, so its colour and the category text below
                // follow the same "x" test.
                v.p_2.a(0, composer, z_2.f(u0.g_2.a(C0_2.j(modifier, 12f), D.g_2.a), color, A_2.b))
                v.c_2.h(composer, C0_2.n(modifier, 8f))
                val windMph = point.windMph
                val type = point.type
                // Thresholds are checked from the highest down and each one is inclusive. windMph
                // 111 gives "Cat 3", 110 falls to "Cat 2", and 38 gives "Depression". A null wind
                // gives an em dash unless the "x" check matched first.
                val category =
                    if (r_2.T(type, "x", false)) {
                        "Post-tropical"
                    } else if (windMph == null) {
                        "\u2014"
                    } else if (windMph >= 157) {
                        "Cat 5"
                    } else if (windMph >= 130) {
                        "Cat 4"
                    } else if (windMph >= 111) {
                        "Cat 3"
                    } else if (windMph >= 96) {
                        "Cat 2"
                    } else if (windMph >= 74) {
                        "Cat 1"
                    } else if (windMph >= 39) {
                        "Trop. storm"
                    } else {
                        "Depression"
                    }
                val categoryStyle = (composerImpl.k(themeLocal) as J3_2).b.k
                // Layout weight must be positive
                if (!(1.0f > 0.0)) {
                    w.a_2.a("invalid weight; must be greater than zero")
                }
                F6.b(
                    category, k0_2(1.0f, true), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    categoryStyle, composer, 0, 0, 131068,
                )
                // A null wind shows an em dash; otherwise " mph" is appended, so 85 becomes "85
                // mph".
                val windText = point.windMph?.let { "$it mph" } ?: "\u2014"
                F6.b(
                    windText, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    (composerImpl.k(themeLocal) as J3_2).b.i, composer, 0, 0, 131070,
                )
                composerImpl.q(true)
            }
            // Closes the group opened by b0 before the loop, after the last row's q(true).
            composerImpl.q(false)
            val themeLocal = N3_2.b
            val noteStyle = (composerImpl.k(themeLocal) as J3_2).b.l
            val noteColor = (composerImpl.k(themeLocal) as J3_2).a.s
            val horizontalPadding = 20f
            // The note comes after all rows, with 20 as both side values, 4 above and 16 below in
            // the padding call.
            F6.b(
                "Times are shown in your time zone.",
                v.c_2.D(modifier, horizontalPadding, 4f, horizontalPadding, 16f),
                noteColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, noteStyle, composerImpl, 6, 0, 131064,
            )
        }
        return Unit
    }
}
