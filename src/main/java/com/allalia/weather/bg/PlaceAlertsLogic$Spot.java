package com.allalia.weather.bg;

import C4.Intrinsics;
import C4.Strings;

import v.HashCodes;

/**
 * A place to check for alerts. The current flag decides sort order in assign, where current spots
 * come first.
 */
public final class PlaceAlertsLogic$Spot {

    private final boolean current;
    private final String key;
    private final double lat;
    private final double lon;
    private final String name;

    /**
     * Only name is null-checked. key must also be non-null, because equals and hashCode call
     * methods on it directly.
     */
    public PlaceAlertsLogic$Spot(String key, String name, double lat, double lon, boolean current) {
        Intrinsics.checkNotNullParameter("name", name);
        this.key = key;
        this.name = name;
        this.lat = lat;
        this.lon = lon;
        this.current = current;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlaceAlertsLogic$Spot)) {
            return false;
        }
        PlaceAlertsLogic$Spot spot = (PlaceAlertsLogic$Spot) other;
        // With Double.compare, NaN equals NaN and 0.0 differs from -0.0, unlike ==.
        return this.key.equals(spot.key) && Intrinsics.areEqual(this.name, spot.name) && Double.compare(this.lat, spot.lat) == 0 && Double.compare(this.lon, spot.lon) == 0 && this.current == spot.current;
    }

    public final boolean getCurrent() {
        return this.current;
    }

    public final String getKey() {
        return this.key;
    }

    public final double getLat() {
        return this.lat;
    }

    public final double getLon() {
        return this.lon;
    }

    public final String getName() {
        return this.name;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.current) + HashCodes.combine(this.lon, HashCodes.combine(this.lat, Strings.combineHash(this.name, this.key.hashCode() * 31, 31), 31), 31);
    }

    public final String toString() {
        return "Spot(key=" + this.key + ", name=" + this.name + ", lat=" + this.lat + ", lon=" + this.lon + ", current=" + this.current + ")";
    }
}
