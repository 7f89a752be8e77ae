/*
 * Passes the fixed string "Customize" and the composer to F6.b, unless the skip check holds. It is
 * stateless, so a single shared INSTANCE serves every caller.
 */
package com.allalia.weather.ui;

import U.F6;

import a0.J_2;

import a0.l_2;


import v.z0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class ComposableSingletons$WidgetsSheetKt$lambda$483611288$1 implements Function3 {
    /**
     * ComposableSingletons$WidgetsSheetKt wraps this instance under key 483611288.
     */
    public static final ComposableSingletons$WidgetsSheetKt$lambda$483611288$1 INSTANCE = new ComposableSingletons$WidgetsSheetKt$lambda$483611288$1();

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // This is the generic Kotlin entry point. It casts the arguments, unboxes the mask through
        // Number.intValue and returns Unit.INSTANCE.
        invoke((z0_2) scope, (l_2) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(z0_2 buttonScope, l_2 composer, int changed) {
        J_2 composerImpl;
        // Skip the group when nothing changed and the composer allows skipping
        if ((changed & 17) == 16 && (composerImpl = (J_2) composer).D()) {
            composerImpl.U();
        } else {
            F6.b("Customize", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
        }
    }

    public ComposableSingletons$WidgetsSheetKt$lambda$483611288$1() {}
}
