/*
 * Slot content that builds a remove action for one captured place and passes it, with a shared
 * lambda from ComposableSingletons$SettingsScreenKt, to U.E_2.i. The action is a
 * SettingsScreenKt$SettingsScreen$6$3$1$26$1$4$1$1 that calls vm.removePlace(place). When the low
 * two flag bits equal 2 and the composer can skip, nothing is emitted.
 */
package com.allalia.weather.ui;


import a0.J_2;

import com.allalia.weather.MainViewModel;
import com.allalia.weather.data.Place;

import a0.l_2;
import a0.k_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

final class SettingsScreenKt$SettingsScreen$6$3$1$26$1$4 implements Function2 {
    final MainViewModel vm;
    final Place place;

    public SettingsScreenKt$SettingsScreen$6$3$1$26$1$4(MainViewModel model, Place place) {
        this.vm = model;
        this.place = place;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        l_2 composer2 = (l_2) o;
        J_2 composer;
        if ((((Number) o1).intValue() & 3) == 2 && (composer = (J_2) composer2).getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            J_2 composerImpl = (J_2) composer2;
            composerImpl.startReplaceableGroup(-1633490746);
            MainViewModel model = vm;
            boolean i = composerImpl.changedInstance(model);
            Place place = this.place;
            // Bitwise | instead of || makes changed(place) run even when changedInstance(model) is
            // already true; a change in either the view model or the place yields a freshly built
            // remove action.
            boolean z = i | composerImpl.changed(place);
            Object o2 = composerImpl.O();
            // Otherwise the object returned by O() is reused as the action; a new one is passed to
            // m0.
            if (z || o2 == k_2.a) {
                o2 = new SettingsScreenKt$SettingsScreen$6$3$1$26$1$4$1$1(model, place);
                composerImpl.m0(o2);
            }
            Function0 action = (Function0) o2;
            composerImpl.q(false);
            U.E_2.i(action, null, false, null, null, ComposableSingletons$SettingsScreenKt.getLambda$687848020$app_release(),
                    composer2, 0x180000, 62);
        }
        return Unit.INSTANCE;
    }
}
