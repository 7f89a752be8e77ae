package com.allalia.weather.data;

import runtime.Intrinsics;

import java.time.LocalDateTime;

/**
 * A possible severe period. All four fields may be null, and nothing checks that windowStart
 * precedes windowEnd.
 */
public final class SevereState$Possible extends SevereState {
    private final SpcOutlook outlook;
    private final SevereAlert watch;
    private final LocalDateTime windowStart;
    private final LocalDateTime windowEnd;

    public SevereState$Possible(
        SpcOutlook outlook,
        SevereAlert watch,
        LocalDateTime windowStart,
        LocalDateTime windowEnd
    ) {
        this.outlook = outlook;
        this.watch = watch;
        this.windowStart = windowStart;
        this.windowEnd = windowEnd;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SevereState$Possible)) {
            return false;
        }
        SevereState$Possible that = (SevereState$Possible) other;
        // Every field goes through areEqual, so matching nulls count as equal.
        if (!Intrinsics.areEqual(this.outlook, that.outlook)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.watch, that.watch)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.windowStart, that.windowStart)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.windowEnd, that.windowEnd)) {
            return false;
        }
        else {
            return true; }
    }

    public final SpcOutlook getOutlook() {
        return this.outlook;
    }

    public final SevereAlert getWatch() {
        return this.watch;
    }

    public final LocalDateTime getWindowEnd() {
        return this.windowEnd;
    }

    public final LocalDateTime getWindowStart() {
        return this.windowStart;
    }

    @Override
    public final int hashCode() {
        // The result is ((outlook·31 + watch)·31 + windowStart)·31 + windowEnd, with any null
        // counted as 0. An all-null instance hashes to 0.
        int result;
        if (this.outlook != null) {
            result = this.outlook.hashCode(); }
        else {
            result = 0; }
        int result1 = result * 31;
        if (this.watch != null) {
            result1 += this.watch.hashCode(); }
        else {
            result1 += 0; }
        int result2 = result1 * 31;
        if (this.windowStart != null) {
            result2 += this.windowStart.hashCode(); }
        else {
            result2 += 0; }
        int result3 = result2 * 31;
        int result4;
        if (this.windowEnd != null) {
            result4 = result3 + this.windowEnd.hashCode(); }
        else {
            result4 = result3 + 0; }
        return result4;
    }

    @Override
    public final String toString() {
        return "Possible(outlook=" + this.outlook + ", watch=" + this.watch + ", windowStart=" +
                this.windowStart
                + ", windowEnd=" + this.windowEnd + ")";
    }
}
