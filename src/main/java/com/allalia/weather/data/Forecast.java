/*
 * Bundles one fetch result: a Current snapshot, lists of Hour and Day entries, a zone, the fetch
 * instant, several minutely series and an optional station timestamp. The constructor keeps the
 * passed list objects themselves, and the getters return those same objects, so later changes made
 * through any holder of those lists show through here. equals and hashCode delegate to the
 * component types and to List equality, which compares elements in order.
 */
package com.allalia.weather.data;

import kotlin.jvm.internal.Intrinsics;

import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

import java.time.LocalDateTime;

import kotlin.Pair;

public final class Forecast {
    private final Current current;
    private final List<Hour> hours;
    private final List<Day> days;
    private final ZoneId zone;
    private final Instant fetchedAt;
    /**
     * Each entry pairs a time with a value. The other minutely lists are held separately, and
     * nothing here checks that their lengths match.
     */
    private final List<Pair<LocalDateTime, Double>> minutely;
    private final List<Double> minutelySnow;
    private final List<Double> minutelyRain;
    private final List<Integer> minutelyCode;
    /**
     * The only member treated as nullable: hashCode maps null to 0, and equals compares it
     * null-safely.
     */
    private final Long stationWetAtMs;

    /**
     * Four list parameters are typed ArrayList and two are typed List. All are stored without
     * copying and without null checks.
     */
    public Forecast(Current current, ArrayList<Hour> hours, ArrayList<Day> days, ZoneId zone, Instant fetchedAt, ArrayList<Pair<LocalDateTime, Double>> minutely, ArrayList<Double> minutelySnow, List<Double> minutelyRain, List<Integer> minutelyCode, Long stationWetAtMs) {
        this.current = current;
        this.hours = hours;
        this.days = days;
        this.zone = zone;
        this.fetchedAt = fetchedAt;
        this.minutely = minutely;
        this.minutelySnow = minutelySnow;
        this.minutelyRain = minutelyRain;
        this.minutelyCode = minutelyCode;
        this.stationWetAtMs = stationWetAtMs;
    }

    public final Current getCurrent() {
        return this.current;
    }

    public final List<Hour> getHours() {
        return this.hours;
    }

    public final List<Day> getDays() {
        return this.days;
    }

    public final ZoneId getZone() {
        return this.zone;
    }

    public final Instant getFetchedAt() {
        return this.fetchedAt;
    }

    public final List<Pair<LocalDateTime, Double>> getMinutely() {
        return this.minutely;
    }

    public final List<Double> getMinutelySnow() {
        return this.minutelySnow;
    }

    public final List<Double> getMinutelyRain() {
        return this.minutelyRain;
    }

    public final List<Integer> getMinutelyCode() {
        return this.minutelyCode;
    }

    public final Long getStationWetAtMs() {
        return this.stationWetAtMs;
    }

    public String toString() {
        return "Forecast(current=" + this.current + ", hours=" + this.hours + ", days=" + this.days + ", zone=" + this.zone + ", fetchedAt=" + this.fetchedAt + ", minutely=" + this.minutely + ", minutelySnow=" + this.minutelySnow + ", minutelyRain=" + this.minutelyRain + ", minutelyCode=" + this.minutelyCode + ", stationWetAtMs=" + this.stationWetAtMs + ')';
    }

    /**
     * Calls hashCode on every field except stationWetAtMs without a null check, so those nine must
     * be non-null. List hashes depend on element order, so the same entries in a different order
     * usually hash differently.
     */
    public int hashCode() {
        int result = this.current.hashCode();
        result = result * 31 + this.hours.hashCode();
        result = result * 31 + this.days.hashCode();
        result = result * 31 + this.zone.hashCode();
        result = result * 31 + this.fetchedAt.hashCode();
        result = result * 31 + this.minutely.hashCode();
        result = result * 31 + this.minutelySnow.hashCode();
        result = result * 31 + this.minutelyRain.hashCode();
        result = result * 31 + this.minutelyCode.hashCode();
        return result * 31 + (this.stationWetAtMs == null ? 0 : this.stationWetAtMs.hashCode());
    }

    /**
     * Compares fields in declaration order and stops at the first mismatch. List fields use
     * List.equals, which requires equal size and pairwise equal elements, calling Hour.equals and
     * Day.equals for the hour and day lists. A null in any field of this object other than
     * stationWetAtMs makes this method throw.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Forecast)) {
            return false;
        }
        Forecast incoming = (Forecast)other;
        if (!this.current.equals(incoming.current)) {
            return false;
        }
        if (!this.hours.equals(incoming.hours)) {
            return false;
        }
        if (!this.days.equals(incoming.days)) {
            return false;
        }
        if (!this.zone.equals(incoming.zone)) {
            return false;
        }
        if (!this.fetchedAt.equals(incoming.fetchedAt)) {
            return false;
        }
        if (!this.minutely.equals(incoming.minutely)) {
            return false;
        }
        if (!this.minutelySnow.equals(incoming.minutelySnow)) {
            return false;
        }
        if (!this.minutelyRain.equals(incoming.minutelyRain)) {
            return false;
        }
        if (!this.minutelyCode.equals(incoming.minutelyCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stationWetAtMs, incoming.stationWetAtMs)) {
            return false;
        }
        return true;
    }
}
