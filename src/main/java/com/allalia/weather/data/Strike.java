/*
 * Records one lightning strike as an immutable value: latitude, longitude, a millisecond time and
 * an approx flag. equals matches all four, using Double.compare for the coordinates so NaN equals
 * NaN and 0.0 differs from -0.0, and hashCode folds the same four fields in the same order.
 */
package com.allalia.weather.data;

import c.j_2;

import v.g_2;

/**
 * One lightning strike: position, time in milliseconds and whether the position is approximate.
 */
public final class Strike {
    private final double lat;
    private final double lon;
    private final long timeMs;
    private final boolean approx;

    public Strike(double lat, double lon, long timeMs, boolean approx) {
        this.lat = lat;
        this.lon = lon;
        this.timeMs = timeMs;
        this.approx = approx;
    }

    public final double getLat() { return lat; }
    public final double getLon() { return lon; }
    public final long getTimeMs() { return timeMs; }
    public final boolean getApprox() { return approx; }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Strike) {
                Strike strike = (Strike) o;
                double lat = strike.lat;
                // A strike at the same place and time but with a different approx flag counts as a
                // different value.
                if (Double.compare(this.lat, lat) == 0 && Double.compare(lon, strike.lon) == 0 && timeMs == strike.timeMs && approx == strike.approx) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = g_2.a(lon, Double.hashCode(lat) * 31, 31);
        return Boolean.hashCode(approx) + j_2.d(hash, 31, timeMs);
    }

    @Override
    public final String toString() {
        return "Strike(lat=" + lat + ", lon=" + lon + ", timeMs=" + timeMs + ", approx=" + approx + ")";
    }
}
