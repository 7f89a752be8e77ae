/*
 * Lays out an outer horizontal group that holds a 32-unit icon, a 12-unit spacer and an inner
 * vertical group with the "No active storms" heading and an explanatory body line. Every text
 * style and color is read from the one theme value returned by composerImpl.k(N3_2.b). Both groups
 * open in the same order: hash T_2, read the local map from m(), materialize the modifier, call
 * f0, then either l(nodeConstructor) or p0 depending on S, then run the setter sequence. The two
 * q(true) calls at the end close these two groups.
 */
package com.allalia.weather.ui;

import U.F6;
import U.J3_2;
import U.N3_2;
import U.f3_2;

import a0.J_2;
import a0.e1_2;
import a0.r0_2;
import a0.r_2;

import c1.Q_2;

import v.C0_2;
import v.x0_2;
import v.x_2;
import v.y0_2;
import v.y_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$StormCenterKt$lambda$1708850210$1 implements Function2 {
    public static final ComposableSingletons$StormCenterKt$lambda$1708850210$1 INSTANCE = new ComposableSingletons$StormCenterKt$lambda$1708850210$1();

    public ComposableSingletons$StormCenterKt$lambda$1708850210$1() {
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        a0.l_2 composer = (a0.l_2) composerObj;
        J_2 skippingComposer;
        // The body is skipped only when (changed & 3) == 2 and D() returns true; for example
        // changed 6 gives 6 & 3 = 2 and may skip, while changed 1 gives 1 and always builds the
        // layout.
        if ((((Number) changedObj).intValue() & 3) == 2 && (skippingComposer = (J_2) composer).D()) {
            skippingComposer.U();
        } else {
            q0.n_2 modifierCompanion = q0.n_2.a;
            // The modifier is padded by 20 on the outer group only; the inner group materializes
            // the bare companion modifier.
            q0.q_2 rowModifier = v.c_2.A(modifierCompanion, 20);
            q0.h_2 verticalAlignment = q0.b_2.p;
            y0_2 rowMeasurePolicy = x0_2.a(v.j_2.a, verticalAlignment, composer, 48);
            J_2 composerImpl = (J_2) composer;
            int rowKeyHash = Long.hashCode(composerImpl.T_2);
            r0_2 rowLocalMap = composerImpl.m();
            q0.q_2 rowMaterialized = q0.a_2.c(composer, rowModifier);
            R0.h_2.b.getClass();
            R0.f_2 nodeConstructor = R0.g_2.b;
            composerImpl.f0();
            // S picks between creating a node with nodeConstructor and reusing the current one
            // through p0; either branch must be followed by the same setter calls below.
            if (composerImpl.S) {
                composerImpl.l(nodeConstructor);
            } else {
                composerImpl.p0();
            }
            // The setters and the apply step are fetched once here and reused for the inner group,
            // so both groups apply values in the same order: measure policy, local map, key hash,
            // apply step, modifier.
            R0.e_2 setMeasurePolicy = R0.g_2.f;
            r_2.D(setMeasurePolicy, composer, rowMeasurePolicy);
            R0.e_2 setLocalMap = R0.g_2.e;
            r_2.D(setLocalMap, composer, rowLocalMap);
            Integer rowKeyHashValue = rowKeyHash;
            R0.e_2 setKeyHash = R0.g_2.g;
            r_2.D(setKeyHash, composer, rowKeyHashValue);
            R0.d_2 applyNode = R0.g_2.h;
            r_2.z(composer, applyNode);
            R0.e_2 setModifier = R0.g_2.d;
            r_2.D(setModifier, composer, rowMaterialized);
            E0.f_2 stormIcon = a.a_2.B();
            q0.q_2 iconModifier = C0_2.j(modifierCompanion, 32);
            e1_2 themeLocal = N3_2.b;
            f3_2.a(stormIcon, null, iconModifier, ((J3_2) composerImpl.k(themeLocal)).a.a, composer, 432, 0);
            v.c_2.h(composer, C0_2.n(modifierCompanion, 12));
            y_2 columnMeasurePolicy = x_2.a(v.j_2.c, q0.b_2.r, composer, 0);
            int columnKeyHash = Long.hashCode(composerImpl.T_2);
            r0_2 columnLocalMap = composerImpl.m();
            q0.q_2 columnMaterialized = q0.a_2.c(composer, modifierCompanion);
            composerImpl.f0();
            if (composerImpl.S) {
                composerImpl.l(nodeConstructor);
            } else {
                composerImpl.p0();
            }
            r_2.D(setMeasurePolicy, composer, columnMeasurePolicy);
            r_2.D(setLocalMap, composer, columnLocalMap);
            // C4.k_2.u takes the key hash, the key-hash setter and the apply step in one call, in
            // place of the separate D and z calls used for the outer group.
            C4.k_2.u(columnKeyHash, composer, setKeyHash, composer, applyNode);
            r_2.D(setModifier, composer, columnMaterialized);
            F6.b("No active storms", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((J3_2) composerImpl.k(themeLocal)).b.h, composer, 6, 0, 131070);
            Q_2 bodyStyle = ((J3_2) composerImpl.k(themeLocal)).b.l;
            // The body text passes the theme's a.s color as its third argument, and its final mask
            // is 131066 instead of the heading's 131070, a difference of 4 that moves with that
            // supplied color.
            F6.b("The National Hurricane Center isn't tracking any tropical storms right now. The outlook below shows what might form.", null, ((J3_2) composerImpl.k(themeLocal)).a.s, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 6, 0, 131066);
            // The first q(true) closes the inner vertical group and the second closes the outer
            // group opened at the first f0; removing either leaves a group unbalanced.
            composerImpl.q(true);
            composerImpl.q(true);
        }
        return Unit.INSTANCE;
    }
}
