/*
 * Exposes four icon values, each built once on first request from a CwxIconVectors given a
 * distinct code from 13 to 16 and cast to f_2. It also exposes a fixed float array.
 */
package com.allalia.weather.ui;

import E0.f_2;

import n4.g_2;

import n4.o_2;

public abstract class CwxIcons {

    /**
     * Holds five values spaced 5.3 apart, from 1.4 up to 22.6 (1.4 + 4 × 5.3 = 22.6).
     */
    private static final float[] RIM_TIPS = {1.4f, 6.7f, 12.0f, 17.3f, 22.6f};
    // Icon vectors are built lazily on first access
    private static final o_2 PartlyCloud$delegate = g_2.f(new CwxIconVectors(13));
    private static final o_2 PartlySun$delegate = g_2.f(new CwxIconVectors(14));
    private static final o_2 PartlyMoon$delegate = g_2.f(new CwxIconVectors(15));
    private static final o_2 OpenUmbrella$delegate = g_2.f(new CwxIconVectors(16));

    public static f_2 getOpenUmbrella() {
        return (f_2) OpenUmbrella$delegate.getValue();
    }

    public static f_2 getPartlyCloud() {
        return (f_2) PartlyCloud$delegate.getValue();
    }

    public static f_2 getPartlyMoon() {
        return (f_2) PartlyMoon$delegate.getValue();
    }

    public static f_2 getPartlySun() {
        return (f_2) PartlySun$delegate.getValue();
    }

    /**
     * Returns the stored array itself, so a write through it changes what every later caller sees.
     */
    public static float[] getRIM_TIPS() {
        return RIM_TIPS;
    }
}
