/*
 * Immutable triple of a TempUnit, a WindUnit and a PrecipUnit, all required on construction.
 * equals compares each part with != on the references, so two instances are equal only when they
 * hold the very same three unit objects. hashCode folds the three parts in the same order.
 */
package com.allalia.weather.data;

import kotlin.jvm.internal.Intrinsics;

public final class RuleUnits {
    private final TempUnit temp;
    private final WindUnit wind;
    private final PrecipUnit precip;

    public RuleUnits(TempUnit temp, WindUnit wind, PrecipUnit precip) {
        Intrinsics.checkNotNullParameter(temp, "temp");
        Intrinsics.checkNotNullParameter(wind, "wind");
        Intrinsics.checkNotNullParameter(precip, "precip");
        this.temp = temp;
        this.wind = wind;
        this.precip = precip;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RuleUnits)) {
            return false;
        }
        RuleUnits that = (RuleUnits) other;
        if (this.temp != that.temp) {
            return false;
        }
        if (this.wind != that.wind) {
            return false;
        }
        if (this.precip != that.precip) {
            return false;
        }
        else {
            return true; }
    }

    public final PrecipUnit getPrecip() {
        return this.precip;
    }

    public final TempUnit getTemp() {
        return this.temp;
    }

    public final WindUnit getWind() {
        return this.wind;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier fold. For example, hashes 1, 2 and 3 for temp, wind and precip
        // give ((1 * 31) + 2) * 31 + 3 = 1026.
        return (((this.temp.hashCode() * 31) + this.wind.hashCode()) * 31) + this.precip.hashCode();
    }

    @Override
    public final String toString() {
        return "RuleUnits(temp=" + this.temp + ", wind=" + this.wind + ", precip=" + this.precip + ")";
    }
}
