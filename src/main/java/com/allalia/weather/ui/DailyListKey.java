package com.allalia.weather.ui;

import com.allalia.weather.data.Day;

import java.util.List;

/**
 * Key of the 10-day list's day items, read from the item's index: the day's date (own code; the shrunk
 * U.u2_2 merged this key with the towns list's).
 */
final class DailyListKey implements B4.c_2 {
    private final List days;

    DailyListKey(List days) {
        this.days = days;
    }

    @Override
    public Object invoke(Object index) {
        return ((Day) days.get((Integer) index)).getDate();
    }
}
