/*
 * Immutable value for the closest lightning strike; all four fields take part in equals and
 * hashCode. The compass direction is not stored but derived from bearingDeg whenever getDir is
 * called.
 */
package com.allalia.weather.data;

// Nearest lightning strike: distance, bearing and time. `approx` marks an approximate position.
public final class LightningNearest {

    private final double distanceMi;
    private final double bearingDeg;
    private final long timeMs;
    private final boolean approx;

    public LightningNearest(double distanceMi, double bearingDeg, long timeMs, boolean approx) {
        this.distanceMi = distanceMi;
        this.bearingDeg = bearingDeg;
        this.timeMs = timeMs;
        this.approx = approx;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LightningNearest)) {
            return false;
        }
        LightningNearest other = (LightningNearest) o;
        // Double.compare treats NaN distances or bearings as equal to each other, in line with
        // Double.hashCode.
        return Double.compare(distanceMi, other.distanceMi) == 0
                && Double.compare(bearingDeg, other.bearingDeg) == 0
                && timeMs == other.timeMs
                && approx == other.approx;
    }

    public boolean getApprox() {
        return approx;
    }

    public double getBearingDeg() {
        return bearingDeg;
    }

    public String getDir() {
        // Not cached; each call passes bearingDeg to Geo.compass8.
        return Geo.compass8(bearingDeg);
    }

    public double getDistanceMi() {
        return distanceMi;
    }

    public long getTimeMs() {
        return timeMs;
    }

    @Override
    public int hashCode() {
        int result = Double.hashCode(distanceMi);
        result = result * 31 + Double.hashCode(bearingDeg);
        result = result * 31 + Long.hashCode(timeMs);
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        result = result * 31 + Boolean.hashCode(approx);
        return result;
    }

    @Override
    public String toString() {
        return "LightningNearest(distanceMi=" + distanceMi + ", bearingDeg=" + bearingDeg + ", timeMs=" + timeMs
                + ", approx=" + approx + ")";
    }

}
