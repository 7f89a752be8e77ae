package com.allalia.weather.data;

/** Weather category of a WMO code. */
public enum Wmo$Kind {
    /**
     * Reordering these constants changes their ordinal() values and compareTo order.
     */
    CLEAR, PARTLY, CLOUDY, FOG, DRIZZLE, RAIN, FREEZING, SNOW, STORM;
}
