package com.allalia.weather.ui

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// Section 13 — action button in the 10-day forecast card title.
@Composable
internal fun NowContentSection13Action(
    onOpenForecast: () -> Unit
) {
    // A tap calls onOpenForecast directly, and the label is fixed English text.
    Button(onClick = onOpenForecast) {
        Text("Open forecast")
    }
}
