/*
 * Singleton three-argument lambda that, unless skipped, passes the fixed "Open settings" label and
 * the composer to F6.b and returns Unit.
 */
package com.allalia.weather.ui;

import U.F6;

import androidx.compose.runtime.Composer;
import a0.J_2;

import kotlin.Unit;

final class UpdateDialogsOpenSettingsButton implements kotlin.jvm.functions.Function3 {
    public static final UpdateDialogsOpenSettingsButton INSTANCE = new UpdateDialogsOpenSettingsButton();

    public UpdateDialogsOpenSettingsButton() {
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        // The first argument o is never read; only the composer and the int change mask decide the
        // outcome.
        Composer composer = (Composer) o1;
        int changed = ((Number) o2).intValue();
        J_2 composerImpl;
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((changed & 0x11) == 16 && (composerImpl = J_2.of(composer)).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            F6.b("Open settings", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
        }
        return Unit.INSTANCE;
    }
}
