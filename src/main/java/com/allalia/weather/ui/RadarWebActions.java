package com.allalia.weather.ui;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Two small actions of Visuals.RadarScreen on its RadarWeb: with a place, hands the place to the web view
 * (a Function0); without, makes the web view for the AndroidView factory (a Function1 of the Context). The
 * same actions stand as case 19 of app.functions.DispatchLambda and case 24 of
 * app.functions.SwitchedLambda, merged classes that stay out of the build.
 */
final class RadarWebActions implements Function0, Function1 {
    final RadarWeb web;
    final com.allalia.weather.data.Place place;

    RadarWebActions(RadarWeb web, com.allalia.weather.data.Place place) {
        this.web = web;
        this.place = place;
    }

    @Override
    public final Object invoke() {
        this.web.setPlace(this.place);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object context) {
        return this.web.obtain((Context) context);
    }
}
