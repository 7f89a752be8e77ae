package com.allalia.weather.widget;

import o4.z_2;

/**
 * Clock display modes. getEntries returns $ENTRIES, built once from values().
 */
public enum ClockFormat {
    SYSTEM,
    H12,
    H24;

    private static final u4.a_2 $ENTRIES = z_2.e(values());

    public static u4.a_2 getEntries() {
        return $ENTRIES;
    }
}
