/*
 * Immutable value for one hourly precipitation entry: a timestamp, an amount, the pop figure and a
 * snow flag. Only the time is checked for null when it is built. equals, hashCode and toString all
 * read the same four fields in the same order. So two instances built from equal arguments compare
 * equal and hash alike.
 */
package com.allalia.weather.data;


import util.LayerUtils;

import java.time.LocalDateTime;

import hashing.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class RainHour {
    private final LocalDateTime time;
    private final double amountMm;
    private final int pop;
    private final boolean snow;

    /**
     * The null check runs before any field is assigned, so a null time throws an exception naming
     * "time" and no instance is produced.
     */
    public RainHour(LocalDateTime time, double amountMm, int pop, boolean snow) {
        Intrinsics.checkNotNullParameter(time, "time");
        this.time = time;
        this.amountMm = amountMm;
        this.pop = pop;
        this.snow = snow;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RainHour)) {
            return false;
        }
        RainHour that = (RainHour) other;
        if (!Intrinsics.areEqual(this.time, that.time)) {
            return false;
        }
        // Double.compare is used instead of ==, so two NaN amounts count as equal while 0.0 and
        // -0.0 do not.
        if (Double.compare(this.amountMm, that.amountMm) != 0) {
            return false;
        }
        if (this.pop != that.pop) {
            return false;
        }
        if (this.snow != that.snow) {
            return false;
        }
        else {
            return true; }
    }

    public final double getAmountMm() {
        return this.amountMm;
    }

    public final int getPop() {
        return this.pop;
    }

    public final boolean getSnow() {
        return this.snow;
    }

    public final LocalDateTime getTime() {
        return this.time;
    }

    @Override
    public final int hashCode() {
        // Each step passes the running value and 31 to a helper, in the same field order equals
        // uses; a field added to equals must also be added to this chain.
        int timeHash = this.time.hashCode() * 31;
        int amountHash = HashUtils.hashDouble(this.amountMm, timeHash, 31);
        int popHash = LayerUtils.hashInt(this.pop, amountHash, 31);
        return Boolean.hashCode(this.snow) + popHash;
    }

    @Override
    public final String toString() {
        return "RainHour(time=" + this.time + ", amountMm=" + this.amountMm + ", pop=" + this.pop + ", snow=" + this.snow + ")";
    }
}
