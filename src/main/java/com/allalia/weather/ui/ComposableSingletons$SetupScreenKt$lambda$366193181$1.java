/*
 * Builds an opening block of three strings, "Set up CWX", "Your community" and a longer
 * explanation, each passed to F6.b with a style and a color read from composer2.k(N3_2.b), each
 * followed by a v.c_2.h call taking 24, 4 or 8.
 */
package com.allalia.weather.ui;

import U.F6;
import U.J3_2;
import U.N3_2;

import a0.J_2;
import a0.e1_2;

import c1.Q_2;


import v.C0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

final class ComposableSingletons$SetupScreenKt$lambda$366193181$1 implements Function3 {
    public static final ComposableSingletons$SetupScreenKt$lambda$366193181$1 INSTANCE = new ComposableSingletons$SetupScreenKt$lambda$366193181$1();

    @Override
    public final Object invoke(Object receiver, Object composerObj, Object changedObj) {
        // The receiver must be an x.b_2 and the third argument a Number; any other type fails
        // these casts with ClassCastException before any F6.b call.
        x.b_2 $this$item = (x.b_2) receiver;
        a0.l_2 composer = (a0.l_2) composerObj;
        int $changed = ((Number) changedObj).intValue();
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        J_2 composerImpl;
        // Skip when the inputs are unchanged and the composer allows skipping
        if (($changed & 0x11) == 16 && (composerImpl = (J_2) composer).D()) {
            composerImpl.U();
        } else {
            e1_2 themeLocal = N3_2.b;
            J_2 composer2 = (J_2) composer;
            // Each text reads the same local twice, once for a style under .b and once for a color
            // under .a; the first two texts use .a.o and the last uses .a.s.
            Q_2 titleStyle = ((J3_2) composer2.k(themeLocal)).b.e;
            F6.b("Set up CWX", null, ((J3_2) composer2.k(themeLocal)).a.o, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer2, 6, 0, 131066);
            q0.n_2 modifierCompanion = q0.n_2.a;
            v.c_2.h(composer2, C0_2.c(modifierCompanion, 24));
            Q_2 headingStyle = ((J3_2) composer2.k(themeLocal)).b.h;
            F6.b("Your community", null, ((J3_2) composer2.k(themeLocal)).a.o, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, headingStyle, composer2, 6, 0, 131066);
            v.c_2.h(composer2, C0_2.c(modifierCompanion, 4));
            Q_2 bodyStyle = ((J3_2) composer2.k(themeLocal)).b.k;
            F6.b("Pick your community. CWX uses it for community forecasts, zmanim and Shabbos times. You can change it later in the Towns tab.", null, ((J3_2) composer2.k(themeLocal)).a.s, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer2, 6, 0, 131066);
            v.c_2.h(composer2, C0_2.c(modifierCompanion, 8));
        }
        // Both branches return the same Unit.INSTANCE value.
        return Unit.INSTANCE;
    }

    public ComposableSingletons$SetupScreenKt$lambda$366193181$1() {}
}
