/*
 * Orders Community.CalDay entries by ascending date; QuietCore.intervals uses it to sort days
 * before scanning for runs.
 */
package com.allalia.weather.bg;

import com.allalia.weather.data.Community;

import java.util.Comparator;

import n2.Comparisons;

public final class QuietCore$intervals$$inlined$sortedBy$1<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object o, Object o1) {
        return Comparisons.compare(((Community.CalDay) o).getDate(), ((Community.CalDay) o1).getDate());
    }
}
