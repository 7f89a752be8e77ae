/*
 * Passes F6.b a two-paragraph explanation of why location is needed while the app is closed, or
 * calls U() on the composer when the flags and D() allow skipping. It takes only a composer and
 * flags.
 */
package com.allalia.weather.ui;

import U.F6;

import a0.J_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;


/* compiled from: SettingsFlows.kt */

final class ComposableSingletons$SettingsFlowsKt$lambda$_1125148610$1 implements Function2 {
    public static final ComposableSingletons$SettingsFlowsKt$lambda$_1125148610$1 INSTANCE = new ComposableSingletons$SettingsFlowsKt$lambda$_1125148610$1();

    public ComposableSingletons$SettingsFlowsKt$lambda$_1125148610$1() {
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        a0.l_2 $composer = (a0.l_2) composer;
        // Worked mask: flags 2 & 3 = 2 may skip, and flags 1 & 3 = 1 always reach F6.b.
        J_2 composerImpl;
        // Skip recomposition when inputs are unchanged and the composer allows skipping
        if ((((Number) flags).intValue() & 3) == 2 && (composerImpl = (J_2) $composer).D()) {
            composerImpl.U();
        } else {
            // Unlike most text calls here, this passes 0 rather than 6 as the first int after the
            // composer. The "\n\n" puts a blank line between the two paragraphs.
            F6.b("To keep your weather, notifications and rain alerts tied to where you are, Community Weather needs your location even when the app is closed.\n\nOn the next screen choose “Allow all the time”. Your location stays on your phone and is only used to fetch the forecast for that spot.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 262142);
        }
        return Unit.INSTANCE;
    }
}
