/*
 * Builds a settings footer line from a fixed app label plus an optional demo suffix picked by
 * RainDemo.getMode(), then passes the string and the composer to F6.b. One shared INSTANCE serves
 * every call because the lambda holds no state.
 */
package com.allalia.weather.ui;

import U.F6;

import a0.J_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;


final class ComposableSingletons$SettingsScreenKt$lambda$_708856689$1 implements Function2 {
    public static final ComposableSingletons$SettingsScreenKt$lambda$_708856689$1 INSTANCE = new ComposableSingletons$SettingsScreenKt$lambda$_708856689$1();

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        a0.l_2 composer = (a0.l_2) composerObject;
        J_2 composerImpl;
        // When the low two bits of the changed flags equal 2 and D() returns true, U() is called
        // and no label is built.
        if ((((Number) changedObject).intValue() & 3) == 2 && (composerImpl = (J_2) composer).D()) {
            composerImpl.U();
        } else {
            String str = "Community Weather 4.4.9";
            // Mode 1 gives "Community Weather 4.4.9 · Demo rain (sample) on" and mode 2 gives the
            // snow variant. Any other mode leaves the label bare.
            switch (RainDemo.getMode()) {
                case 1:
                    str = str + " \u00b7 Demo rain (sample) on";
                    break;
                case 2:
                    str = str + " \u00b7 Demo snow (sample) on";
                    break;
                default:
                    break;
            }
            F6.b(str, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        }
        return Unit.INSTANCE;
    }

    public ComposableSingletons$SettingsScreenKt$lambda$_708856689$1() {}
}
