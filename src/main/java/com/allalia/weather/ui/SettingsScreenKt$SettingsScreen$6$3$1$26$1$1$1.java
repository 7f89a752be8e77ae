/*
 * Zero-argument action that passes the captured place to vm.selectPlace and returns Unit. The view
 * model and the place are fixed at construction, so each place needs its own instance of this
 * action.
 */
package com.allalia.weather.ui;

import com.allalia.weather.MainViewModel;
import com.allalia.weather.data.Place;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

final class SettingsScreenKt$SettingsScreen$6$3$1$26$1$1$1 implements Function0 {
    final MainViewModel vm;
    final Place place;

    public SettingsScreenKt$SettingsScreen$6$3$1$26$1$1$1(MainViewModel model, Place place) {
        this.vm = model;
        this.place = place;
    }

    @Override
    public final Object invoke() {
        Place place = this.place;
        vm.selectPlace(place);
        return Unit.INSTANCE;
    }
}
