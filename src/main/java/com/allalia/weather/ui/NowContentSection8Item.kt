package com.allalia.weather.ui

import androidx.compose.runtime.Composable
import com.allalia.weather.data.WeatherAlert

// Section 8 — one card per alert.
@Composable
internal fun NowContentSection8Item(
    alert: WeatherAlert
) {
    // Each alert produces one card showing that alert alone.
    AlertCard(alert)
}
