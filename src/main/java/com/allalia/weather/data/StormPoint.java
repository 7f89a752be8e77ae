/*
 * Describes one track point as an immutable value: position, hour, display label, valid text,
 * winds in kt and mph with gusts, and a type string. Only label is null-checked at construction.
 * equals and hashCode compare all eight fields, handling the nullable ones explicitly, and
 * toString prints them all.
 */
package com.allalia.weather.data;

import C4.k_2;

import c.j_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * One point on a storm's track, with its hour, label, valid time, winds and type.
 */
public final class StormPoint {
    private final LatLon pos;
    private final int hour;
    private final String label;
    private final String valid;
    /**
     * windKt is stored, compared and hashed but has no getter.
     */
    private final Integer windKt;
    private final Integer windMph;
    private final Integer gustMph;
    private final String type;

    public StormPoint(LatLon pos, int hour, String label, String valid, Integer windKt, Integer windMph,
                      Integer gustMph, String type) {
        // label is the only argument checked, so a null label fails here while other nulls are
        // stored as given.
        Intrinsics.checkNotNullParameter(label, "label");
        this.pos = pos;
        this.hour = hour;
        this.label = label;
        this.valid = valid;
        this.windKt = windKt;
        this.windMph = windMph;
        this.gustMph = gustMph;
        this.type = type;
    }

    public final LatLon getPos() { return pos; }
    public final int getHour() { return hour; }
    public final String getLabel() { return label; }
    public final String getValid() { return valid; }
    public final Integer getWindMph() { return windMph; }
    public final Integer getGustMph() { return gustMph; }
    public final String getType() { return type; }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StormPoint)) {
            return false;
        }
        StormPoint point = (StormPoint) o;
        LatLon pos = point.pos;
        if (!Intrinsics.areEqual(this.pos, pos)) {
            return false;
        }
        if (hour != point.hour) {
            return false;
        }
        // Each field is compared in declaration order and the first mismatch returns false;
        // Intrinsics.areEqual treats two nulls as equal.
        if (!Intrinsics.areEqual(label, point.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(valid, point.valid)) {
            return false;
        }
        if (!Intrinsics.areEqual(windKt, point.windKt)) {
            return false;
        }
        if (!Intrinsics.areEqual(windMph, point.windMph)) {
            return false;
        }
        if (!Intrinsics.areEqual(gustMph, point.gustMph)) {
            return false;
        }
        if (!Intrinsics.areEqual(type, point.type)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // pos.hashCode() and type.hashCode() are called directly, so those two are expected
        // non-null for hashing, while valid and the three wind fields add 0 when null.
        int hash = j_2.c(hour, pos.hashCode() * 31, 31);
        int hashCode = k_2.b(label, hash, 31);
        hashCode = (hashCode + (valid == null ? 0 : valid.hashCode())) * 31;
        hashCode = (hashCode + (windKt == null ? 0 : windKt.hashCode())) * 31;
        hashCode = (hashCode + (windMph == null ? 0 : windMph.hashCode())) * 31;
        hashCode = (hashCode + (gustMph == null ? 0 : gustMph.hashCode())) * 31;
        return type.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        StringBuilder m = new StringBuilder("StormPoint(pos=");
        m.append(pos);
        m.append(", hour=");
        m.append(hour);
        m.append(", label=");
        m.append(label);
        m.append(", valid=");
        m.append(valid);
        m.append(", windKt=");
        m.append(windKt);
        m.append(", windMph=");
        m.append(windMph);
        m.append(", gustMph=");
        m.append(gustMph);
        m.append(", type=");
        // The String result of this call is returned as the whole text; the earlier appends cover
        // the first seven fields.
        return j_2.m(m, type, ")");
    }
}
