/*
 * Immutable holder for one labelled row, with equality, hashing and a debug string built over all
 * four fields.
 */
package com.allalia.weather.ui;

import kotlin.jvm.internal.Intrinsics;

/** One labelled row: a value plus an optional small detail and metric. */
final class NowRow {
    private final String label;
    private final String value;
    private final String sub;
    private final Metric metric;
    public NowRow(final String label, final String value, final String sub, final Metric metric) {
        this.label = label;
        this.value = value;
        this.sub = sub;
        this.metric = metric;
    }
    /** Bits 4 and 8 of {@code defaults} leave sub and metric null. */
    public NowRow(final String label, final String value, final String sub, final Metric metric, final int defaults) {
        // Example: defaults 12 sets both bits, so sub and metric become null; defaults 4 drops sub
        // but keeps the given metric.
        this(label, value, (defaults & 4) != 0 ? null : sub, (defaults & 8) != 0 ? null : metric);
    }
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NowRow)) {
            return false;
        }
        final NowRow row = (NowRow) o;
        if (!Intrinsics.areEqual(this.label, row.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, row.value)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sub, row.sub)) {
            return false;
        }
        // The strings are compared null-safely with Intrinsics.areEqual, but metric is compared by
        // reference with ==.
        return this.metric == row.metric;
    }
    public final String getLabel() { return this.label; }
    public final String getValue() { return this.value; }
    public final String getSub() { return this.sub; }
    public final Metric getMetric() { return this.metric; }
    @Override
    public final int hashCode() {
        // label is dereferenced directly, so hashCode needs a non-null label; a null sub or metric
        // adds 0, in line with equals, which treats two nulls as equal.
        final int labelHash = this.label.hashCode() * 31;
        // value is mixed into the running hash by C4.k_2.b, with labelHash and 31 as the other
        // arguments.
        final int valueHash = C4.k_2.b(this.value, labelHash, 31);
        final int subHash = (valueHash + (this.sub == null ? 0 : this.sub.hashCode())) * 31;
        return subHash + (this.metric != null ? this.metric.hashCode() : 0);
    }
    @Override
    public final String toString() {
        return "NowRow(label=" + this.label + ", value=" + this.value + ", sub=" + this.sub + ", metric=" + this.metric + ")";
    }
}
