/*
 * Pairs a Storm with its relation to one reference point: distance in km, an integer bearing,
 * whether the point lies in the cone, and any watch/warning kind with its distance. getAffecting
 * reduces this to one flag and getDistMi converts the distance. equals, hashCode and toString
 * compare or print every field, including the whole Storm.
 */
package com.allalia.weather.data;


import E4.b_2;

import c.j_2;

import v.g_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * A storm relative to a reference point: distance, bearing, whether the point is inside the
 * forecast cone, and the kind and distance of a watch/warning, if any.
 */
public final class StormNear {
    private final Storm storm;
    private final double distKm;
    private final int bearing;
    private final boolean inCone;
    private final String wwKind;
    /**
     * Nullable distance to the watch/warning; getAffecting looks only at wwKind, never at this
     * value.
     */
    private final Double wwKm;

    public StormNear(Storm storm, double distKm, int bearing, boolean inCone, String wwKind, Double wwKm) {
        Intrinsics.checkNotNullParameter(storm, "storm");
        this.storm = storm;
        this.distKm = distKm;
        this.bearing = bearing;
        this.inCone = inCone;
        this.wwKind = wwKind;
        this.wwKm = wwKm;
    }

    /** True when the point is inside the cone or a watch/warning kind is set. */
    public final boolean getAffecting() { return inCone || wwKind != null; }
    /**
     * Kilometres are divided by 1.609344 before b_2.x is applied, so 160.9344 km gives 100.0.
     */
    public final int getDistMi() { return b_2.x(distKm / 1.609344); }
    public final int getBearing() { return bearing; }
    public final boolean getInCone() { return inCone; }
    public final String getWwKind() { return wwKind; }
    public final Double getWwKm() { return wwKm; }
    public final double getDistKm() { return distKm; }
    public final Storm getStorm() { return storm; }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StormNear)) {
            return false;
        }
        StormNear near = (StormNear) o;
        Storm storm = near.storm;
        // Storm equality compares all its fields, so the same storm at a newer advisory makes two
        // of these unequal.
        if (!Intrinsics.areEqual(this.storm, storm)) {
            return false;
        }
        // Double.compare makes NaN equal to NaN and separates 0.0 from -0.0, matching how Double
        // values hash.
        if (Double.compare(distKm, near.distKm) != 0) {
            return false;
        }
        if (bearing != near.bearing) {
            return false;
        }
        if (inCone != near.inCone) {
            return false;
        }
        if (!Intrinsics.areEqual(wwKind, near.wwKind)) {
            return false;
        }
        if (!Intrinsics.areEqual(wwKm, near.wwKm)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = g_2.a(distKm, storm.hashCode() * 31, 31);
        int hc = j_2.e(j_2.c(bearing, hash, 31), 31, inCone);

        // wwKind and wwKm add 0 to the hash when null, in line with equals treating two nulls as
        // equal.
        int hashCode = (hc + (wwKind == null ? 0 : wwKind.hashCode())) * 31;
        return hashCode + (wwKm != null ? wwKm.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder m = new StringBuilder("StormNear(storm=");
        m.append(storm);
        m.append(", distKm=");
        m.append(distKm);
        m.append(", bearing=");
        m.append(bearing);
        m.append(", inCone=");
        m.append(inCone);
        m.append(", wwKind=");
        m.append(wwKind);
        m.append(", wwKm=");
        m.append(wwKm);
        m.append(")");
        return m.toString();
    }
}
