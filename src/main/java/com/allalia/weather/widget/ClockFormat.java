package com.allalia.weather.widget;

import o4.z_2;

/**
 * Clock display modes. getEntries returns $ENTRIES, built once from values().
 */
public enum ClockFormat {
    SYSTEM,
    H12,
    H24;

    private static final kotlin.enums.EnumEntries $ENTRIES = z_2.e(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
