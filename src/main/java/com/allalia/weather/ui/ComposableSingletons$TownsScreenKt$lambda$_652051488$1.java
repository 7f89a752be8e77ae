/*
 * Draws the label "Try again", unless the change mask and D() allow skipping through U(). The
 * first argument is never read.
 */
package com.allalia.weather.ui;

import U.F6;

import a0.J_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;


final class ComposableSingletons$TownsScreenKt$lambda$_652051488$1 implements Function3 {
    public static final ComposableSingletons$TownsScreenKt$lambda$_652051488$1 INSTANCE = new ComposableSingletons$TownsScreenKt$lambda$_652051488$1();

    public ComposableSingletons$TownsScreenKt$lambda$_652051488$1() {
    }

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
        a0.l_2 composer = (a0.l_2) composerObj;
        int changed = ((Number) changedObj).intValue();
        J_2 composerImpl;
        // (changed & 17) == 16 with D() true skips; for example 16 may skip, while 17 gives 17 and
        // always draws.
        if ((changed & 17) == 16 && (composerImpl = (J_2) composer).D()) {
            composerImpl.U();
        } else {
            F6.b("Try again", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
        }
        return Unit.INSTANCE;
    }
}
