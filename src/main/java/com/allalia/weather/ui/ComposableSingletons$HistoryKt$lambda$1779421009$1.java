/*
 * Shared composable body with a RowScope receiver. Unless skipped, it makes three calls in a fixed
 * order: f3_2.a with E4.b_2.m() and C0_2.j(modifier, 18), then v.c_2.h with C0_2.n(modifier, 8),
 * then F6.b with "Pick any date & time". The null-check label names OutlinedButton as the
 * receiver.
 */
package com.allalia.weather.ui;

import U.F6;
import U.f3_2;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import v.C0_2;
import kotlin.jvm.internal.Intrinsics;

final class ComposableSingletons$HistoryKt$lambda$1779421009$1 implements Function3 {
    /**
     * Single instance built in the static initializer and shared by every caller.
     */
    public static final ComposableSingletons$HistoryKt$lambda$1779421009$1 INSTANCE;

    static {
        INSTANCE = new ComposableSingletons$HistoryKt$lambda$1779421009$1();
    }

    public ComposableSingletons$HistoryKt$lambda$1779421009$1() {
        super();
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        RowScope rowScope = (RowScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Throws if the scope is null and reports it as $this$OutlinedButton.
        Intrinsics.checkNotNullParameter(rowScope, "$this$OutlinedButton");
        ComposerImpl composerImpl;
        // Skip when nothing changed and the composer allows skipping.
        if ((changed & 0x11) == 16 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            // Skips when changed & 0x11 equals 16, for example 18 gives 16. A mask of 17 gives 17
            // and runs all three calls.
            composerImpl.skipToGroupEnd();
        } else {
            ImageVector icon = E4.b_2.m();
            // One modifier value, q0.n_2.a, is the base for both C0_2.j with 18 and C0_2.n with 8.
            q0.n_2 modifier = q0.n_2.a;
            f3_2.a(icon, null, C0_2.j(modifier, 18), 0L, composer, 0x1b0, 8);
            // Placed between the two other calls, so the composer receives it after the f3_2.a
            // call and before the text. Moving it changes that order.
            v.c_2.h(composer, C0_2.n(modifier, 8));
            F6.b("Pick any date & time", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
        }
        return Unit.INSTANCE;
    }
}
