/*
 * Supplies the subtitle slot of a notification row. It picks both the text and its color from two
 * flags captured at construction: whether the switch is on (checked) and whether notifications are
 * allowed. Only the case "checked but not allowed" swaps in the warning. That case also reads its
 * color from the composer. Every other combination shows the body in t_2.k.
 */
package com.allalia.weather.ui;

import U.F6;
import U.J3_2;
import U.N3_2;

import a0.J_2;


import x0.t_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class SettingsScreenKt$NotifRow$2 implements Function2 {
    final boolean $allowed;
    final boolean $checked;
    final String $body;

    public SettingsScreenKt$NotifRow$2(boolean checked, boolean allowed, String body) {
        this.$checked = checked;
        this.$allowed = allowed;
        this.$body = body;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        long color;
        a0.l_2 composer = (a0.l_2) composerObj;
        if ((((Number) flagsObj).intValue() & 3) != 2 || !((J_2) composer).D()) {
            // Switch is on but the system blocks notifications: show a warning instead of the body
            String text = (this.$checked && !this.$allowed) ? "Notifications are blocked for Community Weather. Turn the switch off and on to allow them." : this.$body;
            ((J_2) composer).b0(940156978);
            boolean checked = this.$checked;
            // This repeats the test that chose the text, so the warning text and the warning color
            // always go together. For example, checked=true and allowed=false gives the warning in
            // color w. checked=false gives the body in t_2.k, whatever allowed is.
            if (checked && !this.$allowed) {
                // Field w of the value the composer returns for N3_2.b is used as the warning
                // color.
                color = ((J3_2) ((J_2) composer).k(N3_2.b)).a.w;
            } else {
                color = t_2.k;
            }
            ((J_2) composer).q(false);
            // The chosen color goes in the third argument, where the title slot passes 0L.
            F6.b(text, null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262138);
        } else {
            ((J_2) composer).U();
        }
        return Unit.INSTANCE;
    }
}
