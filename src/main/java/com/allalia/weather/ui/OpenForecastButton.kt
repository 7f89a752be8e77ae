package com.allalia.weather.ui

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// Action button in the card title that opens the forecast.
@Composable
internal fun OpenForecastButton(
    onOpenForecast: () -> Unit
) {
    // A tap calls onOpenForecast directly, and the label is fixed English text.
    Button(onClick = onOpenForecast) {
        Text("Open forecast")
    }
}
