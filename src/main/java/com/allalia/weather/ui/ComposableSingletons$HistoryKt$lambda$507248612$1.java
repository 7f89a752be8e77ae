/*
 * Shared composable body with no parameters but the composer and the change mask. Unless skipped,
 * it passes E4.b_2.l() and the literal "Remove" to f3_2.a, with null, 0L and the values 0x30 and
 * 0xc.
 */
package com.allalia.weather.ui;

import U.f3_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$HistoryKt$lambda$507248612$1 implements Function2 {
    /**
     * Single instance built in the static initializer and reused on every call.
     */
    public static final ComposableSingletons$HistoryKt$lambda$507248612$1 INSTANCE;

    static {
        INSTANCE = new ComposableSingletons$HistoryKt$lambda$507248612$1();
    }

    public ComposableSingletons$HistoryKt$lambda$507248612$1() {
        super();
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ComposerImpl composerImpl;
        // Skip when nothing changed and the composer allows skipping.
        if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            // Taken only when changed & 3 equals 2 and getSkipping() is true. A mask of 2
            // qualifies, while 3 gives 3 and runs the f3_2.a call.
            composerImpl.skipToGroupEnd();
        } else {
            f3_2.a(E4.b_2.l(), "Remove", null, 0L, composer, 0x30, 0xc);
        }
        return Unit.INSTANCE;
    }
}
