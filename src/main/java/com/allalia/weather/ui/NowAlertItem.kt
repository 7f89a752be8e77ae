/*
 * Renders one weather alert by passing it unchanged to AlertCard.
 */
package com.allalia.weather.ui

import androidx.compose.runtime.Composable
import com.allalia.weather.data.WeatherAlert

// One card per alert.
@Composable
internal fun NowAlertItem(
    alert: WeatherAlert
) {
    AlertCard(alert)
}
