/*
 * Immutable latitude/longitude value compared field by field.
 */
package com.allalia.weather.data;

// A latitude/longitude pair.
public final class LatLon {

    private final double lat;
    private final double lon;

    public LatLon(double lat, double lon) {
        this.lat = lat;
        this.lon = lon;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LatLon)) {
            return false;
        }
        LatLon other = (LatLon) o;
        // Double.compare makes NaN equal to NaN and 0.0 unequal to -0.0, consistent with
        // Double.hashCode below.
        return Double.compare(lat, other.lat) == 0
                && Double.compare(lon, other.lon) == 0;
    }

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }

    @Override
    public int hashCode() {
        // Result is 31·hash(lat) + hash(lon), wrapping on overflow.
        int result = Double.hashCode(lat);
        result = result * 31 + Double.hashCode(lon);
        return result;
    }

    @Override
    public String toString() {
        return "LatLon(lat=" + lat + ", lon=" + lon + ")";
    }

}
