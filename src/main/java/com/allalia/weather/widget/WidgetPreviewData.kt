/*
 * Builds a fixed WidgetData sample for the preview: 26 hourly points from the top of the current
 * hour, 13 quarter-hour radar slots and 14 hourly rain entries. The radar slots carry a rain run
 * only when rainInMinutes is set. The cond and isDay arguments set only the first hour and the
 * current conditions.
 */
package com.allalia.weather.widget

import com.allalia.weather.data.RainHour
import com.allalia.weather.data.RainSlot
import java.time.LocalDateTime
import java.time.ZoneId

object WidgetPreviewData {

    /**
     * Sample data for the live widget preview.
     */
    fun sample(
        cond: Int = 2,
        isDay: Boolean = true,
        rainInMinutes: Boolean = false,
        alerts: List<Pair<String, String>> = emptyList(),
        now: LocalDateTime = LocalDateTime.now().withSecond(0).withNano(0),
    ): WidgetData {
        val top = now.withMinute(0)
        val wmo = listOf(2, 2, 3, 3, 61, 63, 61, 3, 2, 1, 1, 0)
        val temps = listOf(64, 63, 62, 61, 60, 59, 58, 58, 57, 57, 56, 56)
        val hours = (0..25).map { i ->
            val t = top.plusHours(i.toLong())
            // After the first hour, an hour counts as day from 07:00 through 18:59. The temps and
            // codes lists repeat every 12 hours.
            val day = t.hour in 7..18
            val temp = temps[i % temps.size]
            val w = if (i == 0) cond else wmo[i % wmo.size]
            val dayNow = if (i == 0) isDay else day
            // Chance of rain follows the list code even at hour 0, where cond replaces the shown
            // code: i=4 (61) gives 64, i=2 (3) gives 10, i=0 (2) gives 0.
            val pop = if (wmo[i % wmo.size] >= 61) 60 + i else (i % 3) * 5
            WidgetData.WHour(t, temp, w, dayNow, pop)
        }
        // Slots start at the quarter hour at or before now, so 10:37 gives 10:30 and the 13 slots
        // run to 13:45.
        val minutesBase = now.withMinute((now.minute / 15) * 15)
        val dbzRun = if (rainInMinutes) {
            listOf(0.0, 0.0, 0.4, 1.6, 3.8, 6.5, 9.0, 5.0, 2.2, 0.8, 0.3, 0.0, 0.0)
        } else {
            List(13) { 0.0 }
        }
        val minutes = dbzRun.mapIndexed { i, dbz ->
            RainSlot(
                minutesBase.plusMinutes(i * 15L),
                minutesBase.plusMinutes((i + 1) * 15L),
                dbz, false, 1.0,
            )
        }
        val qpfHours = hours.take(14).map { h ->
            RainHour(
                h.time,
                if (rainInMinutes && h.time.isBefore(now.plusHours(3))) 1.5 else 0.0,
                h.pop,
                false,
            )
        }
        return WidgetData(
            "Midtown",
            64, "\u00b0F",
            cond, isDay,
            63,
            67, 55, if (rainInMinutes) 80 else 20,
            ZoneId.systemDefault().id, System.currentTimeMillis(),
            hours, minutes, qpfHours,
            true,
            alerts,
        )
    }
}
