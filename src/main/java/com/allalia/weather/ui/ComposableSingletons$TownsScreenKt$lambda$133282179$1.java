/*
 * Opens one vertical group with a left offset derived from AdaptiveKt.adaptiveSide_rAjV9yQ and
 * places the text "Community forecast" inside it. The group follows the same fixed order as the
 * other layouts: key hash, local map, materialized modifier, f0, node creation or reuse, the
 * setter calls, and a closing q(true).
 */
package com.allalia.weather.ui;

import U.F6;

import a0.J_2;
import a0.r0_2;
import a0.r_2;

import v.x_2;
import v.y_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$TownsScreenKt$lambda$133282179$1 implements Function2 {
    public static final ComposableSingletons$TownsScreenKt$lambda$133282179$1 INSTANCE = new ComposableSingletons$TownsScreenKt$lambda$133282179$1();

    public ComposableSingletons$TownsScreenKt$lambda$133282179$1() {
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        q0.q_2 modifier;
        a0.l_2 composer = (a0.l_2) composerObj;
        int changed = ((Number) changedObj).intValue();
        J_2 skippingComposer;
        // Skips only when (changed & 3) == 2 and D() is true; for example changed 6 may skip,
        // while changed 1 always lays out the group.
        if ((changed & 3) == 2 && (skippingComposer = (J_2) composer).D()) {
            skippingComposer.U();
        } else {
            // The first float given to v.c_2.E is the adaptiveSide result minus 16, so a result of
            // 24 gives 8 and a result of 12 gives -4; the trailing 14 is an argument mask passed
            // with the three zero floats.
            modifier = v.c_2.E(q0.n_2.a, AdaptiveKt.adaptiveSide_rAjV9yQ(0.0F, 0.0F, composer, 3) - 16, 0.0F, 0.0F, 0.0F, 14);
            y_2 measurePolicy = x_2.a(v.j_2.c, q0.b_2.r, composer, 0);
            J_2 composerImpl = (J_2) composer;
            int keyHash = Long.hashCode(composerImpl.T_2);
            r0_2 localMap = composerImpl.m();
            q0.q_2 materialized = q0.a_2.c(composer, modifier);
            R0.h_2.b.getClass();
            R0.f_2 nodeConstructor = R0.g_2.b;
            composerImpl.f0();
            // S decides between creating a node with nodeConstructor and reusing one through p0;
            // the setters below run either way.
            if (composerImpl.S) {
                composerImpl.l(nodeConstructor);
            } else {
                composerImpl.p0();
            }
            r_2.D(R0.g_2.f, composer, measurePolicy);
            r_2.D(R0.g_2.e, composer, localMap);
            Integer keyHashValue = keyHash;
            r_2.D(R0.g_2.g, composer, keyHashValue);
            // The apply step runs after the key hash and before the modifier setter, matching the
            // order used by the other layouts in this package.
            r_2.z(composer, R0.g_2.h);
            r_2.D(R0.g_2.d, composer, materialized);
            F6.b("Community forecast", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            // Closes the group opened at f0; it must stay paired with that call.
            composerImpl.q(true);
        }
        return Unit.INSTANCE;
    }
}
