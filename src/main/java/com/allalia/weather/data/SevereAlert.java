/*
 * Immutable alert that pairs a required event name with an end time that may be null. isTornado
 * and isWatch classify the alert purely from the event text, ignoring case. equals and hashCode
 * use the event first and then the end time, treating a null end time as its own value.
 */
package com.allalia.weather.data;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

/** An alert event with an optional end time in milliseconds. */
public final class SevereAlert {
    private final String event;
    private final Long endsMs;

    public SevereAlert(String event, Long endsMs) {
        Intrinsics.checkNotNullParameter(event, "event");
        this.event = event;
        this.endsMs = endsMs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SevereAlert)) {
            return false;
        }
        SevereAlert that = (SevereAlert) other;
        // Event names are compared first; the end times are then compared null-safely by value, so
        // two alerts with the same event and no end time are equal.
        if (Intrinsics.areEqual(this.event, that.event)) {
            if (!Intrinsics.areEqual(this.endsMs, that.endsMs)) {
                return false;
            }
            else {
                return true; }
        }
        return false;
    }

    public final Long getEndsMs() {
        return this.endsMs;
    }

    public final String getEvent() {
        return this.event;
    }

    @Override
    public final int hashCode() {
        // event's hash times 31, plus the end time's hash or 0 when there is none.
        int result = this.event.hashCode() * 31;
        int result1;
        if (this.endsMs != null) {
            result1 = result + this.endsMs.hashCode(); }
        else {
            result1 = result + 0; }
        return result1;
    }

    public final boolean isTornado() {
        // Case-insensitive prefix test. "tornado warning" matches, but an event that mentions
        // Tornado later in the text does not.
        return StringsKt.startsWith(this.event, "Tornado", true);
    }

    public final boolean isWatch() {
        // Case-insensitive substring test anywhere in the event. "Tornado Watch" therefore makes
        // both isTornado and isWatch true.
        return StringsKt.contains(this.event, "Watch", true);
    }

    @Override
    public final String toString() {
        return "SevereAlert(event=" + this.event + ", endsMs=" + this.endsMs + ")";
    }
}
