/*
 * Passes a fixed multi-line text, naming where each kind of data shown comes from, to F6.b from a
 * stateless shared singleton.
 */
package com.allalia.weather.ui;

import U.F6;

import a0.J_2;
import a0.l_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;


final class ComposableSingletons$SettingsScreenKt$lambda$1006741902$1 implements Function2 {
    public static final ComposableSingletons$SettingsScreenKt$lambda$1006741902$1 INSTANCE = new ComposableSingletons$SettingsScreenKt$lambda$1006741902$1();

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        l_2 composer = (l_2) composerObject;
        // With changed equal to 2 or 6 the low two bits are 2 (binary 10), and if composer.D()
        // also returns true only U() is called; a value such as 3 or 0 always reaches the else
        // branch.
        if ((((Number) changedObject).intValue() & 3) == 2 && ((J_2) composer).D()) {
            ((J_2) composer).U();
        } else {
            // The text has six parts split by \n: the first covers all sources together, and each
            // later part names one kind of value. Edits go straight into this literal, and the
            // other arguments stay null, zero or false.
            F6.b("Current weather and forecast: Open-Meteo (CC BY 4.0). Air quality: Open-Meteo / CAMS. Alerts: US National Weather Service. Community snow & rain totals and zmanim: Community Weather (NOAA, ECMWF, Environment Canada, Google, Hebcal). Radar: Iowa Environmental Mesonet and Environment Canada. Radar map: the Community Weather website (© OpenStreetMap contributors, Protomaps).\nTemperatures: average of 5 models: NBM, Euro, GFS, ICON (German), GEM (Canadian). Lows: tonight's coldest hour, 7 PM to 7 AM, from NBM alone\nConditions: NOAA NBM blend; the sky right now: the nearest NWS weather station (US)\nRain timeline: NOAA HRRR 15-min (US); Open-Meteo 15-min elsewhere\nRain next 90 min: live radar (Iowa Environmental Mesonet), then the 15-min forecast\nForecast confidence: GEFS + ECMWF ensembles (Open-Meteo). Severe storm outlook: NOAA Storm Prediction Center", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
        }
        // Returns Unit from both branches, since Function2 needs an object result.
        return Unit.INSTANCE;
    }

    public ComposableSingletons$SettingsScreenKt$lambda$1006741902$1() {}
}
