package com.allalia.weather.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.allalia.weather.data.Current
import com.allalia.weather.data.Settings
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Visibility

/** Visibility (and cloud cover), with an em dash when there is no value. */
@Composable
internal fun VisibilityTile(current: Current, settings: Settings, metricDelegate: MutableState<Metric?>, m: Modifier) =
    DetailTile(
        icon = Icons.Rounded.Visibility,
        title = "Visibility",
        value = current.visibilityMeters?.let { MetersMaybe -> Fmt.visibility(MetersMaybe.toDouble(), settings) ?: "—" } ?: "—",
        sub = "Cloud cover ${current.cloudCover}%",
        modifier = m,
        onClick = { metricDelegate.value = Metric.VISIBILITY },
    )
