/*
 * Holds shared list values (spacing, padding, tint), a corner shape chosen by position in a run, a
 * check icon whose vector is built once and kept in a static field, and a section that fades and
 * scales with a visibility flag. Both drawing functions share one shape: they branch on impl.R fed
 * from the changed bits. The true branch draws and the false branch calls impl.U. Afterwards, if
 * impl.u() returns a scope, they store a new object built from this and their arguments in its d
 * field.
 */
package app.compose

import U.D_2
import U.E_2
import U.F5
import U.Q3_2
import U.f3_2
import U.h0_2

object ListComponents {

    val spacing = Z.O_2.g

    /**
     * Shape for the entry at [index] of [count]: the full corner shape when the entry stands
     * alone, its first or last form at either end of the run, and [x0.A_2.b] in between.
     */
    @JvmStatic
    fun itemShape(index: Int, count: Int, composer: a0.l_2): x0.S {
        val corner = F5.c(Z.O_2.j, composer) as D.e_2
        // With count 3, index 0 gets F5.d(corner), index 2 gets F5.a(corner) and index 1 gets
        // x0.A_2.b. The count == 1 test comes first, so a lone entry at index 0 keeps the full
        // corner shape and not the first-entry form.
        return when {
            count == 1 -> corner
            index == 0 -> F5.d(corner)
            index == count - 1 -> F5.a(corner)
            else -> x0.A_2.b
        }
    }

    val contentPadding = v.t0_2(12f, h0_2.a.b, 12f, h0_2.a.d)

    /**
     * Draws the check icon, building its vector on first use and caching it in [V.b0_2.d].
     */
    fun checkIcon(composer: a0.l_2, changed: Int) {
        val impl = composer as a0.J_2
        impl.d0(-1273041460)
        if (impl.R(1 and changed, (changed and 3) != 2)) {
            var icon = V.b0_2.d
            // The static field is checked before building, so only the first call pays for the
            // builder and path list; later calls reuse the stored vector.
            if (icon == null) {
                val builder = E0.e_2("Filled.Check", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
                E0.I_2.a
                val fill = x0.U_2(x0.t_2.b)
                val path = ArrayList<Any>(32)
                // Seven entries are added in drawing order, with coordinates inside the 24-unit
                // box given to the builder; reordering them changes the shape drawn.
                path.add(E0.o_2(9.0f, 16.17f))
                path.add(E0.n_2(4.83f, 12.0f))
                path.add(E0.v_2(-1.42f, 1.41f))
                path.add(E0.n_2(9.0f, 19.0f))
                path.add(E0.n_2(21.0f, 7.0f))
                path.add(E0.v_2(-1.41f, -1.41f))
                path.add(E0.k_2.c)
                E0.e_2.b(builder, path, fill, 1.0f, null, 1.0f, 0, 14336)
                icon = builder.c()
                // Stored before drawing, so even this first call leaves the cache filled.
                V.b0_2.d = icon
            }
            f3_2.a(icon, null, v.C0_2.j(q0.n_2.a, iconTint), 0L, impl, 48, 8)
        } else {
            impl.U()
        }
        val scope = impl.u()
        if (scope != null) {
            // Captures this object and the caller's changed value.
            scope.d = F.F_2(this, changed, 18)
        }
    }

    val iconTint = Z.O_2.l

    /**
     * Fades and scales the section in and out as [visible] changes.
     */
    fun animatedSection(visible: Boolean, content: k0.e_2, composer: a0.l_2, changed: Int) {
        val impl = composer as a0.J_2
        impl.d0(-657462570)
        // The low bits become 4 when impl.h(visible) is true and 2 otherwise, then changed and
        // 0x1b0 are ORed in. For example, changed 0 with h true gives 0x1b4.
        val dirty = (if (impl.h(visible)) 4 else 2) or changed or 0x1b0
        val shownContent: k0.e_2
        // 0x93 is 147, so the test is false only when the masked bits equal 0x92. With dirty
        // 0x1b4, masking gives 0x90, which is 144, not 146, so this branch draws.
        if (impl.R(dirty and 1, (dirty and 0x93) != 146)) {
            shownContent = E_2.s
            impl.b0(-1416240287)
            val transition = l.V_2.b
            val enter = l.O_2.d(E_2.F(Z.G_2.DefaultEffects, impl), 2)
            val origin = x0.A_2.i(0.0f, 1.0f)
            val spec = E_2.F(Z.G_2.FastSpatial, impl)
            // Only the bits of dirty under mask 0xe are forwarded, combined with 0x30000.
            l.z_2.c(
                visible,
                null,
                enter.a(l.U_2(l.k0_2(null, null, null, l.a0_2(0.0f, origin, spec), null, 119))),
                transition,
                null,
                k0.f_2.e(2059591811, D_2(5), impl),
                impl,
                (dirty and 0xe) or 0x30000,
                18
            )
            impl.q(false)
        } else {
            impl.U()
            shownContent = content
        }
        val scope = impl.u()
        if (scope != null) {
            // Captures the caller's changed value, not dirty.
            scope.d = Q3_2(this, visible, shownContent, changed)
        }
    }
}
