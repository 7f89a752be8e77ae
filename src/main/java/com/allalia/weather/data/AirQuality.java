/*
 * Holds one air-quality reading: an integer US AQI, six optional pollutant values and an hourly
 * series of (LocalDateTime, Integer) pairs. All fields are set once by the constructor and read
 * through getters. equals and hashCode cover the same eight fields, so readings that compare equal
 * also hash alike.
 */
package com.allalia.weather.data;

import java.util.Objects;

import java.time.LocalDateTime;

import kotlin.Pair;

/**
 * Air-quality readings for a point. Individual pollutant values are nullable;
 * usAqi is always present.
 */
public final class AirQuality {
    private final int usAqi;
    private final java.lang.Double pm25;
    private final java.lang.Double pm10;
    private final java.lang.Double ozone;
    private final java.lang.Double no2;
    private final java.lang.Double so2;
    private final java.lang.Double co;

    public int getUsAqi() {
        return usAqi;
    }

    public java.lang.Double getPm25() {
        return this.pm25;
    }

    public int hashCode() {
        int result0 = Integer.hashCode(this.usAqi);
        java.lang.Double d1 = this.pm25;

        // A null pollutant contributes 0 to the fold. A non-null one uses Double.hashCode, which
        // is derived from the value's bit pattern.
        int result1 = (result0 * 31) + (d1 == null ? 0 : d1.hashCode());
        java.lang.Double d2 = this.pm10;

        int result2 = ((result1 * 31) + (d2 == null ? 0 : d2.hashCode())) * 31;
        java.lang.Double d3 = this.ozone;

        int result3 = result2 + (d3 == null ? 0 : d3.hashCode());
        java.lang.Double d4 = this.no2;

        int result4 = ((result3 * 31) + (d4 == null ? 0 : d4.hashCode())) * 31;
        java.lang.Double d5 = this.so2;

        int result5 = result4 + (d5 == null ? 0 : d5.hashCode());
        java.lang.Double d6 = this.co;

        // Calls hourly.hashCode() directly, so hourly must be non-null here even though equals
        // accepts null. Example: usAqi 0, every pollutant null and an empty hourly list (hash 1)
        // leave every intermediate value at 0 and return 1.
        return ((result5 * 31) + (d6 == null ? 0 : d6.hashCode())) * 31 + this.hourly.hashCode();
    }

    public java.lang.Double getOzone() {
        return this.ozone;
    }

    /**
     * Stored as passed, without a copy. Changes to the list by its owner change the results of
     * equals and hashCode.
     */
    private final java.util.List<Pair<LocalDateTime, Integer>> hourly;

    public String toString() {
        return "AirQuality(usAqi=" + usAqi + ", pm25=" + pm25 + ", pm10=" + pm10 + ", ozone=" + ozone + ", no2=" + no2 + ", so2=" + so2 + ", co=" + co + ", hourly=" + hourly + ")";
    }

    public java.lang.Double getSo2() {
        return this.so2;
    }

    public java.lang.Double getCo() {
        return this.co;
    }

    public AirQuality(int usAqi, java.lang.Double pm25, java.lang.Double pm10, java.lang.Double ozone, java.lang.Double no2, java.lang.Double so2, java.lang.Double co, java.util.List<Pair<LocalDateTime, Integer>> hourly) {
        this.usAqi = usAqi;
        this.pm25 = pm25;
        this.pm10 = pm10;
        this.ozone = ozone;
        this.no2 = no2;
        this.so2 = so2;
        this.co = co;
        this.hourly = hourly;
    }

    public java.lang.Double getPm10() {
        return this.pm10;
    }

    public java.util.List<Pair<LocalDateTime, Integer>> getHourly() {
        return this.hourly;
    }

    public java.lang.Double getNo2() {
        return this.no2;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }

        if (!(other instanceof AirQuality)) {
            return false;
        } else {
            AirQuality that = (AirQuality)other;
            if (this.usAqi != that.usAqi) {
                return false;
            } else if (!Objects.equals(this.pm25, that.pm25)) {
                return false;
            } else if (!Objects.equals(this.pm10, that.pm10)) {
                return false;
            } else if (!Objects.equals(this.ozone, that.ozone)) {
                return false;
            } else if (!Objects.equals(this.no2, that.no2)) {
                return false;
            } else if (!Objects.equals(this.so2, that.so2)) {
                return false;
            } else if (!Objects.equals(this.co, that.co)) {
                return false;
            } else {
                return Objects.equals(this.hourly, that.hourly);
            }
        }
    }
}
