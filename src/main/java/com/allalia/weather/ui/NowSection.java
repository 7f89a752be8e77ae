package com.allalia.weather.ui;

import o4.z_2;

/** Sections of the Now screen. */
public enum NowSection {
    /**
     * Declaration order sets each section's ordinal and the order of values(), so reordering
     * constants changes both.
     */
    BANNER, ERROR, ALERTS, HERO, LIGHTNING, SEVERE, RAIN, STORM, HOURLY, COMMUNITY, CONDITIONS, SUN, DAILY, FOOTER;

    static {
        z_2.e(values());
    }
}
