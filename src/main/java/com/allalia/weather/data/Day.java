/*
 * Holds one immutable day of forecast values, plus a display label built from its optional
 * feels-like range. The constructor stores its arguments unchecked. equals and hashCode cover all
 * fourteen fields in matching order, and Forecast relies on them when comparing its day lists.
 * Only date must be non-null for hashCode to work, since sunrise, sunset, feelsMax and feelsMin
 * are null-checked there.
 */
package com.allalia.weather.data;

import kotlin.jvm.internal.Intrinsics;

import java.time.LocalDate;
import java.time.LocalDateTime;

public final class Day {
    private final LocalDate date;
    private final int code;
    private final double max;
    private final double min;
    /**
     * sunrise and sunset may be null; both hashCode and equals handle a missing value.
     */
    private final LocalDateTime sunrise;
    private final LocalDateTime sunset;
    private final double uvMax;
    private final double precipSum;
    private final double snowSum;
    private final int pop;
    private final double windMax;
    private final double daylightSeconds;
    /**
     * getFeelsLabel needs both feelsMax and feelsMin. If either one is null, it returns the
     * placeholder instead.
     */
    private final Double feelsMax;
    private final Double feelsMin;

    /**
     * Stores the arguments directly, with no check that min is at most max or that sunrise
     * precedes sunset.
     */
    public Day(LocalDate date, int code, double max, double min, LocalDateTime sunrise, LocalDateTime sunset, double uvMax, double precipSum, double snowSum, int pop, double windMax, double daylightSeconds, Double feelsMax, Double feelsMin) {
        this.date = date;
        this.code = code;
        this.max = max;
        this.min = min;
        this.sunrise = sunrise;
        this.sunset = sunset;
        this.uvMax = uvMax;
        this.precipSum = precipSum;
        this.snowSum = snowSum;
        this.pop = pop;
        this.windMax = windMax;
        this.daylightSeconds = daylightSeconds;
        this.feelsMax = feelsMax;
        this.feelsMin = feelsMin;
    }

    public final LocalDate getDate() {
        return this.date;
    }

    public final int getCode() {
        return this.code;
    }

    public final double getMax() {
        return this.max;
    }

    public final double getMin() {
        return this.min;
    }

    public final LocalDateTime getSunrise() {
        return this.sunrise;
    }

    public final LocalDateTime getSunset() {
        return this.sunset;
    }

    public final double getUvMax() {
        return this.uvMax;
    }

    public final double getPrecipSum() {
        return this.precipSum;
    }

    public final double getSnowSum() {
        return this.snowSum;
    }

    public final int getPop() {
        return this.pop;
    }

    public final double getWindMax() {
        return this.windMax;
    }

    public final double getDaylightSeconds() {
        return this.daylightSeconds;
    }

    /**
     * Builds "lo° / hi°" from feelsMin and then feelsMax, each rounded with Math.round, which
     * rounds halves toward positive infinity. For example, feelsMin -2.5 and feelsMax 7.5 give
     * "-2° / 8°". If either bound is null, label stays null and the method returns an em dash, so
     * it never returns null.
     */
    public final String getFeelsLabel() {
        String label = null;
        if (this.feelsMin != null && this.feelsMax != null) {
            // Rounding to long drops the fraction, so the label shows whole degrees only.
            long lo = Math.round(this.feelsMin.doubleValue());
            long hi = Math.round(this.feelsMax.doubleValue());
            label = lo + "° / " + hi + "°";
        }
        if (label == null) {
            return "—";
        }
        return label;
    }

    public String toString() {
        return "Day(date=" + this.date + ", code=" + this.code + ", max=" + this.max + ", min=" + this.min + ", sunrise=" + this.sunrise + ", sunset=" + this.sunset + ", uvMax=" + this.uvMax + ", precipSum=" + this.precipSum + ", snowSum=" + this.snowSum + ", pop=" + this.pop + ", windMax=" + this.windMax + ", daylightSeconds=" + this.daylightSeconds + ", feelsMax=" + this.feelsMax + ", feelsMin=" + this.feelsMin + ')';
    }

    /**
     * Calls date.hashCode() directly, so a null date throws here, while equals compares date
     * null-safely. The boxed and date-time fields after it map null to 0.
     */
    public int hashCode() {
        int result = this.date.hashCode();
        result = result * 31 + Integer.hashCode(this.code);
        result = result * 31 + Double.hashCode(this.max);
        result = result * 31 + Double.hashCode(this.min);
        result = result * 31 + (this.sunrise == null ? 0 : this.sunrise.hashCode());
        result = result * 31 + (this.sunset == null ? 0 : this.sunset.hashCode());
        result = result * 31 + Double.hashCode(this.uvMax);
        result = result * 31 + Double.hashCode(this.precipSum);
        result = result * 31 + Double.hashCode(this.snowSum);
        result = result * 31 + Integer.hashCode(this.pop);
        result = result * 31 + Double.hashCode(this.windMax);
        result = result * 31 + Double.hashCode(this.daylightSeconds);
        result = result * 31 + (this.feelsMax == null ? 0 : this.feelsMax.hashCode());
        return result * 31 + (this.feelsMin == null ? 0 : this.feelsMin.hashCode());
    }

    /**
     * Stops at the first differing field. Doubles use Double.compare, so NaN matches NaN and 0.0
     * does not match -0.0. sunrise, sunset, feelsMax and feelsMin go through the null-safe
     * Intrinsics.areEqual.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Day)) {
            return false;
        }
        Day incoming = (Day)other;
        if (!Intrinsics.areEqual(this.date, incoming.date)) {
            return false;
        }
        if (this.code != incoming.code) {
            return false;
        }
        if (Double.compare(this.max, incoming.max) != 0) {
            return false;
        }
        if (Double.compare(this.min, incoming.min) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sunrise, incoming.sunrise)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sunset, incoming.sunset)) {
            return false;
        }
        if (Double.compare(this.uvMax, incoming.uvMax) != 0) {
            return false;
        }
        if (Double.compare(this.precipSum, incoming.precipSum) != 0) {
            return false;
        }
        if (Double.compare(this.snowSum, incoming.snowSum) != 0) {
            return false;
        }
        if (this.pop != incoming.pop) {
            return false;
        }
        if (Double.compare(this.windMax, incoming.windMax) != 0) {
            return false;
        }
        if (Double.compare(this.daylightSeconds, incoming.daylightSeconds) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.feelsMax, incoming.feelsMax)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.feelsMin, incoming.feelsMin)) {
            return false;
        }
        return true;
    }
}
