/*
 * Picks one of two detail tiles depending on whether an air-quality reading exists. With one, it
 * shows the US AQI with a label, a colour from that index and a scale bar. Without one, it shows
 * the feels-like temperature with the actual temperature beneath. Either tile's click writes a
 * Metric into the shared metricDelegate state for the caller to act on.
 */
package com.allalia.weather.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Air
import androidx.compose.material.icons.rounded.Thermostat
import com.allalia.weather.data.AirQuality
import com.allalia.weather.data.Current

/**
 * The air-quality tile. Without an [aq] reading it shows the apparent
 * temperature from [current] instead.
 */
@Composable
internal fun AirQualityTile(aq: AirQuality?, current: Current, metricDelegate: MutableState<Metric?>, m: Modifier) {
    // Only a null aq selects the fallback, and current is read only in that branch.
    if (aq != null) {
        DetailTile(
            icon = Icons.Rounded.Air,
            title = "Air quality",
            value = aq.usAqi.toString(),
            sub = Visuals.aqiLabel(aq.usAqi),
            modifier = m,
            valueColor = aqiColor(aq.usAqi),
            onClick = { metricDelegate.value = Metric.AIR },
            bar = { AirQualityScaleBar(aq) },
        )
    } else {
        // No air-quality reading: show the apparent temperature here.
        DetailTile(
            icon = Icons.Rounded.Thermostat,
            title = "Feels like",
            value = Fmt.temp(current.feelsLike),
            sub = "Actual " + Fmt.temp(current.temp),
            modifier = m,
            onClick = { metricDelegate.value = Metric.FEELS },
        )
    }
}
