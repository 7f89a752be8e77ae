package com.allalia.weather.ui

import androidx.compose.runtime.Composable
import com.allalia.weather.data.StormNear
import com.allalia.weather.data.WeatherAlert

// Nearest storm card with the count of further nearby storms.
@Composable
internal fun NowStormItem(
    near: StormNear,
    nearStorms: List<StormNear>,
    tropical: List<WeatherAlert>,
    onStorms: () -> Unit
) {
    val keyInt = nearStorms.size

    // Other storms are counted as size minus one, so three nearby storms show two more.
    StormCard(near, keyInt - 1, tropical, onStorms)
}
