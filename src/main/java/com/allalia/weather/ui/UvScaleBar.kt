package com.allalia.weather.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * The UV colour scale (green, yellow, orange, red, violet), filled to the
 * current index out of 11.
 */
@Composable
internal fun UvScaleBar(uv: Double) {
    val stops: List<Color> = listOf(
        Color(4282622023L), Color(4294826037L), Color(4294675456L),
        Color(4293212469L), Color(4287505578L),
    )
    // An index of 5.5 fills half the bar; above 11 the fraction exceeds 1.
    val fraction = (uv / 11.0).toFloat()
    ScaleBar(fraction = fraction, colors = stops)
}
