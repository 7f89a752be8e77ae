/*
 * Draws one alert's card body as a column: a header row holding the icon, a text column with the
 * event name and an optional end time, and a More or Less label, then the detail texts while
 * openDelegate holds true. Each node follows the same steps: read the layout policy, hash, local
 * map and materialized modifier, open the node with f0, write those values, and close it with
 * q(true). Each conditional part sits in a b0 group with a fixed key, ended by q(false). Every
 * icon and text is drawn in fg.
 */
package com.allalia.weather.ui

import U.F6
import U.J3_2
import U.N3_2
import U.f3_2
import a0.J_2
import a0.d0_2
import a0.r_2
import com.allalia.weather.data.WeatherAlert
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import v.C0_2
import v.k0_2
import v.x0_2
import v.x_2
import v.z_2

/**
 * Card content for a single weather alert: an icon, the event name, when it ends and a More/Less hint.
 * While [openDelegate] is true, the headline, description, instruction and sender follow below.
 */
internal class AlertCardBody(
    private val alert: WeatherAlert,
    private val fg: Long,
    private val openDelegate: d0_2<Boolean>,
) : Function3<Any?, Any?, Any?, Any?> {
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
            val arrangement = v.j_2.c
            val alignment = q0.b_2.r
            val columnPolicy = x_2.a(arrangement, alignment, composer, 0)
            val composerImpl = composer as J_2
            // hash, localMap and materialized are read before f0 opens the node, then written into
            // it right after in a fixed order: policy, locals, hash, reuse, modifier.
            val hash = composerImpl.T_2.hashCode()
            val localMap = composerImpl.m()
            val materialized = q0.a_2.c(composer, padded)
            val nodeFactory = R0.g_2.b
            // Outer column node.
            composerImpl.f0()
            // When S is true a new node is built from nodeFactory; otherwise p0() is called
            // instead, and the writes below run in both cases.
            if (composerImpl.S) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.p0()
            }
            val setPolicy = R0.g_2.f
            r_2.D(setPolicy, composer, columnPolicy)
            val setLocals = R0.g_2.e
            r_2.D(setLocals, composer, localMap)
            val setHash = R0.g_2.g
            r_2.D(setHash, composer, hash)
            val reuse = R0.g_2.h
            r_2.z(composer, reuse)
            val setModifier = R0.g_2.d
            r_2.D(setModifier, composer, materialized)
            // Header row: icon, text column and the More/Less hint.
            val rowPolicy = x0_2.a(v.j_2.a, q0.b_2.p, composer, 48)
            val rowHash = composerImpl.T_2.hashCode()
            val rowLocals = composerImpl.m()
            val rowModifier = q0.a_2.c(composer, modifier)
            composerImpl.f0()
            if (composerImpl.S) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.p0()
            }
            r_2.D(setPolicy, composer, rowPolicy)
            r_2.D(setLocals, composer, rowLocals)
            C4.k_2.u(rowHash, composer, setHash, composer, reuse)
            r_2.D(setModifier, composer, rowModifier)
            val icon = N3.b_2.l()
            f3_2.a(icon, null, null, fg, composer, 48, 4)
            v.c_2.h(composer, C0_2.n(modifier, 10f))
            if (!(1.0f > 0.0)) {
                w.a_2.a("invalid weight; must be greater than zero")
            }
            val weight = k0_2(1.0f, true)
            val textColumnPolicy = x_2.a(arrangement, alignment, composer, 0)
            val textColumnHash = composerImpl.T_2.hashCode()
            val textColumnLocals = composerImpl.m()
            // The text column is the only node materialized from weight rather than from modifier
            // or padded.
            val textColumnModifier = q0.a_2.c(composer, weight)
            composerImpl.f0()
            if (composerImpl.S) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.p0()
            }
            r_2.D(setPolicy, composer, textColumnPolicy)
            r_2.D(setLocals, composer, textColumnLocals)
            C4.k_2.u(textColumnHash, composer, setHash, composer, reuse)
            r_2.D(setModifier, composer, textColumnModifier)
            F6.b(alert.event, null, fg, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (composerImpl.k(N3_2.b) as J3_2).b.h, composer, 0, 0, 131066)
            val ends = alert.ends
            // This outer group wraps the whole end-time block and is opened even when ends is
            // null; its q(false) comes after the inner group's.
            composerImpl.b0(1801122959)
            if (ends != null) {
                // An end time that fails to parse is left out.
                val parsed: Any? = try {
                    // toLocalDateTime keeps the clock time written in the string and drops its
                    // offset, so the shown time follows the alert's own offset, not the device
                    // zone.
                    OffsetDateTime.parse(ends).toLocalDateTime()
                } catch (e: Throwable) {
                    n4.n_2.d(e)
                }
                // parsed is kept only when n4.m_2.a(parsed) is null; otherwise time is null and no
                // Until line is drawn.
                val time = (if (n4.m_2.a(parsed) != null) null else parsed) as LocalDateTime?
                composerImpl.b0(1801127494)
                if (time != null) {
                    val date = time.toLocalDate()
                    // today comes from the device's default zone while date keeps the alert's
                    // offset, so near midnight the two can name different days.
                    val today = LocalDate.now()
                    val until = "Until " + Fmt.shortDay(date, today) + " " + Fmt.time(time)
                    F6.b(until, null, fg, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (composerImpl.k(N3_2.b) as J3_2).b.n, composer, 0, 0, 131066)
                }
                composerImpl.q(false)
            }
            composerImpl.q(false)
            // This closes the text column, so the More/Less text below sits in the header row
            // beside it.
            composerImpl.q(true)
            // The label names the action: Less while expanded, More while collapsed.
            val s: String = if (openDelegate.value as Boolean) "Less" else "More"
            F6.b(s, null, fg, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (composerImpl.k(N3_2.b) as J3_2).b.m, composer, 0, 0, 131066)
            composerImpl.q(true)
            // The details group is opened whether or not openDelegate is true, so the group
            // structure is the same in both states.
            composerImpl.b0(-1090775689)
            if (openDelegate.value as Boolean) {
                v.c_2.h(composer, C0_2.c(modifier, 8f))
                val headline: String? = alert.headline
                composerImpl.b0(-1090773452)
                if (headline != null) {
                    val headlineStyle = (composerImpl.k(N3_2.b) as J3_2).b.k
                    // Only this call passes a fifth argument, g1.l_2.k. Its last argument, 131002,
                    // differs from the others' 131066 by bit 6 (64).
                    F6.b(headline, null, fg, 0L, g1.l_2.k, 0L, null, 0L, 0, false, 0, 0, null, headlineStyle, composer, 1572864, 0, 131002)
                }
                composerImpl.q(false)
                // Description, instruction and sender each add their 6f spacer only when present,
                // so a null field leaves no gap. The 8f spacer above is drawn whenever the card is
                // expanded.
                val description: String? = alert.description
                composerImpl.b0(-1090769001)
                if (description != null) {
                    v.c_2.h(composer, C0_2.c(modifier, 6f))
                    // Description and instruction pass through K4.k_2.x0 and toString before
                    // display; headline and sender are shown as they stand.
                    F6.b(K4.k_2.x0(description).toString(), null, fg, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (composerImpl.k(N3_2.b) as J3_2).b.l, composer, 0, 0, 131066)
                }
                composerImpl.q(false)
                val instruction: String? = alert.instruction
                composerImpl.b0(-1090764457)
                if (instruction != null) {
                    v.c_2.h(composer, C0_2.c(modifier, 6f))
                    F6.b(K4.k_2.x0(instruction).toString(), null, fg, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (composerImpl.k(N3_2.b) as J3_2).b.l, composer, 0, 0, 131066)
                }
                composerImpl.q(false)
                val sender: String? = alert.sender
                if (sender != null) {
                    v.c_2.h(composer, C0_2.c(modifier, 6f))
                    F6.b(sender, null, fg, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (composerImpl.k(N3_2.b) as J3_2).b.o, composer, 0, 0, 131066)
                }
            }
            composerImpl.q(false)
            // Closes the outer column opened by the first f0.
            composerImpl.q(true)
        }
        return Unit
    }
}
