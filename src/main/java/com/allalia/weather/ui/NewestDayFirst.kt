/*
 * Orders history days by date descending, so the latest date sorts first.
 */
package com.allalia.weather.ui

import com.allalia.weather.data.History
import java.util.Comparator

class NewestDayFirst : Comparator<History.HDay> {
    override fun compare(a: History.HDay, b: History.HDay): Int =
        compareValues(b.date, a.date)
}
