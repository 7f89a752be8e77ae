package com.allalia.weather.ui;

import o4.z_2;

/** One page of the settings screen; a page with a parent is opened from, and backs out to, that parent. */
public enum SettingsPage {
    /**
     * Only MY_ALERTS has a parent. A parent page must be declared before any child that names it,
     * as NOTIFICATIONS is here.
     */
    NOTIFICATIONS("Notifications", null), LOCATIONS("Locations", null), UNITS("Units", null), LOOK("Appearance & widgets", null), ABOUT("Updates & about", null), MY_ALERTS("My alerts", NOTIFICATIONS);
    private static final kotlin.enums.EnumEntries entries;
    private final String title;
    private final SettingsPage parent;

    private SettingsPage(final String title, final SettingsPage parent) {
        this.title = title;
        this.parent = parent;
    }
    public static kotlin.enums.EnumEntries getEntries() {
        return SettingsPage.entries;
    }
    public final SettingsPage getParent() {
        return this.parent;
    }
    public final String getTitle() {
        return this.title;
    }
    static {
        entries = z_2.e(SettingsPage.values());
    }
}
