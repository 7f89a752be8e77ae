package com.allalia.weather.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.allalia.weather.data.Day
import com.allalia.weather.data.Settings
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.AcUnit
import androidx.compose.material.icons.rounded.WaterDrop

/** Precipitation: today's total plus the rain-or-snow expectation. */
@Composable
internal fun PrecipitationTile(todaySnow: Double, today: Day?, settings: Settings, metricDelegate: MutableState<Metric?>, m: Modifier) =
    DetailTile(
        icon = (if (todaySnow > 0) Icons.Rounded.AcUnit else Icons.Rounded.WaterDrop),
        title = "Precipitation",
        value = Fmt.precip(today?.precipSum ?: 0.0, settings),
        // Say "snow" whenever snow fell today, otherwise give the chance of precipitation.
        sub = if (todaySnow > 0) "Today · ${Fmt.snow(todaySnow, settings)} snow" else "Expected today · ${today?.pop ?: 0}% chance",
        modifier = m,
        onClick = { metricDelegate.value = Metric.PRECIP },
    )
