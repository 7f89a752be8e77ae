/*
 * Package-private immutable row for one time step of minutely data. It holds a timestamp,
 * precipitation and snow amounts that are always present, and a rain amount and code that are
 * boxed and may be null. equals and hashCode cover all five fields.
 */
package com.allalia.weather.data;

import java.time.LocalDateTime;
import java.util.Objects;

// One minutely forecast row.
final class MinRow {

    private final LocalDateTime time;
    private final double precip;
    private final double snow;
    /**
     * Boxed so a row can carry no rain value; null stays distinct from 0.0.
     */
    private final Double rain;
    private final Integer code;

    public MinRow(LocalDateTime time, double precip, double snow, Double rain, Integer code) {
        this.time = time;
        this.precip = precip;
        this.snow = snow;
        this.rain = rain;
        this.code = code;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MinRow)) {
            return false;
        }
        MinRow other = (MinRow) o;
        // Objects.equals lets two rows with null rain or null code compare equal.
        return Objects.equals(time, other.time)
                && Double.compare(precip, other.precip) == 0
                && Double.compare(snow, other.snow) == 0
                && Objects.equals(rain, other.rain)
                && Objects.equals(code, other.code);
    }

    public Integer getCode() {
        return code;
    }

    public double getPrecip() {
        return precip;
    }

    public Double getRain() {
        return rain;
    }

    public double getSnow() {
        return snow;
    }

    public LocalDateTime getTime() {
        return time;
    }

    @Override
    public int hashCode() {
        int result = time.hashCode();
        result = result * 31 + Double.hashCode(precip);
        result = result * 31 + Double.hashCode(snow);
        // Objects.hashCode maps null to 0, so the nullable rain and code can still be hashed.
        result = result * 31 + Objects.hashCode(rain);
        result = result * 31 + Objects.hashCode(code);
        return result;
    }

    @Override
    public String toString() {
        return "MinRow(time=" + time + ", precip=" + precip + ", snow=" + snow + ", rain=" + rain + ", code=" + code
                + ")";
    }

}
