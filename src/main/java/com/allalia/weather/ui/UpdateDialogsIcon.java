/*
 * Singleton lambda that, unless skipped, passes the result of x_2.u() to f3_2.a with the composer,
 * matching UpdateDialogsIcon2 call for call.
 */
package com.allalia.weather.ui;

import F2.x_2;

import U.f3_2;

import androidx.compose.runtime.Composer;
import a0.J_2;

import kotlin.Unit;

final class UpdateDialogsIcon implements kotlin.jvm.functions.Function2 {
    public static final UpdateDialogsIcon INSTANCE = new UpdateDialogsIcon();

    public UpdateDialogsIcon() {
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Requires a Composer first and a Number second; an o1 of 2 with getSkipping() true ends
        // the group without drawing anything.
        Composer composer = (Composer) o;
        J_2 composerImpl;
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((((Number) o1).intValue() & 3) == 2 && (composerImpl = J_2.of(composer)).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            f3_2.a(x_2.u(), null, null, 0L, composer, 48, 12);
        }
        return Unit.INSTANCE;
    }
}
