package com.allalia.weather.ui;

import app.compose.TextComposables;

import app.runtime.Composer;

import com.allalia.weather.data.Place;

import app.ui.fn.ComposableLambdaTwo;
import app.runtime.Composer2;
import kotlin.Unit;

/**
 * Row content that shows the place's subtitle as plain text.
 */
final class SettingsScreenKt$SettingsScreen$6$3$1$26$1$3 implements ComposableLambdaTwo {
    final Place place;

    public SettingsScreenKt$SettingsScreen$6$3$1$26$1$3(Place place) {
        this.place = place;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer2 composer2 = (Composer2) o;
        Composer composer;
        // Skips when the flags report no change and the composer can skip, leaving the earlier
        // subtitle in place.
        if ((((Number) o1).intValue() & 3) == 2 && (composer = (Composer) composer2).skipping()) {
            composer.skipToGroupEnd();
        } else {
            TextComposables.Text(place.getSubtitle(), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262142);
        }
        return Unit.INSTANCE;
    }
}
