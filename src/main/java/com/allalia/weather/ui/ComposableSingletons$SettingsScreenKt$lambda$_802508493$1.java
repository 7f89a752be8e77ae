/*
 * Hands the icon from E4.b_2.q() to Visuals.SettingsBadge with arguments 2 and 48, unless the
 * changed-flag check sends control to U(). The singleton INSTANCE is reused because the lambda
 * captures nothing.
 */
package com.allalia.weather.ui;

import a0.J_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;


final class ComposableSingletons$SettingsScreenKt$lambda$_802508493$1 implements Function2 {
    public static final ComposableSingletons$SettingsScreenKt$lambda$_802508493$1 INSTANCE = new ComposableSingletons$SettingsScreenKt$lambda$_802508493$1();

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        a0.l_2 composer = (a0.l_2) composerObject;
        J_2 composerImpl;
        if ((((Number) changedObject).intValue() & 3) == 2 && (composerImpl = (J_2) composer).D()) {
            composerImpl.U();
        } else {
            Visuals.SettingsBadge(E4.b_2.q(), 2, composer, 48);
        }
        return Unit.INSTANCE;
    }

    public ComposableSingletons$SettingsScreenKt$lambda$_802508493$1() {}
}
