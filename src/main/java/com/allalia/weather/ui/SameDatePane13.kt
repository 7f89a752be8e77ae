/*
 * Shows climate statistics for one calendar date across past years. It works from a list of yearly
 * HDay rows plus the record-high, record-low and wettest rows the caller picked. A grid gives
 * records, averages and counts of snowy and rainy years over the whole list. When a forecast for
 * today is given, a line compares its high with the average high of earlier years only.
 */
package com.allalia.weather.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.allalia.weather.data.Day
import com.allalia.weather.data.History
import com.allalia.weather.data.Settings
import java.time.LocalDate
import kotlin.math.abs
import kotlin.math.roundToInt

@Composable
private fun SameDatePane13(
    hi: History.HDay,
    lo: History.HDay,
    list: List<History.HDay>,
    wet: History.HDay,
    settings: Settings,
    todayFc: Day?,
    today: LocalDate
) {
    // Averages are means of each row's max and min. A year counts as rainy at precip of 0.01 or
    // more, and Wettest shows a dash when its precip is zero.
    StatGrid(
        "Record high" to "${Fmt.temp(hi.max)} (${hi.date.year})",
        "Record low" to "${Fmt.temp(lo.min)} (${lo.date.year})",
        "Average" to "${Fmt.temp(list.map { it.max }.average())} / ${Fmt.temp(list.map { it.min }.average())}",
        "Wettest" to if (wet.precip > 0) "${Fmt.precip(wet.precip, settings)} (${wet.date.year})" else "—",
        "Snowy years" to "${list.count { it.snow > 0 }} of ${list.size}",
        "Rainy years" to "${list.count { it.precip >= 0.01 }} of ${list.size}"
    )
    todayFc?.let { day ->
        val pastAvg = list.filter { it.date.year < today.year }.map { it.max }.average()
        // Example: a forecast of 25 against a past average of 22.4 gives a diff of 2.6, shown as
        // 3° above; a diff of exactly 0 reads as above.
        val diff = day.max - pastAvg
        Spacer(Modifier.height(4.dp))
        Text(
            "Today's forecast high ${Fmt.temp(day.max)} is " +
                "${abs(diff).roundToInt()}° ${if (diff >= 0) "above" else "below"} " +
                    "the ${list.count { it.date.year < today.year }}-year average for this date.",
            style = MaterialTheme.typography.bodyMedium
        )
    }
}
