package com.allalia.weather.data.nowcast;

import java.util.Comparator;

import n2.b_2;

import kotlin.Triple;

/** Comparator for sorting trajectories by their Double key. */
public final class NowcastEngine$trajectories$$inlined$sortBy$1<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        // Sorts ascending by each element's f value, so every element must be a p_2 holding a
        // Double there.
        return b_2.f((Double) ((Triple) a).getFirst(), (Double) ((Triple) b).getFirst());
    }

}
