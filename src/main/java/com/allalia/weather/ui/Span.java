/*
 * Represents a date range from a to b. It offers value equality on both dates, a display label,
 * and a copy shifted back by whole years.
 */
package com.allalia.weather.ui;

import java.time.LocalDate;
import kotlin.jvm.internal.Intrinsics;

public final class Span {
    private final LocalDate a;
    private final LocalDate b;

    public Span(LocalDate localDate, LocalDate localDate2) {
        this.a = localDate;
        this.b = localDate2;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Span)) {
            return false;
        }
        Span span = (Span) object;
        LocalDate otherA = span.a;
        if (!Intrinsics.areEqual(this.a, otherA)) {
            return false;
        }
        if (!Intrinsics.areEqual(b, span.b)) {
            return false;
        }
        return true;
    }

    public final LocalDate getA() {
        return this.a;
    }

    public final LocalDate getB() {
        return this.b;
    }

    /**
     * The start is formatted with shortFmt when both dates fall in the same year and with dayFmt
     * otherwise. The end always uses dayFmt, and the two parts are joined by a spaced en dash.
     */
    public final String getLabel() {
        LocalDate start = this.a;
        int year = start.getYear();
        LocalDate end = this.b;
        return C4.k_2.k(start.format(year == end.getYear() ? HistoryKt.shortFmt : HistoryKt.dayFmt), " \u2013 ",
                end.format(HistoryKt.dayFmt));
    }

    @Override
    public final int hashCode() {
        // The hash is 31 × hash(a) + hash(b), so two spans that are equal under equals, which
        // compares both fields, get the same hash.
        int hash = a.hashCode() * 31;
        return b.hashCode() + hash;
    }

    /**
     * Each end is shifted on its own with LocalDate.minusYears, which clamps a leap day to the
     * last valid day of February in the target year.
     */
    public final Span minusYears(long years) {
        LocalDate minusYears = this.a.minusYears(years);
        Intrinsics.checkNotNullExpressionValue(minusYears, "minusYears(...)");
        LocalDate minusYears2 = this.b.minusYears(years);
        Intrinsics.checkNotNullExpressionValue(minusYears2, "minusYears(...)");
        return new Span(minusYears, minusYears2);
    }

    @Override
    public final String toString() {
        return "Span(a=" + a + ", b=" + b + ")";
    }
}
