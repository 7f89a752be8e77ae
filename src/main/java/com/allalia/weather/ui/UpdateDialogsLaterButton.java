/*
 * Singleton three-argument lambda that leaves its first argument unused and, when not skipped,
 * passes the fixed "Later" label to F6.b with the composer.
 */
package com.allalia.weather.ui;

import U.F6;

import androidx.compose.runtime.Composer;
import a0.J_2;

import kotlin.Unit;

final class UpdateDialogsLaterButton implements kotlin.jvm.functions.Function3 {
    public static final UpdateDialogsLaterButton INSTANCE = new UpdateDialogsLaterButton();

    public UpdateDialogsLaterButton() {
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        Composer composer = (Composer) o1;
        // The mask comes from the third argument; a value of 16 passes the 0x11 test (16 & 17 =
        // 16), while 1 yields 1 and always renders.
        int changed = ((Number) o2).intValue();
        J_2 composerImpl;
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((changed & 0x11) == 16 && (composerImpl = J_2.of(composer)).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            F6.b("Later", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
        }
        return Unit.INSTANCE;
    }
}
