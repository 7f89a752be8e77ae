/*
 * Holds a lookup table from SettingsPage ordinal to a branch number starting at 1, filled once in
 * the static initializer and read through $EnumSwitchMapping$0.
 */
package com.allalia.weather.ui;

public abstract class SettingsScreenKt$WhenMappings {
    public static final int[] $EnumSwitchMapping$0;

    // Maps SettingsPage ordinals to branch indices
    static {
        // The array is sized from SettingsPage.values(), so any slot not assigned stays 0. Each
        // assignment sits in its own try, so a NoSuchFieldError skips only that slot. As filled
        // here, ordinal 0 maps to 1, ordinal 5 to 2, and ordinals 1 to 4 to 3 through 6.
        int[] mapping = new int[SettingsPage.values().length];
        try {
            SettingsPage page = SettingsPage.NOTIFICATIONS;
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SettingsPage page = SettingsPage.NOTIFICATIONS;
            mapping[5] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            SettingsPage page = SettingsPage.NOTIFICATIONS;
            mapping[1] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            SettingsPage page = SettingsPage.NOTIFICATIONS;
            mapping[2] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            SettingsPage page = SettingsPage.NOTIFICATIONS;
            mapping[3] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            SettingsPage page = SettingsPage.NOTIFICATIONS;
            mapping[4] = 6;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
