/*
 * Singleton lambda taking a Composer and a change mask that passes the fixed "Check for updates"
 * label to F6.b unless the skip test succeeds.
 */
package com.allalia.weather.ui;

import U.F6;

import androidx.compose.runtime.Composer;
import a0.J_2;

import kotlin.Unit;

final class UpdateDialogsCheckUpdatesText implements kotlin.jvm.functions.Function2 {
    public static final UpdateDialogsCheckUpdatesText INSTANCE = new UpdateDialogsCheckUpdatesText();

    public UpdateDialogsCheckUpdatesText() {
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The two-argument form reads the mask from its second argument, while the three-argument
        // button lambdas in this package read it from their third.
        Composer composer = (Composer) o;
        J_2 composerImpl;
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((((Number) o1).intValue() & 3) == 2 && (composerImpl = J_2.of(composer)).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            F6.b("Check for updates", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
        }
        return Unit.INSTANCE;
    }
}
