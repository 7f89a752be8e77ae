/*
 * Passes the label for the automatic crash report option to F6.b.
 */
package com.allalia.weather.ui;

import U.F6;

import a0.J_2;
import a0.l_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;


final class ComposableSingletons$SettingsScreenKt$lambda$123780489$1 implements Function2 {
    public static final ComposableSingletons$SettingsScreenKt$lambda$123780489$1 INSTANCE = new ComposableSingletons$SettingsScreenKt$lambda$123780489$1();

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        l_2 composer = (l_2) composerObject;
        // When changed & 3 equals 2 and D() returns true, U() runs and no text is passed on.
        if ((((Number) changedObject).intValue() & 3) == 2 && ((J_2) composer).D()) {
            ((J_2) composer).U();
        } else {
            // Only the string differs from the other plain labels; all other arguments stay null,
            // zero or false.
            F6.b("Send crash reports automatically", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
        }
        return Unit.INSTANCE;
    }

    public ComposableSingletons$SettingsScreenKt$lambda$123780489$1() {}
}
