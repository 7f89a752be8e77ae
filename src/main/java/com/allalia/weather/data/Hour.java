/*
 * Holds one immutable hourly forecast entry of eighteen fields, built once through the constructor
 * and read back through getters. equals and hashCode walk every field in the same order, so
 * Forecast's hour list compares equal only when each entry matches exactly, including the
 * distinctions Double.compare draws between 0.0 and -0.0. Most fields mirror Current, though here
 * uv is a primitive double, and wind and gusts carry shorter names than their Current
 * counterparts.
 */
package com.allalia.weather.data;

import kotlin.jvm.internal.Intrinsics;

import java.time.LocalDateTime;

public final class Hour {
    /**
     * Must be non-null for hashCode, which dereferences it without a check. equals compares it
     * null-safely.
     */
    private final LocalDateTime time;
    private final double temp;
    private final double feelsLike;
    /**
     * Stored as an int, so equals compares it with != rather than Double.compare.
     */
    private final int pop;
    private final double precip;
    private final int code;
    private final boolean isDay;
    private final double wind;
    /**
     * Primitive, so an hour always carries a uv value, whereas Current.getUv can return null.
     */
    private final double uv;
    private final int humidity;
    private final double dewPoint;
    private final int cloudCover;
    /**
     * The only nullable field. hashCode maps null to 0, and equals treats two nulls as equal.
     */
    private final Double visibilityMeters;
    private final double pressureHpa;
    private final int windDir;
    private final double gusts;
    private final double rain;
    private final double snow;

    /**
     * Takes its arguments in a different order from Current's constructor; for example, pop comes
     * fourth and isDay seventh. Positional callers must follow this signature. No value is checked
     * or clamped.
     */
    public Hour(LocalDateTime time, double temp, double feelsLike, int pop, double precip, int code, boolean isDay, double wind, double uv, int humidity, double dewPoint, int cloudCover, Double visibilityMeters, double pressureHpa, int windDir, double gusts, double rain, double snow) {
        this.time = time;
        this.temp = temp;
        this.feelsLike = feelsLike;
        this.pop = pop;
        this.precip = precip;
        this.code = code;
        this.isDay = isDay;
        this.wind = wind;
        this.uv = uv;
        this.humidity = humidity;
        this.dewPoint = dewPoint;
        this.cloudCover = cloudCover;
        this.visibilityMeters = visibilityMeters;
        this.pressureHpa = pressureHpa;
        this.windDir = windDir;
        this.gusts = gusts;
        this.rain = rain;
        this.snow = snow;
    }

    public final LocalDateTime getTime() {
        return this.time;
    }

    public final double getTemp() {
        return this.temp;
    }

    public final double getFeelsLike() {
        return this.feelsLike;
    }

    public final int getPop() {
        return this.pop;
    }

    public final double getPrecip() {
        return this.precip;
    }

    public final int getCode() {
        return this.code;
    }

    public final boolean isDay() {
        return this.isDay;
    }

    public final double getWind() {
        return this.wind;
    }

    public final double getUv() {
        return this.uv;
    }

    public final int getHumidity() {
        return this.humidity;
    }

    public final double getDewPoint() {
        return this.dewPoint;
    }

    public final int getCloudCover() {
        return this.cloudCover;
    }

    public final Double getVisibilityMeters() {
        return this.visibilityMeters;
    }

    public final double getPressureHpa() {
        return this.pressureHpa;
    }

    public final int getWindDir() {
        return this.windDir;
    }

    public final double getGusts() {
        return this.gusts;
    }

    public final double getRain() {
        return this.rain;
    }

    public final double getSnow() {
        return this.snow;
    }

    /**
     * Renders every field in declaration order. A null visibilityMeters prints as null.
     */
    public String toString() {
        return "Hour(time=" + this.time + ", temp=" + this.temp + ", feelsLike=" + this.feelsLike + ", pop=" + this.pop + ", precip=" + this.precip + ", code=" + this.code + ", isDay=" + this.isDay + ", wind=" + this.wind + ", uv=" + this.uv + ", humidity=" + this.humidity + ", dewPoint=" + this.dewPoint + ", cloudCover=" + this.cloudCover + ", visibilityMeters=" + this.visibilityMeters + ", pressureHpa=" + this.pressureHpa + ", windDir=" + this.windDir + ", gusts=" + this.gusts + ", rain=" + this.rain + ", snow=" + this.snow + ')';
    }

    /**
     * Seeds the result with time.hashCode() and folds each later field in with a multiplier of 31.
     * Double.hashCode works from the value's long bits, matching the Double.compare checks in
     * equals, so temps of 0.0 and -0.0 give different hashes.
     */
    public int hashCode() {
        int result = this.time.hashCode();
        result = result * 31 + Double.hashCode(this.temp);
        result = result * 31 + Double.hashCode(this.feelsLike);
        result = result * 31 + Integer.hashCode(this.pop);
        result = result * 31 + Double.hashCode(this.precip);
        result = result * 31 + Integer.hashCode(this.code);
        result = result * 31 + Boolean.hashCode(this.isDay);
        result = result * 31 + Double.hashCode(this.wind);
        result = result * 31 + Double.hashCode(this.uv);
        result = result * 31 + Integer.hashCode(this.humidity);
        result = result * 31 + Double.hashCode(this.dewPoint);
        result = result * 31 + Integer.hashCode(this.cloudCover);
        result = result * 31 + (this.visibilityMeters == null ? 0 : this.visibilityMeters.hashCode());
        result = result * 31 + Double.hashCode(this.pressureHpa);
        result = result * 31 + Integer.hashCode(this.windDir);
        result = result * 31 + Double.hashCode(this.gusts);
        result = result * 31 + Double.hashCode(this.rain);
        return result * 31 + Double.hashCode(this.snow);
    }

    /**
     * Returns false at the first differing field. Double.compare makes NaN equal to NaN and 0.0
     * unequal to -0.0. The int and boolean fields use plain !=, while time and visibilityMeters go
     * through the null-safe Intrinsics.areEqual.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Hour)) {
            return false;
        }
        Hour incoming = (Hour)other;
        if (!Intrinsics.areEqual(this.time, incoming.time)) {
            return false;
        }
        if (Double.compare(this.temp, incoming.temp) != 0) {
            return false;
        }
        if (Double.compare(this.feelsLike, incoming.feelsLike) != 0) {
            return false;
        }
        if (this.pop != incoming.pop) {
            return false;
        }
        if (Double.compare(this.precip, incoming.precip) != 0) {
            return false;
        }
        if (this.code != incoming.code) {
            return false;
        }
        if (this.isDay != incoming.isDay) {
            return false;
        }
        if (Double.compare(this.wind, incoming.wind) != 0) {
            return false;
        }
        if (Double.compare(this.uv, incoming.uv) != 0) {
            return false;
        }
        if (this.humidity != incoming.humidity) {
            return false;
        }
        if (Double.compare(this.dewPoint, incoming.dewPoint) != 0) {
            return false;
        }
        if (this.cloudCover != incoming.cloudCover) {
            return false;
        }
        if (!Intrinsics.areEqual(this.visibilityMeters, incoming.visibilityMeters)) {
            return false;
        }
        if (Double.compare(this.pressureHpa, incoming.pressureHpa) != 0) {
            return false;
        }
        if (this.windDir != incoming.windDir) {
            return false;
        }
        if (Double.compare(this.gusts, incoming.gusts) != 0) {
            return false;
        }
        if (Double.compare(this.rain, incoming.rain) != 0) {
            return false;
        }
        if (Double.compare(this.snow, incoming.snow) != 0) {
            return false;
        }
        return true;
    }
}
