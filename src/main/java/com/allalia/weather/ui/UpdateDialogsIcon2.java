/*
 * Same body as UpdateDialogsIcon: unless skipped, the result of x_2.u() goes to f3_2.a with the
 * composer, so either singleton gives the same output.
 */
package com.allalia.weather.ui;

import F2.x_2;

import U.f3_2;

import androidx.compose.runtime.Composer;
import a0.J_2;

import kotlin.Unit;

final class UpdateDialogsIcon2 implements kotlin.jvm.functions.Function2 {
    public static final UpdateDialogsIcon2 INSTANCE = new UpdateDialogsIcon2();

    public UpdateDialogsIcon2() {
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        J_2 composerImpl;
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((((Number) o1).intValue() & 3) == 2 && (composerImpl = J_2.of(composer)).getSkipping()) {
            // The skipping path ends the group without calling x_2.u() at all.
            composerImpl.skipToGroupEnd();
        } else {
            f3_2.a(x_2.u(), null, null, 0L, composer, 48, 12);
        }
        return Unit.INSTANCE;
    }
}
