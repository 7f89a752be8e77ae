/*
 * Feeds the icon from N2.f_2.t() into f3_2.a along with a value read from the composer. k() is
 * called with the key N3_2.b, the result is cast to J3_2, and its nested a.a is passed as the
 * fourth argument.
 */
package com.allalia.weather.ui;

import U.J3_2;
import U.N3_2;
import U.f3_2;

import a0.J_2;
import a0.e1_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;


final class ComposableSingletons$SettingsScreenKt$lambda$_823322123$1 implements Function2 {
    public static final ComposableSingletons$SettingsScreenKt$lambda$_823322123$1 INSTANCE = new ComposableSingletons$SettingsScreenKt$lambda$_823322123$1();

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        a0.l_2 composer = (a0.l_2) composerObject;
        J_2 composerImpl;
        if ((((Number) changedObject).intValue() & 3) == 2 && (composerImpl = (J_2) composer).D()) {
            composerImpl.U();
        } else {
            E0.f_2 icon = N2.f_2.t();
            e1_2 local = N3_2.b;
            // k() is called on the concrete J_2, so the a0.l_2 argument is cast first; a composer
            // of any other type would throw ClassCastException here.
            J_2 currentComposer = (J_2) composer;
            f3_2.a(icon, null, null, ((J3_2) currentComposer.k(local)).a.a, currentComposer, 48, 4);
        }
        return Unit.INSTANCE;
    }

    public ComposableSingletons$SettingsScreenKt$lambda$_823322123$1() {}
}
