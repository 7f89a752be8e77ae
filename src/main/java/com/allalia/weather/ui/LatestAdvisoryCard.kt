/*
 * Builds the "Latest advisory" card from one Advisory: a title, then a single column holding every
 * headline line, an optional block of label and value summary rows, and optional discussion text.
 * Each of the three parts has its own b0 and q(false) pair, which is opened and closed even when
 * that part is empty. The column is opened with f0 and closed only by the final q(true), so every
 * child must be emitted between those two calls.
 */
package com.allalia.weather.ui

import U.F6
import U.J3_2
import U.N3_2
import a0.J_2
import a0.r_2
import com.allalia.weather.data.Advisory
import v.C0_2
import v.k0_2
import v.x0_2
import v.x_2

internal class LatestAdvisoryCard(private val advisory: Advisory) : Function2<Any?, Any?, Any?> {
    override fun invoke(
        composerArg: Any?,
        changedArg: Any?,
    ): Any {
        val composer = composerArg as a0.l_2
        // The body is skipped and U() is called only when the low two bits of changedArg equal 2
        // and D() returns true.
        if (((changedArg as Number).toInt() and 3) == 2 && (composer as J_2).D()) {
            (composer as J_2).U()
        } else {
            ComponentsKt.CardTitle(f5.k_2.p(), "Latest advisory", null, null, composer, 48, 12)
            val modifier = q0.n_2.a
            val horizontalPadding = 20f
            // Column holding headline, summary rows and discussion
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
            composerImpl.b0(349651156)
            // Headline entries are emitted in list order, each with fontWeight g1.l_2.k and 4 as
            // the last padding value. An empty headline list emits nothing but still opens and
            // closes its group.
            for (line in advisory.headline) {
                val style = (composerImpl.k(N3_2.b) as J3_2).b.i
                val fontWeight = g1.l_2.k
                F6.b(
                    line, v.c_2.E(modifier, 0.0f, 0.0f, 0.0f, 4f, 7), 0L, 0L, fontWeight, 0L, null, 0L, 0, false,
                    0, 0, null, style, composer, 1572912, 0, 131004,
                )
            }
            composerImpl.q(false)
            composerImpl.b0(349656672)
            // An empty summary emits neither the 6 spacer nor any rows. The b0 group opened above
            // is still closed by the q(false) after this block.
            if (!advisory.summary.isEmpty()) {
                v.c_2.h(composer, C0_2.c(modifier, 6f))
                for (entry in advisory.summary) {
                    // Both casts throw ClassCastException when an entry's f or g is not a String,
                    // so the summary must hold only string pairs.
                    val label = entry.first as String
                    val value = entry.second as String
                    // Each pair becomes its own row, opened with f0 and closed by q(true) at the
                    // end of the iteration. The label is given C0_2.n with 120 and the value is
                    // given k0_2(1.0f, true).
                    val rowModifier = v.c_2.C(modifier, 0.0f, 2f, 1)
                    val rowMeasurePolicy = x0_2.a(v.j_2.a, q0.b_2.o, composer, 0)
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
                    val themeLocal = N3_2.b
                    val labelStyle = (composerImpl.k(themeLocal) as J3_2).b.l
                    // Labels take colour a.s from the theme, while values keep the default 0L
                    // colour argument and only change style.
                    val labelColor = (composerImpl.k(themeLocal) as J3_2).a.s
                    F6.b(
                        label, C0_2.n(modifier, 120f), labelColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        labelStyle, composer, 48, 0, 131064,
                    )
                    val valueStyle = (composerImpl.k(themeLocal) as J3_2).b.l
                    // Layout weight must be positive
                    if (!(1.0f > 0.0)) {
                        w.a_2.a("invalid weight; must be greater than zero")
                    }
                    F6.b(
                        value, k0_2(1.0f, true), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        valueStyle, composer, 0, 0, 131068,
                    )
                    composerImpl.q(true)
                }
            }
            composerImpl.q(false)
            val discussion = advisory.discussion
            composerImpl.b0(349674465)
            // A null discussion skips both the 8 spacer and the text. A non-null but empty string
            // still emits both.
            if (discussion != null) {
                v.c_2.h(composer, C0_2.c(modifier, 8f))
                F6.b(
                    discussion, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    (composerImpl.k(N3_2.b) as J3_2).b.k, composer, 0, 0, 131070,
                )
            }
            composerImpl.q(false)
            // This q(true) closes the column opened with f0 near the top, and it must come after
            // the discussion group's q(false).
            composerImpl.q(true)
        }
        return Unit
    }
}
