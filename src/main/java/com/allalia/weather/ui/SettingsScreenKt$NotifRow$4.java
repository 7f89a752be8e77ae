/*
 * Supplies the trailing slot of a notification row. It draws Visuals.CheckSwitch with the captured
 * checked state and change callback, so toggling goes straight to the caller's handler.
 */
package com.allalia.weather.ui;

import a0.J_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;


final class SettingsScreenKt$NotifRow$4 implements Function2 {
    final boolean $checked;
    /**
     * Receives the new switch value. This class only forwards it and stores nothing itself.
     */
    final Function1 $onChange;

    public SettingsScreenKt$NotifRow$4(boolean checked, Function1 onChange) {
        this.$checked = checked;
        this.$onChange = onChange;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        a0.l_2 composer = (a0.l_2) composerObj;
        if ((((Number) flagsObj).intValue() & 3) != 2 || !((J_2) composer).D()) {
            Visuals.CheckSwitch(this.$checked, this.$onChange, null, false, composer, 0);
        } else {
            ((J_2) composer).U();
        }
        return Unit.INSTANCE;
    }
}
