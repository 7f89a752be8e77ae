/*
 * Holds one warning's optional details as an immutable value: a required event name plus a
 * nullable end time, send time, storm motion, hail size and gust speed, with value equality and a
 * readable string form. A null field means that value is absent.
 */
package com.allalia.weather.data;

import java.util.Objects;

/** Details of a warning. Every field but [event] may be absent. */
public final class WarningDetail {
    /**
     * Must be non-null, since hashCode calls its hashCode directly; the other fields may be null.
     */
    private final String event;
    private final Long endsMs;
    private final Long sentMs;
    private final WarningMotion motion;
    private final Double hailIn;
    private final Integer gustMph;

    public WarningDetail(
            String event,
            Long endsMs,
            Long sentMs,
            WarningMotion motion,
            Double hailIn,
            Integer gustMph
    ) {
        this.event = event;
        this.endsMs = endsMs;
        this.sentMs = sentMs;
        this.motion = motion;
        this.hailIn = hailIn;
        this.gustMph = gustMph;
    }

    public final String getEvent() {
        return this.event;
    }
    public final Long getEndsMs() {
        return this.endsMs;
    }
    public final Long getSentMs() {
        return this.sentMs;
    }
    public final WarningMotion getMotion() {
        return this.motion;
    }
    public final Double getHailIn() {
        return this.hailIn;
    }
    public final Integer getGustMph() {
        return this.gustMph;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WarningDetail)) {
            return false;
        }
        WarningDetail detail = (WarningDetail) o;
        // Objects.equals treats two nulls as equal, so two details that both lack a field still
        // match; boxed Double equality treats NaN as equal to NaN but 0.0 and -0.0 as different.
        return Objects.equals(this.event, detail.event)
                && Objects.equals(this.endsMs, detail.endsMs)
                && Objects.equals(this.sentMs, detail.sentMs)
                && Objects.equals(this.motion, detail.motion)
                && Objects.equals(this.hailIn, detail.hailIn)
                && Objects.equals(this.gustMph, detail.gustMph);
    }

    @Override
    public final int hashCode() {
        // Uses the standard 31-multiplier fold; Objects.hashCode gives 0 for each null field,
        // which keeps it consistent with equals.
        int result = this.event.hashCode();
        result = result * 31 + Objects.hashCode(this.endsMs);
        result = result * 31 + Objects.hashCode(this.sentMs);
        result = result * 31 + Objects.hashCode(this.motion);
        result = result * 31 + Objects.hashCode(this.hailIn);
        result = result * 31 + Objects.hashCode(this.gustMph);
        return result;
    }

    @Override
    public final String toString() {
        return "WarningDetail(event=" + event + ", endsMs=" + endsMs + ", sentMs=" + sentMs + ", motion=" + motion
                + ", hailIn=" + hailIn + ", gustMph=" + gustMph + ")";
    }
}
