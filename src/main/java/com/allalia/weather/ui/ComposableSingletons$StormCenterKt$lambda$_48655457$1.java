/*
 * Draws the icon returned by E4.b_2.l() with the description "Close", unless the change mask and
 * D() allow skipping, in which case only U() runs.
 */
package com.allalia.weather.ui;

import U.f3_2;

import a0.J_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;


final class ComposableSingletons$StormCenterKt$lambda$_48655457$1 implements Function2 {
    public static final ComposableSingletons$StormCenterKt$lambda$_48655457$1 INSTANCE = new ComposableSingletons$StormCenterKt$lambda$_48655457$1();

    public ComposableSingletons$StormCenterKt$lambda$_48655457$1() {
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        a0.l_2 composer = (a0.l_2) composerObj;
        int changed = ((Number) changedObj).intValue();
        J_2 composerImpl;
        // Draws unless (changed & 3) == 2 and D() is true; for example changed 2 may skip, and
        // changed 3 gives 3 and always draws.
        if ((changed & 3) != 2 || !(composerImpl = (J_2) composer).D()) {
            E0.f_2 closeIcon = E4.b_2.l();
            f3_2.a(closeIcon, "Close", null, 0L, composer, 48, 12);
        } else {
            composerImpl.U();
        }
        return Unit.INSTANCE;
    }
}
