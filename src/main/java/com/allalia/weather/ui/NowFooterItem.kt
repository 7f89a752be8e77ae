package com.allalia.weather.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.allalia.weather.data.Forecast
import com.allalia.weather.data.Weather
import java.time.Duration
import java.time.Instant

// Attribution line: time since the last update and the data sources.
// The alerts source is named when there are alerts or the place lies in the NWS coverage box.
@Composable
internal fun NowFooterItem(
    forecast: Forecast,
    weather: Weather
) {
    // If fetchedAt is later than now, the result is negative and shows as "just now".
    val seconds = Duration.between(forecast.fetchedAt, Instant.now()).getSeconds()
    // Integer division rounds down, so 150 s reads "2 min ago" and 7199 s reads "1 h ago".
    val ago = if (seconds < 60) "just now" else if (seconds < 3600) "${seconds / 60} min ago" else "${seconds / 3600} h ago"
    val alertSeg = if (weather.alerts.isEmpty()) {
        // Both latitude bounds are inclusive (17 to 72), and longitude must be strictly below -64.
        if (17.0 <= weather.place.lat && weather.place.lat <= 72.0 && weather.place.lon < -64.0) " · Alerts: NWS" else ""
    } else " · Alerts: NWS"
    Text("Updated $ago · Weather: Open-Meteo · Community forecast: Community Weather$alertSeg",
        Modifier.fillMaxWidth().padding(vertical = 8.dp), color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.labelSmall)
}
