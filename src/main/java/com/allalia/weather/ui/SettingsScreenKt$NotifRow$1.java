/*
 * Supplies the title slot of a notification row: given a composer and a flags number, it either
 * passes the captured title to F6.b or only calls the composer's U().
 */
package com.allalia.weather.ui;

import U.F6;

import a0.J_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;


final class SettingsScreenKt$NotifRow$1 implements Function2 {
    /**
     * The title is fixed at construction and passed unchanged whenever the drawing branch runs.
     */
    final String $title;

    public SettingsScreenKt$NotifRow$1(String title) {
        this.$title = title;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        a0.l_2 composer = (a0.l_2) composerObj;
        if ((((Number) flagsObj).intValue() & 3) != 2 || !((J_2) composer).D()) {
            F6.b(this.$title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
            ((J_2) composer).U();
        }
        return Unit.INSTANCE;
    }
}
