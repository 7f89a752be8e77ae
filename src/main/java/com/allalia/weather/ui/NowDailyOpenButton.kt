package com.allalia.weather.ui

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// Action button in the 10-day forecast card title.
@Composable
internal fun NowDailyOpenButton(
    onOpenForecast: () -> Unit
) {
    // A tap calls onOpenForecast directly, and the label is fixed English text.
    Button(onClick = onOpenForecast) {
        Text("Open forecast")
    }
}
