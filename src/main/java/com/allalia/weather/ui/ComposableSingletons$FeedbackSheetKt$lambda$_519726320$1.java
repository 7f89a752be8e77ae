/*
 * Shared composable body that, unless the composer skips it, passes the literal "Name (optional)"
 * to F6.b with the composer and the fixed values 6, 0 and 262142.
 */
package com.allalia.weather.ui;

import U.F6;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$FeedbackSheetKt$lambda$_519726320$1 implements Function2 {
    /**
     * Created once in the static initializer. ComposableSingletons$FeedbackSheetKt wraps this
     * object under key -519726320.
     */
    public static final ComposableSingletons$FeedbackSheetKt$lambda$_519726320$1 INSTANCE;

    static {
        INSTANCE = new ComposableSingletons$FeedbackSheetKt$lambda$_519726320$1();
    }

    public ComposableSingletons$FeedbackSheetKt$lambda$_519726320$1() {
        super();
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ComposerImpl composerImpl;
        // Skip when nothing changed and the composer allows skipping.
        if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            // Taken only when changed & 3 equals 2 and getSkipping() is true. For example 6 gives
            // 6 & 3 = 2 and may skip, while 7 gives 3 and runs the call.
            composerImpl.skipToGroupEnd();
        } else {
            F6.b("Name (optional)", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
        }
        return Unit.INSTANCE;
    }
}
