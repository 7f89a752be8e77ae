/*
 * Lists the three theme choices; getEntries returns $ENTRIES, built once from values() when the
 * enum loads.
 */
package com.allalia.weather.data;

import o4.z_2;

import kotlin.enums.EnumEntries;

/** User's light/dark/system theme preference. */
public enum ThemeMode {
    SYSTEM, LIGHT, DARK;

    public static EnumEntries<ThemeMode> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = z_2.e(values());
}
