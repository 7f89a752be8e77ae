package com.allalia.weather.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.allalia.weather.data.Current
import com.allalia.weather.data.Settings
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Speed

/** Pressure at sea level. [current] is read only for the value. */
@Composable
internal fun PressureTile(current: Current, settings: Settings, metricDelegate: MutableState<Metric?>, m: Modifier) =
    DetailTile(
        icon = Icons.Rounded.Speed,
        title = "Pressure",
        value = Fmt.pressure(current.pressureHpa, settings),
        sub = "Sea level",
        modifier = m,
        onClick = { metricDelegate.value = Metric.PRESSURE },
    )
