/*
 * Calls f3_2.a with the value of b_2.q() and the composer, unless the skip check holds. It is a
 * stateless two-argument Kotlin function with one shared INSTANCE.
 */
package com.allalia.weather.ui;

import U.f3_2;

import a0.J_2;

import a0.l_2;



import E4.b_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$WidgetsSheetKt$lambda$_1699720923$1 implements Function2 {
    public static final ComposableSingletons$WidgetsSheetKt$lambda$_1699720923$1 INSTANCE = new ComposableSingletons$WidgetsSheetKt$lambda$_1699720923$1();

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Casts the composer, unboxes the mask through Number.intValue and returns Unit.INSTANCE.
        invoke((l_2) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(l_2 composer, int changed) {
        J_2 composerImpl;
        // Skip the group when nothing changed and the composer allows skipping
        if ((changed & 3) == 2 && (composerImpl = (J_2) composer).D()) {
            composerImpl.U();
        } else {
            f3_2.a(b_2.q(), null, null, 0L, composer, 48, 12);
        }
    }

    public ComposableSingletons$WidgetsSheetKt$lambda$_1699720923$1() {}
}
