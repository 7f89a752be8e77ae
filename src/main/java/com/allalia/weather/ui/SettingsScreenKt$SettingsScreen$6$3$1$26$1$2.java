/*
 * Slot content that hands the captured place's name, taken from place.getName(), to F6.b with
 * default arguments, unless the composer reports that it can skip.
 */
package com.allalia.weather.ui;

import U.F6;

import a0.J_2;

import com.allalia.weather.data.Place;

import a0.l_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class SettingsScreenKt$SettingsScreen$6$3$1$26$1$2 implements Function2 {
    final Place place;

    public SettingsScreenKt$SettingsScreen$6$3$1$26$1$2(Place place) {
        this.place = place;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        l_2 composer2 = (l_2) o;
        J_2 composer;
        // The low two bits of the flags decide skipping: a masked value of 2 with getSkipping()
        // true jumps to the group end, while 0, 1 or 3 always reach F6.b.
        if ((((Number) o1).intValue() & 3) == 2 && (composer = (J_2) composer2).getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            F6.b(place.getName(), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262142);
        }
        return Unit.INSTANCE;
    }
}
