package com.allalia.weather.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.allalia.weather.data.AirQuality

/**
 * The US air-quality scale (green, yellow, orange, red, violet), filled to
 * `usAqi / 300`.
 */
@Composable
internal fun AirQualityScaleBar(aq: AirQuality) {
    val stops: List<Color> = listOf(
        Color(4282622023L), Color(4294826037L), Color(4294675456L),
        Color(4293212469L), Color(4287505578L),
    )
    // Float division: an index of 150 fills half the bar, and above 300 exceeds 1.
    val fraction = (aq.usAqi / 300.0f)
    ScaleBar(fraction = fraction, colors = stops)
}
