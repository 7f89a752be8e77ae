/*
 * Sealed type with exactly two variants, Approaching and Possible, so an exhaustive switch over
 * SevereState only has to handle these. Approaching carries an Approach and an optional watch
 * alert. Possible carries an SpcOutlook, a watch alert and a time window, each of which may be
 * null. Neither constructor checks its arguments. Possible's equals and hashCode tolerate null in
 * every field, while Approaching's hashCode calls a.hashCode(), so hashing an Approaching needs a
 * non-null a.
 */
package com.allalia.weather.data;


import java.time.LocalDateTime;
import kotlin.jvm.internal.Intrinsics;

/**
 * The permits clause closes the hierarchy; a new variant must be listed here as well as declared
 * as a subclass.
 */
public abstract sealed class SevereState permits SevereState.Approaching, SevereState.Possible {
    public static final class Approaching extends SevereState {
        private final Approach a;
        private final SevereAlert watch;

        /**
         * Both values are stored as given. Only a has a getter, so watch is reachable only through
         * equals, hashCode and toString.
         */
        public Approaching(Approach a, SevereAlert watch) {
            this.a = a;
            this.watch = watch;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Approaching)) {
                return false;
            }
            Approaching that = (Approaching) other;
            // a is compared first and watch only if a matches; both comparisons are null-safe.
            if (Intrinsics.areEqual(this.a, that.a)) {
                if (!Intrinsics.areEqual(this.watch, that.watch)) {
                    return false;
                }
                else {
                    return true; }
            }
            return false;
        }

        public final Approach getA() {
            return this.a;
        }

        @Override
        public final int hashCode() {
            // a's hash times 31, plus watch's hash or 0 when there is no watch.
            int result = this.a.hashCode() * 31;
            int result1;
            if (this.watch != null) {
                result1 = result + this.watch.hashCode(); }
            else {
                result1 = result + 0; }
            return result1;
        }

        @Override
        public final String toString() {
            return "Approaching(a=" + this.a + ", watch=" + this.watch + ")";
        }
    }

    public static final class Possible extends SevereState {
        private final SpcOutlook outlook;
        private final SevereAlert watch;
        private final LocalDateTime windowStart;
        private final LocalDateTime windowEnd;

        /**
         * No null or order check is made, so a window whose end precedes its start, or a half-open
         * window with one side null, is stored as given.
         */
        public Possible(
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
            if (!(other instanceof Possible)) {
                return false;
            }
            Possible that = (Possible) other;
            // Fields are compared null-safely in declaration order; two instances with every field
            // null are equal.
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
            // Each null field contributes 0 before the next multiply by 31. For example, with only
            // windowEnd set and hashing to 7, the chain runs 0, 0, 0, 0 and the result is 7.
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
            // Fields appear in declaration order; null values print as "null".
            return "Possible(outlook=" + this.outlook + ", watch=" + this.watch + ", windowStart=" +
                    this.windowStart
                    + ", windowEnd=" + this.windowEnd + ")";
        }
    }
}
