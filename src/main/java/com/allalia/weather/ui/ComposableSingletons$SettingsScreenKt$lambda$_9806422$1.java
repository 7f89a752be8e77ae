/*
 * Passes the fixed "Home-screen widgets" heading to F6.b with changed flag 6, using a singleton
 * Function2 that keeps no state and returns Unit on both branches.
 */
package com.allalia.weather.ui;

import U.F6;

import a0.J_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;


final class ComposableSingletons$SettingsScreenKt$lambda$_9806422$1 implements Function2 {
    public static final ComposableSingletons$SettingsScreenKt$lambda$_9806422$1 INSTANCE = new ComposableSingletons$SettingsScreenKt$lambda$_9806422$1();

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        a0.l_2 composer = (a0.l_2) composerObject;
        J_2 composerImpl;
        if ((((Number) changedObject).intValue() & 3) == 2 && (composerImpl = (J_2) composer).D()) {
            composerImpl.U();
        } else {
            // Only the string differs from the "Version" lambda; every other argument, including 6
            // and 262142, matches it exactly.
            F6.b("Home-screen widgets", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
        }
        return Unit.INSTANCE;
    }

    public ComposableSingletons$SettingsScreenKt$lambda$_9806422$1() {}
}
