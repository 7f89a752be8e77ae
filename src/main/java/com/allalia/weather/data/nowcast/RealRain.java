/*
 * Namespace for a rain series used against a radar nowcast: each Step is an immutable time span
 * from start to end with a rain rate in mm/h, compared by all three.
 */
package com.allalia.weather.data.nowcast;

import java.time.LocalDateTime;
import java.util.Objects;

/** Rain series that confirm a radar nowcast. */
public final class RealRain {
    private RealRain() {
    }

/** One step of a rain series: a time span and its rate in mm/h. */
public static final class Step {
    private final LocalDateTime start;
    private final LocalDateTime end;
    /**
     * This is a rate over the whole span, not an amount; multiply by the span's length in hours to
     * get a depth in mm.
     */
    private final double rateMmH;

    public Step(LocalDateTime start, LocalDateTime end, double rateMmH) {
        this.start = start;
        this.end = end;
        this.rateMmH = rateMmH;
    }

    public final LocalDateTime getStart() {
        return this.start;
    }
    public final LocalDateTime getEnd() {
        return this.end;
    }
    public final double getRateMmH() {
        return this.rateMmH;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Step)) {
            return false;
        }
        Step step = (Step) o;
        return Objects.equals(this.start, step.start)
                && Objects.equals(this.end, step.end)
                && Double.compare(this.rateMmH, step.rateMmH) == 0;
    }

    @Override
    public final int hashCode() {
        // start and end must be non-null here, since their hashCode is called directly.
        int result = this.start.hashCode();
        result = result * 31 + this.end.hashCode();
        result = result * 31 + Double.hashCode(this.rateMmH);
        return result;
    }

    @Override
    public final String toString() {
        return "Step(start=" + start + ", end=" + end + ", rateMmH=" + rateMmH + ")";
    }
}
}
