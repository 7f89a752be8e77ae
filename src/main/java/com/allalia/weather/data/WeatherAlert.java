/*
 * Immutable value for one severe-weather alert, carrying its event, headline, severity,
 * description, instruction, end time and sender as plain strings, with field-by-field equality,
 * hashing and a readable string. The values are stored as given; nothing here parses or checks
 * them.
 */
package com.allalia.weather.data;

import java.util.Objects;

/** A severe-weather alert. */
public final class WeatherAlert {
    /**
     * Must be non-null because hashCode calls its hashCode directly; every other field may be
     * null.
     */
    private final String event;
    private final String headline;
    private final String severity;
    private final String description;
    private final String instruction;
    /**
     * The end time is kept as text rather than a parsed time, so two alerts whose end times differ
     * only in formatting are not equal.
     */
    private final String ends;
    private final String sender;

    public WeatherAlert(
            String event,
            String headline,
            String severity,
            String description,
            String instruction,
            String ends,
            String sender
    ) {
        this.event = event;
        this.headline = headline;
        this.severity = severity;
        this.description = description;
        this.instruction = instruction;
        this.ends = ends;
        this.sender = sender;
    }

    public final String getEvent() {
        return this.event;
    }
    public final String getHeadline() {
        return this.headline;
    }
    public final String getSeverity() {
        return this.severity;
    }
    public final String getDescription() {
        return this.description;
    }
    public final String getInstruction() {
        return this.instruction;
    }
    public final String getEnds() {
        return this.ends;
    }
    public final String getSender() {
        return this.sender;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WeatherAlert)) {
            return false;
        }
        WeatherAlert alert = (WeatherAlert) o;
        // Objects.equals accepts nulls, so two alerts that both lack, say, an instruction still
        // compare equal when the rest matches.
        return Objects.equals(this.event, alert.event)
                && Objects.equals(this.headline, alert.headline)
                && Objects.equals(this.severity, alert.severity)
                && Objects.equals(this.description, alert.description)
                && Objects.equals(this.instruction, alert.instruction)
                && Objects.equals(this.ends, alert.ends)
                && Objects.equals(this.sender, alert.sender);
    }

    @Override
    public final int hashCode() {
        // Folds each field with the 31 multiplier; Objects.hashCode maps a null field to 0, so
        // hashing agrees with the null-tolerant equals.
        int result = this.event.hashCode();
        result = result * 31 + Objects.hashCode(this.headline);
        result = result * 31 + Objects.hashCode(this.severity);
        result = result * 31 + Objects.hashCode(this.description);
        result = result * 31 + Objects.hashCode(this.instruction);
        result = result * 31 + Objects.hashCode(this.ends);
        result = result * 31 + Objects.hashCode(this.sender);
        return result;
    }

    @Override
    public final String toString() {
        return "WeatherAlert(event=" + event + ", headline=" + headline + ", severity=" + severity
                + ", description=" + description + ", instruction=" + instruction + ", ends=" + ends
                + ", sender=" + sender + ")";
    }
}
