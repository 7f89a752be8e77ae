/*
 * Produces the status line for the location row. It shows a fixed phrase when device location is
 * on; otherwise it shows "Using " followed by a name taken from a three-step fallback.
 */
package com.allalia.weather.ui;

import U.F6;

import a0.J_2;

import com.allalia.weather.data.Community;
import com.allalia.weather.data.Place;
import com.allalia.weather.data.Settings;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;


final class SettingsScreenKt$SettingsScreen$6$3$1$22$1 implements Function2 {

    final Settings settings;

    public SettingsScreenKt$SettingsScreen$6$3$1$22$1(Settings settings) {
        this.settings = settings;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        a0.l_2 composer = (a0.l_2) obj;
        J_2 skipComposer;
        if ((((Number) obj2).intValue() & 3) == 2 && (skipComposer = (J_2) composer).D()) {
            skipComposer.U();
        } else {
            String strConcat;
            Settings settings = this.settings;
            // Device location takes priority, so the saved place and home town are ignored while
            // it is on.
            if (settings.getUseDeviceLocation()) {
                strConcat = "Weather follows you";
            } else {
                Place selectedPlace = settings.getSelectedPlace();
                String name;
                // The name comes from the selected place's name, or, if the place or its name is
                // null, from the label of `Community.town(getHomeTown())`. If that lookup also
                // returns null, the literal is used. For example, with no place and an unknown
                // town the line reads "Using your community".
                if (selectedPlace == null || (name = selectedPlace.getName()) == null) {
                    Community.Town town = Community.town(settings.getHomeTown());
                    name = town != null ? town.getLabel() : "your community";
                }
                strConcat = C4.k_2.j("Using ", name);
            }
            F6.b(strConcat, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        }
        return Unit.INSTANCE;
    }
}
