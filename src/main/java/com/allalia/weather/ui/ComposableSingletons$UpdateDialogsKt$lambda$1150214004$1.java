/*
 * Draws the title "What's new", unless the change mask and D() allow the call to be skipped
 * through U().
 */
package com.allalia.weather.ui;

import U.F6;

import a0.J_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;


final class ComposableSingletons$UpdateDialogsKt$lambda$1150214004$1 implements Function2 {
    public static final ComposableSingletons$UpdateDialogsKt$lambda$1150214004$1 INSTANCE = new ComposableSingletons$UpdateDialogsKt$lambda$1150214004$1();

    public ComposableSingletons$UpdateDialogsKt$lambda$1150214004$1() {
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        a0.l_2 composer = (a0.l_2) composerObj;
        int changed = ((Number) changedObj).intValue();
        J_2 composerImpl;
        // Draws whenever (changed & 3) != 2 or D() is false; for example changed 1 always draws,
        // and changed 2 skips only if D() returns true.
        if ((changed & 3) != 2 || !(composerImpl = (J_2) composer).D()) {
            F6.b("What's new", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
        } else {
            composerImpl.U();
        }
        return Unit.INSTANCE;
    }
}
