/*
 * Passes "Continue" to F6.b for a z0_2 receiver, leaving the other positional arguments at null,
 * 0L, 0 or false.
 */
package com.allalia.weather.ui;

import U.F6;

import a0.J_2;


import v.z0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

final class ComposableSingletons$SetupScreenKt$lambda$_360687496$1 implements Function3 {
    public static final ComposableSingletons$SetupScreenKt$lambda$_360687496$1 INSTANCE = new ComposableSingletons$SetupScreenKt$lambda$_360687496$1();

    @Override
    public final Object invoke(Object receiver, Object composerObj, Object changedObj) {
        z0_2 $this$Button = (z0_2) receiver;
        a0.l_2 composer = (a0.l_2) composerObj;
        // A null or non-Number third argument throws here, before the receiver null check runs.
        int $changed = ((Number) changedObj).intValue();
        Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
        J_2 composerImpl;
        // Skip when the inputs are unchanged and the composer allows skipping
        if (($changed & 0x11) == 16 && (composerImpl = (J_2) composer).D()) {
            composerImpl.U();
        } else {
            F6.b("Continue", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
        }
        // Returns Unit.INSTANCE on both paths.
        return Unit.INSTANCE;
    }

    public ComposableSingletons$SetupScreenKt$lambda$_360687496$1() {}
}
