/*
 * Orders pairs by their first Instant, ascending; QuietCore.intervals applies it so its result is
 * sorted by start time.
 */
package com.allalia.weather.bg;

import java.time.Instant;
import java.util.Comparator;

import n2.Comparisons;

import kotlin.Pair;

public final class QuietCore$intervals$$inlined$sortedBy$2<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object o, Object o1) {
        return Comparisons.compare((Instant) ((Pair) o).getFirst(), (Instant) ((Pair) o1).getFirst());
    }
}
