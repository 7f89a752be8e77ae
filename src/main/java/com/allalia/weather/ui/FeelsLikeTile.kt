/*
 * Builds the feels-like detail tile from the apparent temperature and a sub-line chosen by
 * comparing it with the actual temperature; a click stores Metric.FEELS in the shared state.
 */
package com.allalia.weather.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Thermostat
import com.allalia.weather.data.Current

/** Apparent temperature, plus a note on why it differs from the actual reading. */
@Composable
internal fun FeelsLikeTile(current: Current, metricDelegate: MutableState<Metric?>, m: Modifier) =
    DetailTile(
        icon = Icons.Rounded.Thermostat,
        title = "Feels like",
        value = Fmt.temp(current.feelsLike),
        sub = when {
            // Gaps of 2 degrees or less count as similar: with temp 10, a feelsLike of 7.5 gives
            // the colder note and 11.9 the similar one.
            current.feelsLike < current.temp - 2.0 -> "Wind makes it feel colder"
            current.feelsLike > current.temp + 2.0 -> "Humidity makes it feel warmer"
            else -> "Similar to the actual temperature"
        },
        modifier = m,
        onClick = { metricDelegate.value = Metric.FEELS },
    )
