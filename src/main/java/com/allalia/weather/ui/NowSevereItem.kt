/*
 * Renders the severe-weather row and passes only the forecast zone from weather.
 */
package com.allalia.weather.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.allalia.weather.data.SevereState
import com.allalia.weather.data.Weather

// Severe weather row; a tap opens the severe sheet.
@Composable
internal fun NowSevereItem(
    state: SevereState,
    weather: Weather,
    severeSheetState: MutableState<Boolean>
) {
    // The remembered lambda stays the same instance across recompositions and only sets the flag
    // to true.
    SevereRow(state, weather.forecast.zone,
        remember { { severeSheetState.value = true } })
}
