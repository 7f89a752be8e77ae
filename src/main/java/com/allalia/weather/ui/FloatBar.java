/*
 * Holds fixed sizes (HEIGHT 72, SIDE 16, GAP 12, MAX_WIDTH 560) and four long values built by
 * A_2.d, all set once when the class loads and read through static getters. space_5rwHm24 combines
 * them into a total for a given inset.
 */
package com.allalia.weather.ui;

import x0.A_2;

public abstract class FloatBar {
    private static final float GAP;
    private static final float HEIGHT;
    private static final float MAX_WIDTH;
    private static final float SIDE;
    public static final int ZERO = 0;
    private static final long LIGHT_BAR = A_2.d(4293258236L);
    private static final long LIGHT_INDICATOR = A_2.d(4291417589L);
    private static final long LIGHT_SELECTED = A_2.d(4279507756L);
    private static final long LIGHT_UNSELECTED = A_2.d(4282991951L);

    static {
        HEIGHT = 72;
        SIDE = 16;
        GAP = 12;
        MAX_WIDTH = 560;
    }

    public static float getGAP_D9Ej5fM() {
        return GAP;
    }

    public static float getHEIGHT_D9Ej5fM() {
        return HEIGHT;
    }

    public static long getLIGHT_BAR_0d7_KjU() {
        return LIGHT_BAR;
    }

    public static long getLIGHT_INDICATOR_0d7_KjU() {
        return LIGHT_INDICATOR;
    }

    public static long getLIGHT_SELECTED_0d7_KjU() {
        return LIGHT_SELECTED;
    }

    public static long getLIGHT_UNSELECTED_0d7_KjU() {
        return LIGHT_UNSELECTED;
    }

    public static float getMAX_WIDTH_D9Ej5fM() {
        return MAX_WIDTH;
    }

    public static float getSIDE_D9Ej5fM() {
        return SIDE;
    }

    /**
     * GAP and HEIGHT are added to the inset, so an inset of 20 gives 20 + 12 + 72 = 104.
     */
    public static float space_5rwHm24(float inset) {
        return inset + GAP + HEIGHT;
    }
}
