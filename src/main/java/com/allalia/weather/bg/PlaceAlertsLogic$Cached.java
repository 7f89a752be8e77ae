package com.allalia.weather.bg;

import C4.Intrinsics;

/**
 * Cached alert for one place: event name, optional severity, and an end time in milliseconds.
 */
public final class PlaceAlertsLogic$Cached {

    private final String event;
    private final String severity;
    private final long untilMs;

    /**
     * The argument order differs from the field order. Only event is null-checked; severity may be
     * null.
     */
    public PlaceAlertsLogic$Cached(long untilMs, String event, String severity) {
        Intrinsics.checkNotNullParameter("event", event);
        this.event = event;
        this.severity = severity;
        this.untilMs = untilMs;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlaceAlertsLogic$Cached)) {
            return false;
        }
        PlaceAlertsLogic$Cached cached = (PlaceAlertsLogic$Cached) other;
        return Intrinsics.areEqual(this.event, cached.event) && Intrinsics.areEqual(this.severity, cached.severity) && this.untilMs == cached.untilMs;
    }

    public final String getEvent() {
        return this.event;
    }

    public final String getSeverity() {
        return this.severity;
    }

    public final long getUntilMs() {
        return this.untilMs;
    }

    /**
     * A null severity hashes as 0, which keeps hashCode consistent with equals treating two null
     * severities as equal.
     */
    public final int hashCode() {
        int hashCode = this.event.hashCode() * 31;
        String severity = this.severity;
        return Long.hashCode(this.untilMs) + ((hashCode + (severity == null ? 0 : severity.hashCode())) * 31);
    }

    public final String toString() {
        return "Cached(event=" + this.event + ", severity=" + this.severity + ", untilMs=" + this.untilMs + ")";
    }
}
