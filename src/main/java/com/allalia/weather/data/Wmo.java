package com.allalia.weather.data;

/** WMO weather codes. */
public final class Wmo {
    private Wmo() {
    }

/** Weather category of a WMO code. */
public enum Kind {
    /**
     * Reordering these constants changes their ordinal() values and compareTo order.
     */
    CLEAR, PARTLY, CLOUDY, FOG, DRIZZLE, RAIN, FREEZING, SNOW, STORM;
}
}
