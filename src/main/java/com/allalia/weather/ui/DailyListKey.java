package com.allalia.weather.ui;

import com.allalia.weather.data.Day;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * Key of the 10-day list's day items, read from the item's index: the day's date (own code; the shrunk
 * U.u2_2 merged this key with the towns list's).
 */
final class DailyListKey implements Function1 {
    private final List days;

    DailyListKey(List days) {
        this.days = days;
    }

    @Override
    public Object invoke(Object index) {
        return ((Day) days.get((Integer) index)).getDate();
    }
}
