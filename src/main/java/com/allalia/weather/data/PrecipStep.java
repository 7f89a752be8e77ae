/*
 * Immutable forecast bucket from start to end, with a rate in mm/h, a precipitation kind and a
 * probability, compared by value on all five fields. getWet turns the rate into a yes/no flag
 * using a fixed threshold.
 */
package com.allalia.weather.data;

import java.time.LocalDateTime;
import java.util.Objects;

// One forecast bucket.
public final class PrecipStep {

    private final LocalDateTime start;
    private final LocalDateTime end;
    private final double rateMmH;
    private final PrecipKind kind;
    /**
     * The constructor checks no range for this value.
     */
    private final double prob;

    public PrecipStep(LocalDateTime start, LocalDateTime end, double rateMmH, PrecipKind kind, double prob) {
        this.start = start;
        this.end = end;
        this.rateMmH = rateMmH;
        this.kind = kind;
        this.prob = prob;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PrecipStep)) {
            return false;
        }
        PrecipStep other = (PrecipStep) o;
        // kind is an enum, so == compares identity, which matches equals for enum constants; null
        // on both sides also matches.
        return Objects.equals(start, other.start)
                && Objects.equals(end, other.end)
                && Double.compare(rateMmH, other.rateMmH) == 0
                && kind == other.kind
                && Double.compare(prob, other.prob) == 0;
    }

    public LocalDateTime getEnd() {
        return end;
    }

    public PrecipKind getKind() {
        return kind;
    }

    public double getProb() {
        return prob;
    }

    public double getRateMmH() {
        return rateMmH;
    }

    public LocalDateTime getStart() {
        return start;
    }

    // Wet when the rate reaches 0.2 mm/h.
    public boolean getWet() {
        // For example, 0.2 gives true and 0.19 gives false; probability plays no part, so a step
        // with prob 0 and rate 1.0 still counts as wet.
        return rateMmH >= 0.2d;
    }

    @Override
    public int hashCode() {
        int result = start.hashCode();
        result = result * 31 + end.hashCode();
        result = result * 31 + Double.hashCode(rateMmH);
        result = result * 31 + kind.hashCode();
        result = result * 31 + Double.hashCode(prob);
        return result;
    }

    @Override
    public String toString() {
        return "PrecipStep(start=" + start + ", end=" + end + ", rateMmH=" + rateMmH + ", kind=" + kind + ", prob="
                + prob + ")";
    }

}
