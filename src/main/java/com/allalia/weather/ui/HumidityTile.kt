package com.allalia.weather.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.WaterDrop
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.allalia.weather.data.Current

/**
 * Tapping sets metricDelegate to HUMIDITY, opening its sheet. Only the dew point passes
 * through a unit formatter here.
 */
fun humidityTile(current: Current, metricDelegate: MutableState<Metric?>): @Composable (Modifier) -> Unit = { m ->
    DetailTile(Icons.Rounded.WaterDrop, "Humidity", "${current.humidity}%", "Dew point " + Fmt.temp(current.dewPoint), m, onClick = { metricDelegate.value = Metric.HUMIDITY }) { HumidityTileBar(current).Content() }
}
