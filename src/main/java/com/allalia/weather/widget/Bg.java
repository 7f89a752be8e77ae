/*
 * Widget background modes. getEntries returns $ENTRIES, built once from values().
 */
package com.allalia.weather.widget;

import o4.z_2;

public enum Bg {
    DYNAMIC,
    SKY,
    COLOR;

    private static final kotlin.enums.EnumEntries $ENTRIES = z_2.e(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
