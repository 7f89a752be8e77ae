package com.allalia.weather.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.WbSunny
import kotlin.math.roundToInt

/** The current UV index plus its colour scale. */
@Composable
internal fun UvTile(uv: Double, metricDelegate: MutableState<Metric?>, m: Modifier) = DetailTile(
    icon = Icons.Rounded.WbSunny,
    title = "UV index",
    value = uv.roundToInt().toString(),
    sub = Visuals.uvLabel(uv),
    modifier = m,
    valueColor = uvColor(uv),
    onClick = { metricDelegate.value = Metric.UV },
    bar = { UvScaleBar(uv) },
)
