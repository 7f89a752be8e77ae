/*
 * Draws the label "Open nhc.noaa.gov" followed by the icon returned by M_2.q() as a three-argument
 * function whose first argument is never read. The third argument, an int change mask, decides
 * whether the body runs or is skipped through U().
 */
package com.allalia.weather.ui;

import E2.M_2;

import U.F6;
import U.f3_2;

import a0.J_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;


final class ComposableSingletons$StormCenterKt$lambda$725483354$1 implements Function3 {
    public static final ComposableSingletons$StormCenterKt$lambda$725483354$1 INSTANCE = new ComposableSingletons$StormCenterKt$lambda$725483354$1();

    public ComposableSingletons$StormCenterKt$lambda$725483354$1() {
    }

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
        a0.l_2 composer = (a0.l_2) composerObj;
        int changed = ((Number) changedObj).intValue();
        J_2 composerImpl;
        // Skips only when (changed & 17) == 16 and D() is true; for example 16 or 18 gives 16 and
        // may skip, while 17 gives 17 and always draws.
        if ((changed & 17) == 16 && (composerImpl = (J_2) composer).D()) {
            composerImpl.U();
        } else {
            F6.b("Open nhc.noaa.gov", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            f3_2.a(M_2.q(), null, null, 0L, composer, 48, 12);
        }
        return Unit.INSTANCE;
    }
}
