package com.allalia.weather.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.ui.util.WeatherAppUtil
import kotlin.math.roundToInt

/** The current UV index plus its colour scale. */
@Composable
internal fun UvTile(uv: Double, metricDelegate: MutableState<Boolean>, m: Modifier) = DetailTile(
    icon = WeatherAppUtil.wbSunnyIcon(),
    title = "UV index",
    value = uv.roundToInt().toString(),
    sub = Visuals.uvLabel(uv),
    modifier = m,
    valueColor = Visuals.uvColor(uv),
    onClick = { metricDelegate.value = !metricDelegate.value },
    bar = { UvScaleBar(uv) },
)
