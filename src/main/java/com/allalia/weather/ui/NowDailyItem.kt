/*
 * Wraps the daily forecast body in a section card and passes all four arguments on unchanged.
 */
package com.allalia.weather.ui

import androidx.compose.runtime.Composable
import com.allalia.weather.data.Current
import com.allalia.weather.data.Forecast

// 10-day forecast card.
@Composable
internal fun NowDailyItem(
    forecast: Forecast,
    days: Int,
    onOpenForecast: () -> Unit,
    current: Current
) {
    SectionCard {
        // The days count limits how many rows appear, but the min/max scale still spans every
        // forecast day.
        NowDailyCard(forecast, days, onOpenForecast, current)
    }
}
