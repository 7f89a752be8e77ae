/*
 * Orders pairs whose first element is a Spot so that pairs with a current spot sort before the
 * rest, by comparing 0 for current against 1 for not current.
 */
package com.allalia.weather.bg;

import java.util.Comparator;

import n2.Comparisons;

import kotlin.Pair;

public final class PlaceAlertsLogic$assign$$inlined$sortedBy$1<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object o, Object o1) {
        return Comparisons.compare(!((PlaceAlertsLogic.Spot) ((Pair) o).getFirst()).getCurrent() ? 1 : 0, !((PlaceAlertsLogic.Spot) ((Pair) o1).getFirst()).getCurrent() ? 1 : 0);
    }
}
