/*
 * Supplies content for a z0_2 receiver: the icon from N2.f_2.r() passed to f3_2.a with
 * C0_2.j(q0.n_2.a, h0_2.e), a v.c_2.h call with C0_2.n(q0.n_2.a, h0_2.f), then "Allow location"
 * passed to F6.b.
 */
package com.allalia.weather.ui;

import U.F6;
import U.f3_2;
import U.h0_2;

import a0.J_2;


import v.C0_2;
import v.z0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

final class ComposableSingletons$SetupScreenKt$lambda$_1519844310$1 implements Function3 {
    public static final ComposableSingletons$SetupScreenKt$lambda$_1519844310$1 INSTANCE = new ComposableSingletons$SetupScreenKt$lambda$_1519844310$1();

    @Override
    public final Object invoke(Object receiver, Object composerObj, Object changedObj) {
        z0_2 $this$OutlinedButton = (z0_2) receiver;
        a0.l_2 composer = (a0.l_2) composerObj;
        int $changed = ((Number) changedObj).intValue();
        Intrinsics.checkNotNullParameter($this$OutlinedButton, "$this$OutlinedButton");
        J_2 composerImpl;
        // Skip when the inputs are unchanged and the composer allows skipping
        if (($changed & 0x11) == 16 && (composerImpl = (J_2) composer).D()) {
            composerImpl.U();
        } else {
            E0.f_2 icon = N2.f_2.r();
            q0.n_2 modifierCompanion = q0.n_2.a;
            // These calls receive the original composer reference rather than the J_2 cast, and
            // sizes come from h0_2 fields rather than literals.
            f3_2.a(icon, null, C0_2.j(modifierCompanion, h0_2.e), 0L, composer, 48, 8);
            v.c_2.h(composer, C0_2.n(modifierCompanion, h0_2.f));
            F6.b("Allow location", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
        }
        return Unit.INSTANCE;
    }

    public ComposableSingletons$SetupScreenKt$lambda$_1519844310$1() {}
}
