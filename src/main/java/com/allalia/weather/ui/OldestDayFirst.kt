/*
 * Orders history days by date ascending, so the earliest date sorts first.
 */
package com.allalia.weather.ui

import com.allalia.weather.data.History
import java.util.Comparator

class OldestDayFirst : Comparator<History.HDay> {
    override fun compare(a: History.HDay, b: History.HDay): Int =
        compareValues(a.date, b.date)
}
