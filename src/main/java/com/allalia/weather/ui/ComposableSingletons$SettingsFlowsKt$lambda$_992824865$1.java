/*
 * Passes the text "Allow location all the time" to F6.b on each call, unless the flag bits and the
 * composer's D() result lead to U() instead.
 */
package com.allalia.weather.ui;

import U.F6;

import a0.J_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;


/* compiled from: SettingsFlows.kt */

final class ComposableSingletons$SettingsFlowsKt$lambda$_992824865$1 implements Function2 {
    public static final ComposableSingletons$SettingsFlowsKt$lambda$_992824865$1 INSTANCE = new ComposableSingletons$SettingsFlowsKt$lambda$_992824865$1();

    public ComposableSingletons$SettingsFlowsKt$lambda$_992824865$1() {
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        a0.l_2 $composer = (a0.l_2) composer;
        // Worked mask: flags 2 & 3 = 2 may skip, and flags 3 & 3 = 3 never does.
        J_2 composerImpl;
        // Skip recomposition when inputs are unchanged and the composer allows skipping
        if ((((Number) flags).intValue() & 3) == 2 && (composerImpl = (J_2) $composer).D()) {
            composerImpl.U();
        } else {
            F6.b("Allow location all the time", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 262142);
        }
        return Unit.INSTANCE;
    }
}
