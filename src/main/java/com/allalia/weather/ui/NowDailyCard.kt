package com.allalia.weather.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.glance.appwidget.protobuf.a0_2
import com.allalia.weather.data.Current
import com.allalia.weather.data.Forecast
import java.time.LocalDate

// Card body: title with an action, then one row per shown day scaled to the overall min/max.
@Composable
internal fun NowDailyCard(
    forecast: Forecast,
    days: Int,
    onOpenForecast: () -> Unit,
    current: Current
) {
    CardTitle(a0_2.q().real, "10-day forecast") { NowDailyOpenButton(onOpenForecast) }
    // The min and max come from every forecast day, not just the shown ones, so all rows share one
    // scale. minOf and maxOf throw on an empty day list.
    val mn = forecast.days.minOf { it.min }; val mx = forecast.days.maxOf { it.max }
    // Today's row also shows the current temperature.
    for (d in forecast.days.take(days)) DayRow(d, LocalDate.from(current.time), mn, mx,
        if (d.date == LocalDate.from(current.time)) current.temp else null)
    // Leaves 8dp below the last day row, inside the card.
    Spacer(Modifier.height(8.dp))
}
