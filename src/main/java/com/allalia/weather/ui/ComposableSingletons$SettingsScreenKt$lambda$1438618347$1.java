/*
 * Passes the label for the Follow me in the background option to F6.b.
 */
package com.allalia.weather.ui;

import U.F6;

import a0.J_2;
import a0.l_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;


final class ComposableSingletons$SettingsScreenKt$lambda$1438618347$1 implements Function2 {
    public static final ComposableSingletons$SettingsScreenKt$lambda$1438618347$1 INSTANCE = new ComposableSingletons$SettingsScreenKt$lambda$1438618347$1();

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        l_2 composer = (l_2) composerObject;
        // As in the other plain labels, only changed & 3 equal to 2, together with D() returning
        // true, skips the text.
        if ((((Number) changedObject).intValue() & 3) == 2 && ((J_2) composer).D()) {
            ((J_2) composer).U();
        } else {
            // The same wording is quoted inside the tip text that asks the user to turn this
            // option on, so renaming the option means updating both strings.
            F6.b("Follow me in the background", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
        }
        return Unit.INSTANCE;
    }

    public ComposableSingletons$SettingsScreenKt$lambda$1438618347$1() {}
}
