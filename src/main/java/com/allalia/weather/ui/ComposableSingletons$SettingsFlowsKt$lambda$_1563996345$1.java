/*
 * Builds a background-running explanation and passes it to F6.b, adding a paragraph whose presence
 * depends on Build.MANUFACTURER. When the flags match and D() returns true, it calls U() instead,
 * and the text is never built.
 */
package com.allalia.weather.ui;

import android.os.Build;

import U.F6;

import a0.J_2;

import K4.r_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/* compiled from: SettingsFlows.kt */

final class ComposableSingletons$SettingsFlowsKt$lambda$_1563996345$1 implements Function2 {
    public static final ComposableSingletons$SettingsFlowsKt$lambda$_1563996345$1 INSTANCE = new ComposableSingletons$SettingsFlowsKt$lambda$_1563996345$1();

    public ComposableSingletons$SettingsFlowsKt$lambda$_1563996345$1() {
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        a0.l_2 $composer = (a0.l_2) composer;
        // The skip test is checked first, so the string concatenation below runs only on the F6.b
        // path.
        J_2 composerImpl;
        // Skip recomposition when inputs are unchanged and the composer allows skipping
        if ((((Number) flags).intValue() & 3) == 2 && (composerImpl = (J_2) $composer).D()) {
            composerImpl.U();
        } else {
            // When r_2.M(Build.MANUFACTURER, "samsung") returns true, the "\n\nOn Samsung…"
            // paragraph is appended. Otherwise concat("") leaves the base text unchanged. Like the
            // location text, it passes 0 after the composer.
            F6.b("So the temperature in your notification updates every 15 minutes, even while your phone is asleep, let CWX run in the background. On the next screen tap “Allow”. It uses very little battery.".concat(r_2.M(Build.MANUFACTURER, "samsung") ? "\n\nOn Samsung, also open Settings → Battery → Background usage limits → Never sleeping apps and add CWX." : ""), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 262142);
        }
        return Unit.INSTANCE;
    }
}
