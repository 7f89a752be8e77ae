/*
 * Singleton lambda that, unless Compose allows a skip, passes the fixed "Notify me about updates"
 * label and the composer to F6.b.
 */
package com.allalia.weather.ui;

import U.F6;

import androidx.compose.runtime.Composer;
import a0.J_2;

import kotlin.Unit;

final class UpdateDialogsNotifyText implements kotlin.jvm.functions.Function2 {
    public static final UpdateDialogsNotifyText INSTANCE = new UpdateDialogsNotifyText();

    public UpdateDialogsNotifyText() {
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        J_2 composerImpl;
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((((Number) o1).intValue() & 3) == 2 && (composerImpl = J_2.of(composer)).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            F6.b("Notify me about updates", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0,
                    262142);
        }
        // Unit is the only result; the lambda's whole effect is the F6.b call made on the
        // composer.
        return Unit.INSTANCE;
    }
}
