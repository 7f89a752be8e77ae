/*
 * Passes the text "Open settings" to F6.b on each call, or calls U() on the composer when the flag
 * bits and D() allow it. No state survives between calls.
 */
package com.allalia.weather.ui;

import U.F6;

import a0.J_2;


import v.z0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/* compiled from: SettingsFlows.kt */

final class ComposableSingletons$SettingsFlowsKt$lambda$417722119$1 implements Function3 {
    public static final ComposableSingletons$SettingsFlowsKt$lambda$417722119$1 INSTANCE = new ComposableSingletons$SettingsFlowsKt$lambda$417722119$1();

    public ComposableSingletons$SettingsFlowsKt$lambda$417722119$1() {
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object flags) {
        z0_2 $this$TextButton = (z0_2) scope;
        a0.l_2 $composer = (a0.l_2) composer;
        int num = ((Number) flags).intValue();
        // The scope is checked only for null and is never used further.
        Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
        // Worked mask: flags 48 & 17 = 16, so this case can skip; flags 49 & 17 = 17, so it
        // cannot.
        J_2 composerImpl;
        // Skip recomposition when inputs are unchanged and the composer allows skipping
        if ((num & 0x11) == 16 && (composerImpl = (J_2) $composer).D()) {
            composerImpl.U();
        } else {
            F6.b("Open settings", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 262142);
        }
        // Both branches end here, so the Function3 contract always receives Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
