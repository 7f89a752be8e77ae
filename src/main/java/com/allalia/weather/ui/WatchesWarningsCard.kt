/*
 * Builds the "Watches & warnings" card. For each raw string in advisory.watches, it takes the
 * first element of K4.k_2.i0(raw) as a heading and checks it against six fixed titles. It then
 * emits a badge row, followed by one bulleted line for each element passed on by J4.k_2.K. The
 * matched title picks both the badge colour and the heading text. Unmatched headings fall back to
 * the theme colour a.a and to K4.k_2.n0(firstLine, "..."). Everything sits in one column opened
 * with f0 and closed by the last q(true), with inner b0 and q(false) groups nested strictly inside
 * it.
 */
package com.allalia.weather.ui

import U.F6
import U.J3_2
import U.N3_2
import a0.J_2
import a0.r_2
import com.allalia.weather.data.Advisory
import o.z_2
import v.C0_2
import v.x0_2
import v.x_2
import x0.A_2

internal class WatchesWarningsCard(private val advisory: Advisory) : Function2<Any?, Any?, Any?> {
    override fun invoke(
        composerArg: Any?,
        changedArg: Any?,
    ): Any {
        val composer = composerArg as a0.l_2
        if (((changedArg as Number).toInt() and 3) == 2 && (composer as J_2).D()) {
            (composer as J_2).U()
        } else {
            ComponentsKt.CardTitle(N3.b_2.l(), "Watches & warnings", null, null, composer, 48, 12)
            val modifier = q0.n_2.a
            val horizontalPadding = 20f
            val columnModifier = v.c_2.E(modifier, horizontalPadding, 0.0f, horizontalPadding, 16f, 2)
            val measurePolicy = x_2.a(v.j_2.c, q0.b_2.r, composer, 0)
            val composerImpl = composer as J_2
            val keyHash = java.lang.Long.hashCode(composerImpl.T_2)
            val localMap = composerImpl.m()
            val materialized = q0.a_2.c(composer, columnModifier)
            val factory = R0.g_2.b
            composerImpl.f0()
            if (composerImpl.S) {
                composerImpl.l(factory)
            } else {
                composerImpl.p0()
            }
            r_2.D(R0.g_2.f, composer, measurePolicy)
            r_2.D(R0.g_2.e, composer, localMap)
            r_2.D(R0.g_2.g, composer, keyHash)
            r_2.z(composer, R0.g_2.h)
            r_2.D(R0.g_2.d, composer, materialized)
            composerImpl.b0(1102941937)
            // An empty watches list still opens and closes this group, with no rows in between.
            for (raw in advisory.watches) {
                val lineIterator = K4.k_2.i0(raw).iterator()
                // A raw entry whose sequence has no elements throws here and aborts the whole
                // card, so every watch must yield at least one element.
                if (!lineIterator.hasNext()) {
                    throw NoSuchElementException("Sequence is empty.")
                }
                val firstLine = lineIterator.next()
                // The first listed title found in the heading line wins
                var matchedTitle: String? = null
                for (title in o4.m_2.H(
                    arrayOf(
                        "Storm Surge Warning",
                        "Storm Surge Watch",
                        "Hurricane Warning",
                        "Hurricane Watch",
                        "Tropical Storm Warning",
                        "Tropical Storm Watch",
                    ),
                )) {
                    if (K4.k_2.W(firstLine, title, false)) {
                        matchedTitle = title
                        break
                    }
                }
                // The colour is chosen inside its own b0 group, which is closed right after by
                // q(false); both branches run inside it.
                composerImpl.b0(1102950951)
                val badgeColor =
                    if (matchedTitle != null) {
                        // Each of the six titles maps to a fixed colour constant. A null match, or
                        // any other value, uses the theme's a.a colour.
                        when (matchedTitle) {
                            "Tropical Storm Warning" -> A_2.d(4280640491L)
                            "Hurricane Watch" -> A_2.d(4294210230L)
                            "Hurricane Warning" -> A_2.d(4292617766L)
                            "Tropical Storm Watch" -> A_2.d(4294626325L)
                            "Storm Surge Warning" -> A_2.d(4286331629L)
                            "Storm Surge Watch" -> A_2.d(4291081725L)
                            else -> (composerImpl.k(N3_2.b) as J3_2).a.a
                        }
                    } else {
                        (composerImpl.k(N3_2.b) as J3_2).a.a
                    }
                composerImpl.q(false)
                val rowSpacing = 8f
                // Heading row: colour badge and title
                val rowModifier = v.c_2.E(modifier, 0.0f, rowSpacing, 0.0f, 0.0f, 13)
                val rowMeasurePolicy = x0_2.a(v.j_2.a, q0.b_2.p, composer, 48)
                val rowKeyHash = java.lang.Long.hashCode(composerImpl.T_2)
                val rowLocalMap = composerImpl.m()
                val rowMaterialized = q0.a_2.c(composer, rowModifier)
                val rowFactory = R0.g_2.b
                composerImpl.f0()
                if (composerImpl.S) {
                    composerImpl.l(rowFactory)
                } else {
                    composerImpl.p0()
                }
                r_2.D(R0.g_2.f, composer, rowMeasurePolicy)
                r_2.D(R0.g_2.e, composer, rowLocalMap)
                r_2.D(R0.g_2.g, composer, rowKeyHash)
                r_2.z(composer, R0.g_2.h)
                r_2.D(R0.g_2.d, composer, rowMaterialized)
                // The badge is given sizes 14 and 6 and a corner value of 3, and it is filled with
                // badgeColor.
                v.p_2.a(0, composer, z_2.f(u0.g_2.a(C0_2.k(modifier, 14f, 6f), D.g_2.b(3f)), badgeColor, A_2.b))
                v.c_2.h(composer, C0_2.n(modifier, rowSpacing))
                F6.b(
                    matchedTitle ?: K4.k_2.n0(firstLine, "..."), null, 0L, 0L, null, 0L, null, 0L, 0, false,
                    0, 0, null, (composerImpl.k(N3_2.b) as J3_2).b.i, composer, 0, 0, 131070,
                )
                composerImpl.q(true)
                composerImpl.b0(1102979487)
                // i0 is called again on raw rather than reusing lineIterator, whose first element
                // is already consumed. A watch yielding nothing after K still opens and closes the
                // b0 group.
                for (line in J4.k_2.K(K4.k_2.i0(raw), 1)) {
                    val bulletText = "\u2022 " + K4.k_2.m0(line, "* ")
                    val bulletStyle = (composerImpl.k(N3_2.b) as J3_2).b.l
                    F6.b(
                        bulletText, v.c_2.E(modifier, 22f, 2f, 0.0f, 0.0f, 12), 0L, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, null, bulletStyle, composer, 48, 0, 131068,
                    )
                }
                composerImpl.q(false)
            }
            // Closes the group opened before the watches loop, after the last watch's inner groups
            // have closed.
            composerImpl.q(false)
            // Closes the column opened with f0 at the top; it must remain the last composerImpl
            // call in the body.
            composerImpl.q(true)
        }
        return Unit
    }
}
