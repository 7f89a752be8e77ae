/*
 * Fixed set of weather symbols, with day and night variants for clear and partly cloudy skies.
 */
package com.allalia.weather.data;

/** A weather symbol. */
public enum WxIcon {
    SUN, MOON, PARTLY_DAY, PARTLY_NIGHT, CLOUD, FOG, DRIZZLE, RAIN, FREEZING, SNOW, STORM;

    public static final RefreshFlag Companion = RefreshFlag.INSTANCE;
    private WxIcon() {
    }
}
