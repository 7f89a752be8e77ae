/*
 * Singleton lambda that, unless skipped, passes the value from E2.M_2.q() to f3_2.a together with
 * the composer.
 */
package com.allalia.weather.ui;

import E2.M_2;

import U.f3_2;

import androidx.compose.runtime.Composer;
import a0.J_2;

import kotlin.Unit;

final class UpdateDialogsTopicIcon implements kotlin.jvm.functions.Function2 {
    public static final UpdateDialogsTopicIcon INSTANCE = new UpdateDialogsTopicIcon();

    public UpdateDialogsTopicIcon() {
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        J_2 composerImpl;
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((((Number) o1).intValue() & 3) == 2 && (composerImpl = J_2.of(composer)).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // Uses M_2.q() where UpdateDialogsIcon uses x_2.u(); the remaining arguments to f3_2.a
            // are identical across these icon lambdas.
            f3_2.a(M_2.q(), null, null, 0L, composer, 48, 12);
        }
        return Unit.INSTANCE;
    }
}
