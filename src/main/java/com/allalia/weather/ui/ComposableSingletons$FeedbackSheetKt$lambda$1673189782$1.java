/*
 * Shared composable body with a RowScope receiver. It first rejects a null scope, then passes
 * "Done" to F6.b unless the composer may skip. The null-check label names FilledTonalButton as the
 * receiver.
 */
package com.allalia.weather.ui;

import U.F6;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

final class ComposableSingletons$FeedbackSheetKt$lambda$1673189782$1 implements Function3 {
    public static final ComposableSingletons$FeedbackSheetKt$lambda$1673189782$1 INSTANCE;

    static {
        INSTANCE = new ComposableSingletons$FeedbackSheetKt$lambda$1673189782$1();
    }

    public ComposableSingletons$FeedbackSheetKt$lambda$1673189782$1() {
        super();
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        RowScope rowScope = (RowScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Throws if the scope is null and reports it under the name $this$FilledTonalButton. Past
        // this check the scope is not used.
        Intrinsics.checkNotNullParameter(rowScope, "$this$FilledTonalButton");
        ComposerImpl composerImpl;
        // Skip when nothing changed and the composer allows skipping.
        if ((changed & 0x11) == 16 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            // Skipping needs changed & 0x11 to equal 16, meaning bit 4 is set and bit 0 is clear.
            // So 16 or 18 may skip, while 17 gives 17 and always runs.
            composerImpl.skipToGroupEnd();
        } else {
            F6.b("Done", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
        }
        return Unit.INSTANCE;
    }
}
