package com.allalia.weather.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Air
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.allalia.weather.data.Current
import com.allalia.weather.data.Settings

/**
 * Tapping sets metricDelegate to WIND, opening its sheet. Speed and gusts are
 * formatted using settings.
 */
fun windTile(current: Current, settings: Settings, metricDelegate: MutableState<Metric?>): @Composable (Modifier) -> Unit = { m ->
    DetailTile(Icons.Rounded.Air, "Wind", Fmt.wind(current.windSpeed, settings), "From the " + Fmt.compass(current.windDir) + " · gusts " + Fmt.wind(current.windGusts, settings), m, onClick = { metricDelegate.value = Metric.WIND }) { WindTileArrow(current).Content() }
}
