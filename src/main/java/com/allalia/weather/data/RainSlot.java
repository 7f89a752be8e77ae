/*
 * Immutable value for one span of precipitation: start and end times, a rate, a snow flag and a
 * prob figure. Both times are required on construction. equals compares all five fields, using
 * Double.compare for the doubles, and hashCode combines them in the same order. RainOutlook
 * exposes a list of these, and its equality and hash depend on these two methods.
 */
package com.allalia.weather.data;


import util.LayerUtils;

import java.time.LocalDateTime;

import hashing.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class RainSlot {
    private final LocalDateTime start;
    private final LocalDateTime end;
    private final double rateMmH;
    private final boolean snow;
    private final double prob;

    /**
     * start and end are only checked for null. No order between them is enforced, so a slot whose
     * end precedes its start is stored as given.
     */
    public RainSlot(LocalDateTime start, LocalDateTime end, double rateMmH, boolean snow, double prob) {
        Intrinsics.checkNotNullParameter(start, "start");
        Intrinsics.checkNotNullParameter(end, "end");
        this.start = start;
        this.end = end;
        this.rateMmH = rateMmH;
        this.snow = snow;
        this.prob = prob;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RainSlot)) {
            return false;
        }
        RainSlot that = (RainSlot) other;
        if (!Intrinsics.areEqual(this.start, that.start)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.end, that.end)) {
            return false;
        }
        // Double.compare treats two NaN values as equal but 0.0 and -0.0 as different, so a rate
        // of -0.0 makes two slots unequal.
        if (Double.compare(this.rateMmH, that.rateMmH) != 0) {
            return false;
        }
        if (this.snow != that.snow) {
            return false;
        }
        if (Double.compare(this.prob, that.prob) != 0) {
            return false;
        }
        else {
            return true; }
    }

    public final LocalDateTime getEnd() {
        return this.end;
    }

    public final double getProb() {
        return this.prob;
    }

    public final double getRateMmH() {
        return this.rateMmH;
    }

    public final boolean getSnow() {
        return this.snow;
    }

    public final LocalDateTime getStart() {
        return this.start;
    }

    @Override
    public final int hashCode() {
        // The times are folded in first. For example, if start hashes to 1 and end to 2, startHash
        // is 31 and endHash is (2 + 31) * 31 = 1023. The rate and snow flag are then passed
        // through helpers with that running value.
        int startHash = this.start.hashCode() * 31;
        int endHash = (this.end.hashCode() + startHash) * 31;
        int snowHash = LayerUtils.hashBoolean(HashUtils.hashDouble(this.rateMmH, endHash, 31), 31, this.snow);
        // prob is added last with Double.hashCode and no trailing multiply, matching its last
        // place in equals.
        return Double.hashCode(this.prob) + snowHash;
    }

    @Override
    public final String toString() {
        return "RainSlot(start=" + this.start + ", end=" + this.end + ", rateMmH=" + this.rateMmH +
                ", snow=" + this.snow + ", prob=" + this.prob
            + ")";
    }
}
