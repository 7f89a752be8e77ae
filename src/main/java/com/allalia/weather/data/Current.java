/*
 * Holds one immutable snapshot of current conditions. The constructor fills seventeen final
 * fields, and getters hand them back unchanged. equals and hashCode cover every field in the same
 * order, so two snapshots built from identical inputs compare equal and hash alike. Forecast keeps
 * one instance and folds it into its own equality and hash.
 */
package com.allalia.weather.data;

import kotlin.jvm.internal.Intrinsics;

import java.time.LocalDateTime;

public final class Current {
    /**
     * Must be non-null for hashCode, which calls time.hashCode() without a check. equals tolerates
     * a null here through the null-safe Intrinsics.areEqual.
     */
    private final LocalDateTime time;
    private final double temp;
    private final double feelsLike;
    private final int humidity;
    private final boolean isDay;
    private final int code;
    private final double precip;
    private final int cloudCover;
    private final double pressureHpa;
    private final double windSpeed;
    private final int windDir;
    private final double windGusts;
    /**
     * Boxed, unlike the neighbouring primitives, so it may be null. hashCode maps null to 0, and
     * equals treats two nulls as equal.
     */
    private final Double visibilityMeters;
    private final double dewPoint;
    /**
     * Nullable like visibilityMeters, whereas Hour stores uv as a primitive double that is always
     * present.
     */
    private final Double uv;
    private final double rain;
    private final double snow;

    /**
     * Assigns every argument as given, with no range or null checks. A null time is accepted here
     * but makes hashCode throw NullPointerException later.
     */
    public Current(LocalDateTime time, double temp, double feelsLike, int humidity, boolean isDay, int code, double precip, int cloudCover, double pressureHpa, double windSpeed, int windDir, double windGusts, Double visibilityMeters, double dewPoint, Double uv, double rain, double snow) {
        this.time = time;
        this.temp = temp;
        this.feelsLike = feelsLike;
        this.humidity = humidity;
        this.isDay = isDay;
        this.code = code;
        this.precip = precip;
        this.cloudCover = cloudCover;
        this.pressureHpa = pressureHpa;
        this.windSpeed = windSpeed;
        this.windDir = windDir;
        this.windGusts = windGusts;
        this.visibilityMeters = visibilityMeters;
        this.dewPoint = dewPoint;
        this.uv = uv;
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

    public final int getHumidity() {
        return this.humidity;
    }

    public final boolean isDay() {
        return this.isDay;
    }

    public final int getCode() {
        return this.code;
    }

    public final double getPrecip() {
        return this.precip;
    }

    public final int getCloudCover() {
        return this.cloudCover;
    }

    public final double getPressureHpa() {
        return this.pressureHpa;
    }

    public final double getWindSpeed() {
        return this.windSpeed;
    }

    public final int getWindDir() {
        return this.windDir;
    }

    public final double getWindGusts() {
        return this.windGusts;
    }

    public final Double getVisibilityMeters() {
        return this.visibilityMeters;
    }

    public final double getDewPoint() {
        return this.dewPoint;
    }

    public final Double getUv() {
        return this.uv;
    }

    public final double getRain() {
        return this.rain;
    }

    public final double getSnow() {
        return this.snow;
    }

    /**
     * Prints the fields in declaration order. A null visibilityMeters or uv appears as the text
     * null.
     */
    public String toString() {
        return "Current(time=" + this.time + ", temp=" + this.temp + ", feelsLike=" + this.feelsLike + ", humidity=" + this.humidity + ", isDay=" + this.isDay + ", code=" + this.code + ", precip=" + this.precip + ", cloudCover=" + this.cloudCover + ", pressureHpa=" + this.pressureHpa + ", windSpeed=" + this.windSpeed + ", windDir=" + this.windDir + ", windGusts=" + this.windGusts + ", visibilityMeters=" + this.visibilityMeters + ", dewPoint=" + this.dewPoint + ", uv=" + this.uv + ", rain=" + this.rain + ", snow=" + this.snow + ')';
    }

    /**
     * Folds each field into the running result with a multiplier of 31, in the same order equals
     * checks them. Double.hashCode works from the double's long bits, which matches the
     * Double.compare checks in equals: NaN values hash alike, while 0.0 and -0.0 hash differently.
     */
    public int hashCode() {
        int result = this.time.hashCode();
        result = result * 31 + Double.hashCode(this.temp);
        result = result * 31 + Double.hashCode(this.feelsLike);
        result = result * 31 + Integer.hashCode(this.humidity);
        result = result * 31 + Boolean.hashCode(this.isDay);
        result = result * 31 + Integer.hashCode(this.code);
        result = result * 31 + Double.hashCode(this.precip);
        result = result * 31 + Integer.hashCode(this.cloudCover);
        result = result * 31 + Double.hashCode(this.pressureHpa);
        result = result * 31 + Double.hashCode(this.windSpeed);
        result = result * 31 + Integer.hashCode(this.windDir);
        result = result * 31 + Double.hashCode(this.windGusts);
        result = result * 31 + (this.visibilityMeters == null ? 0 : this.visibilityMeters.hashCode());
        result = result * 31 + Double.hashCode(this.dewPoint);
        result = result * 31 + (this.uv == null ? 0 : this.uv.hashCode());
        result = result * 31 + Double.hashCode(this.rain);
        return result * 31 + Double.hashCode(this.snow);
    }

    /**
     * Checks fields one by one and returns false at the first mismatch. Doubles go through
     * Double.compare rather than ==, so NaN equals NaN while 0.0 differs from -0.0; for example,
     * temp 0.0 against temp -0.0 returns false.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Current)) {
            return false;
        }
        Current incoming = (Current)other;
        // Null-safe: two null times count as equal, and a single null does not.
        if (!Intrinsics.areEqual(this.time, incoming.time)) {
            return false;
        }
        if (Double.compare(this.temp, incoming.temp) != 0) {
            return false;
        }
        if (Double.compare(this.feelsLike, incoming.feelsLike) != 0) {
            return false;
        }
        if (this.humidity != incoming.humidity) {
            return false;
        }
        if (this.isDay != incoming.isDay) {
            return false;
        }
        if (this.code != incoming.code) {
            return false;
        }
        if (Double.compare(this.precip, incoming.precip) != 0) {
            return false;
        }
        if (this.cloudCover != incoming.cloudCover) {
            return false;
        }
        if (Double.compare(this.pressureHpa, incoming.pressureHpa) != 0) {
            return false;
        }
        if (Double.compare(this.windSpeed, incoming.windSpeed) != 0) {
            return false;
        }
        if (this.windDir != incoming.windDir) {
            return false;
        }
        if (Double.compare(this.windGusts, incoming.windGusts) != 0) {
            return false;
        }
        // visibilityMeters and uv are boxed, so they use the null-safe comparison instead of
        // Double.compare.
        if (!Intrinsics.areEqual(this.visibilityMeters, incoming.visibilityMeters)) {
            return false;
        }
        if (Double.compare(this.dewPoint, incoming.dewPoint) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uv, incoming.uv)) {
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
