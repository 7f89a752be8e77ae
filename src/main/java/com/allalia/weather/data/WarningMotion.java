/*
 * Immutable value for a warning's storm motion: a timestamp, the direction the storm comes from, a
 * speed and a list of coordinate pairs, with equality and hashing over all four.
 */
package com.allalia.weather.data;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

/** A warning's storm motion at [atMs]; [drctFrom] is the direction the storm comes from. */
public final class WarningMotion {
    private final long atMs;
    private final double drctFrom;
    private final double sknt;
    /**
     * A raw list that getPoints hands out as a list of Double pairs without copying, so it must
     * contain only such pairs and callers share it. It must be non-null for equals and hashCode.
     */
    private final ArrayList points;

    public WarningMotion(long atMs, double drctFrom, double sknt, ArrayList points) {
        this.atMs = atMs;
        this.drctFrom = drctFrom;
        this.sknt = sknt;
        this.points = points;
    }

    public final long getAtMs() {
        return this.atMs;
    }
    public final double getDrctFrom() {
        return this.drctFrom;
    }
    public final double getSknt() {
        return this.sknt;
    }
    public final List<Pair<Double, Double>> getPoints() {
        return this.points;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WarningMotion)) {
            return false;
        }
        WarningMotion motion = (WarningMotion) o;
        // Double.compare makes NaN match NaN and separates 0.0 from -0.0, the same rule
        // Double.hashCode follows, so equal motions hash alike.
        return this.atMs == motion.atMs
                && Double.compare(this.drctFrom, motion.drctFrom) == 0
                && Double.compare(this.sknt, motion.sknt) == 0
                && this.points.equals(motion.points);
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(this.atMs);
        result = result * 31 + Double.hashCode(this.drctFrom);
        result = result * 31 + Double.hashCode(this.sknt);
        result = result * 31 + this.points.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "WarningMotion(atMs=" + atMs + ", drctFrom=" + drctFrom + ", sknt=" + sknt + ", points=" + points + ")";
    }
}
