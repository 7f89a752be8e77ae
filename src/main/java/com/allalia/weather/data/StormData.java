/*
 * Bundles one fetch result as an immutable value: the storm list, the outlook list, the fetchedAt
 * stamp and a sample flag. equals and hashCode compare all four, so two fetches with the same
 * content but a different fetchedAt differ.
 */
package com.allalia.weather.data;


import c.j_2;

import java.util.List;

import v.g_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * The full snapshot: the storms plus the outlooks, and the time {@code fetchedAt} it was fetched.
 */
public final class StormData {
    private final List<Storm> storms;
    private final List<Outlook> outlooks;
    private final long fetchedAt;
    private final boolean sample;

    public StormData(List<Storm> storms, List<Outlook> outlooks, long fetchedAt, boolean sample) {
        // Both lists are checked up front, so a null list fails in the constructor instead of
        // later in equals, hashCode or toString.
        Intrinsics.checkNotNullParameter(storms, "storms");
        Intrinsics.checkNotNullParameter(outlooks, "outlooks");
        this.storms = storms;
        this.outlooks = outlooks;
        this.fetchedAt = fetchedAt;
        this.sample = sample;
    }

    public final List<Storm> getStorms() { return storms; }
    public final List<Outlook> getOutlooks() { return outlooks; }
    public final long getFetchedAt() { return fetchedAt; }
    public final boolean getSample() { return sample; }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof StormData) {
                StormData data = (StormData) o;
                List<Storm> storms = data.storms;
                if (Intrinsics.areEqual(this.storms, storms) && Intrinsics.areEqual(outlooks, data.outlooks) && fetchedAt == data.fetchedAt && sample == data.sample) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // storms and outlooks feed the hash first, then fetchedAt and sample, the same fields
        // equals checks.
        int hash = g_2.c(outlooks, storms.hashCode() * 31, 31);
        return Boolean.hashCode(sample) + j_2.d(hash, 31, fetchedAt);
    }

    @Override
    public final String toString() {
        return "StormData(storms=" + storms + ", outlooks=" + outlooks + ", fetchedAt=" + fetchedAt + ", sample=" + sample + ")";
    }
}
