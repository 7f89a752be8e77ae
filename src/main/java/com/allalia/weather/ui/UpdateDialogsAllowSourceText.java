/*
 * Singleton lambda that, unless Compose lets it skip, passes a fixed multi-paragraph instruction
 * string and the current text style to F6.b along with the composer.
 */
package com.allalia.weather.ui;

import U.F6;
import U.J3_2;
import U.N3_2;

import androidx.compose.runtime.Composer;
import a0.J_2;
import a0.e1_2;

import kotlin.Unit;

final class UpdateDialogsAllowSourceText implements kotlin.jvm.functions.Function2 {
    public static final UpdateDialogsAllowSourceText INSTANCE = new UpdateDialogsAllowSourceText();

    public UpdateDialogsAllowSourceText() {
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Both arguments arrive untyped: the first must be a Composer and the second a Number
        // holding the change mask, or the casts throw.
        Composer composer = (Composer) o;
        J_2 composerImpl;
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((((Number) o1).intValue() & 3) == 2 && (composerImpl = J_2.of(composer)).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            e1_2 styleLocal = N3_2.b;
            // Fetched again because composerImpl is assigned only when the mask test passes; with
            // a mask of 3, 3 & 3 is 3, so it stays unset.
            J_2 impl = J_2.of(composer);
            // Text style is read from the current composition local
            F6.b("Android asks for this once.\n\nOn the next screen, turn on \u201cAllow from this source\u201d, then come back. The update continues by itself.",
                    null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((J3_2) impl.k(styleLocal)).b.k, impl, 6, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
