/*
 * Shared composable body with a RowScope receiver. It rejects a null scope, then passes "Retry" to
 * F6.b unless the composer may skip. The null-check label names TextButton as the receiver.
 */
package com.allalia.weather.ui;

import U.F6;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

final class ComposableSingletons$HistoryKt$lambda$366210643$1 implements Function3 {
    /**
     * Single instance built in the static initializer, so every use shares one body object.
     */
    public static final ComposableSingletons$HistoryKt$lambda$366210643$1 INSTANCE;

    static {
        INSTANCE = new ComposableSingletons$HistoryKt$lambda$366210643$1();
    }

    public ComposableSingletons$HistoryKt$lambda$366210643$1() {
        super();
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        RowScope rowScope = (RowScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Throws if the scope is null and reports it as $this$TextButton. Past this check the
        // scope plays no further part.
        Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
        ComposerImpl composerImpl;
        // Skip when nothing changed and the composer allows skipping.
        if ((changed & 0x11) == 16 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            // Taken only when changed & 0x11 equals 16 and getSkipping() is true. For example 48
            // gives 16 and may skip, while 49 gives 17 and runs the call.
            composerImpl.skipToGroupEnd();
        } else {
            F6.b("Retry", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
        }
        return Unit.INSTANCE;
    }
}
