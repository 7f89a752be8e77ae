/*
 * Singleton lambda that, unless skipped, passes the result of a.a_2.D() to f3_2.a with the
 * composer.
 */
package com.allalia.weather.ui;

import U.f3_2;

import androidx.compose.runtime.Composer;
import a0.J_2;

import kotlin.Unit;

final class UpdateDialogsUpdateIcon implements kotlin.jvm.functions.Function2 {
    public static final UpdateDialogsUpdateIcon INSTANCE = new UpdateDialogsUpdateIcon();

    public UpdateDialogsUpdateIcon() {
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        J_2 composerImpl;
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((((Number) o1).intValue() & 3) == 2 && (composerImpl = J_2.of(composer)).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // Calls a.a_2.D() where UpdateDialogsErrorIcon calls a.a_2.E(); everything else in the
            // two classes matches.
            f3_2.a(a.a_2.D(), null, null, 0L, composer, 48, 12);
        }
        return Unit.INSTANCE;
    }
}
