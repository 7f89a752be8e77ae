/*
 * Immutable hourly sample keyed by a timestamp, holding six double readings: tempF, feelsF,
 * windMph, gustMph, precipIn and snowIn. Only the time is checked for null; the numbers get no
 * range or NaN checks. equals compares every field with Double.compare for the doubles, and
 * hashCode folds the same fields in the same order, so the two stay consistent.
 */
package com.allalia.weather.data;


import java.time.LocalDateTime;

import hashing.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class RuleHour {
    private final LocalDateTime time;
    private final double tempF;
    private final double feelsF;
    private final double windMph;
    private final double gustMph;
    private final double precipIn;
    private final double snowIn;

    /**
     * No value is validated beyond the null check on time, so negative amounts, NaN or infinite
     * readings are stored as given and take part in equals and hashCode.
     */
    public RuleHour(
        LocalDateTime time,
        double tempF,
        double feelsF,
        double windMph,
        double gustMph,
        double precipIn,
        double snowIn
    ) {
        Intrinsics.checkNotNullParameter(time, "time");
        this.time = time;
        this.tempF = tempF;
        this.feelsF = feelsF;
        this.windMph = windMph;
        this.gustMph = gustMph;
        this.precipIn = precipIn;
        this.snowIn = snowIn;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RuleHour)) {
            return false;
        }
        RuleHour that = (RuleHour) other;
        if (!Intrinsics.areEqual(this.time, that.time)) {
            return false;
        }
        // Each double goes through Double.compare, so two NaN readings match, while 0.0 and -0.0
        // do not. For example, snowIn of -0.0 against 0.0 makes two otherwise identical hours
        // unequal.
        if (Double.compare(this.tempF, that.tempF) != 0) {
            return false;
        }
        if (Double.compare(this.feelsF, that.feelsF) != 0) {
            return false;
        }
        if (Double.compare(this.windMph, that.windMph) != 0) {
            return false;
        }
        if (Double.compare(this.gustMph, that.gustMph) != 0) {
            return false;
        }
        if (Double.compare(this.precipIn, that.precipIn) != 0) {
            return false;
        }
        if (Double.compare(this.snowIn, that.snowIn) != 0) {
            return false;
        }
        else {
            return true; }
    }

    public final double getFeelsF() {
        return this.feelsF;
    }

    public final double getGustMph() {
        return this.gustMph;
    }

    public final double getPrecipIn() {
        return this.precipIn;
    }

    public final double getSnowIn() {
        return this.snowIn;
    }

    public final double getTempF() {
        return this.tempF;
    }

    public final LocalDateTime getTime() {
        return this.time;
    }

    public final double getWindMph() {
        return this.windMph;
    }

    @Override
    public final int hashCode() {
        // Five chained helper calls each take the previous running value and 31, starting from the
        // time's hash times 31. The order matches equals; a reading added to equals must be added
        // to this chain at the matching place.
        int timeHash = this.time.hashCode() * 31;
        int tempHash = HashUtils.hashDouble(this.tempF, timeHash, 31);
        int feelsHash = HashUtils.hashDouble(this.feelsF, tempHash, 31);
        int windHash = HashUtils.hashDouble(this.windMph, feelsHash, 31);
        int gustHash = HashUtils.hashDouble(this.gustMph, windHash, 31);
        int precipHash = HashUtils.hashDouble(this.precipIn, gustHash, 31);
        // snowIn is folded in last with Double.hashCode and no trailing multiply.
        return Double.hashCode(this.snowIn) + precipHash;
    }

    @Override
    public final String toString() {
        return "RuleHour(time=" + this.time + ", tempF=" + this.tempF + ", feelsF=" + this.feelsF +
                ", windMph=" + this.windMph + ", gustMph=" + this.gustMph
            + ", precipIn=" + this.precipIn + ", snowIn=" + this.snowIn + ")";
    }
}
