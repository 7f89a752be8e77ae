/*
 * Content lambda for a town row's trailing icon. A selected row gets icon N2.f_2.t(), the
 * description "My community" and theme tint a.a. An unselected row gets a0_2.u(), a null
 * description and tint a.s. Either set is handed to f3_2.a.
 */
package com.allalia.weather.ui;

import U.J3_2;
import U.N3_2;
import U.f3_2;

import a0.J_2;

import androidx.glance.appwidget.protobuf.a0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;


final class SetupScreenKt$SetupScreen$1$1$1$1$1$1$2$3 implements Function2 {
    final boolean on;

    public SetupScreenKt$SetupScreen$1$1$1$1$1$1$2$3(boolean on) {
        this.on = on;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        a0.l_2 composer = (a0.l_2) composerObj;
        J_2 composerImpl;
        if ((((Number) changedObj).intValue() & 3) == 2 && (composerImpl = (J_2) composer).D()) {
            composerImpl.U();
        } else {
            boolean selected = this.on;
            // The selection flag is read once into selected, so the icon, the description and the
            // tint below all follow the same value within one pass.
            E0.f_2 icon = selected ? N2.f_2.t() : a0_2.u();
            String description = selected ? "My community" : null;
            J_2 impl;
            long tint;
            if (selected) {
                impl = (J_2) composer;
                // The key pattern matches the label lambda: a distinct b0 key per branch, closed
                // by the one q(false) after the if.
                impl.b0(-956347419);
                tint = ((J3_2) impl.k(N3_2.b)).a.a;
            } else {
                impl = (J_2) composer;
                impl.b0(-956346162);
                tint = ((J3_2) impl.k(N3_2.b)).a.s;
            }
            impl.q(false);
            f3_2.a(icon, description, null, tint, composer, 0, 4);
        }
        return Unit.INSTANCE;
    }
}
