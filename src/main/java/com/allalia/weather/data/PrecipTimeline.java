/*
 * Holds one precipitation timeline: a reference time, a list of steps, a summary text, flags for
 * any wet step and for hourly fill, and a radar timestamp. Every value is stored exactly as the
 * constructor receives it. anyWet is not derived from the steps, so the caller must keep it
 * consistent with them. equals and hashCode cover all six fields, and the fixed horizon shows up
 * only in hashCode and toString.
 */
package com.allalia.weather.data;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

// Precipitation timeline over a fixed 240-minute horizon.
public final class PrecipTimeline {

    private final LocalDateTime now;
    private final ArrayList steps;
    private final String summary;
    private final boolean anyWet;
    private final boolean hourlyFill;
    private final LocalDateTime radarAt;

    public PrecipTimeline(LocalDateTime now, ArrayList steps, String summary, boolean anyWet, boolean hourlyFill, LocalDateTime radarAt) {
        this.now = now;
        // The list is kept by reference, so getSteps returns this same list object.
        this.steps = steps;
        this.summary = summary;
        this.anyWet = anyWet;
        this.hourlyFill = hourlyFill;
        this.radarAt = radarAt;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PrecipTimeline)) {
            return false;
        }
        PrecipTimeline other = (PrecipTimeline) o;
        return Objects.equals(now, other.now)
                && steps.equals(other.steps)
                && Objects.equals(summary, other.summary)
                && anyWet == other.anyWet
                && hourlyFill == other.hourlyFill
                && Objects.equals(radarAt, other.radarAt);
    }

    public boolean getAnyWet() {
        return anyWet;
    }

    public LocalDateTime getNow() {
        return now;
    }

    public LocalDateTime getRadarAt() {
        return radarAt;
    }

    public List<PrecipStep> getSteps() {
        return steps;
    }

    public String getSummary() {
        return summary;
    }

    @Override
    public int hashCode() {
        int result = now.hashCode();
        result = result * 31 + steps.hashCode();
        // The 240-minute horizon is part of the hash.
        result = result * 31 + Integer.hashCode(240);
        result = result * 31 + summary.hashCode();
        result = result * 31 + Boolean.hashCode(anyWet);
        result = result * 31 + Boolean.hashCode(hourlyFill);
        result = result * 31 + Objects.hashCode(radarAt);
        return result;
    }

    @Override
    public String toString() {
        // horizonMin is printed as the fixed 240, the same value that is folded into hashCode.
        return "PrecipTimeline(now=" + now + ", steps=" + steps + ", horizonMin=240, summary=" + summary + ", anyWet="
                + anyWet + ", hourlyFill=" + hourlyFill + ", radarAt=" + radarAt + ")";
    }

}
