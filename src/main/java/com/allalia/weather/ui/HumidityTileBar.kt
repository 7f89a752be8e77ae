/*
 * Passes humidity to ScaleBar as a fraction of 100, so 65 becomes 0.65, with three fixed color
 * stops.
 */
package com.allalia.weather.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.allalia.weather.data.Current

internal class HumidityTileBar(
    private val current: Current,
) {
    @Composable
    fun Content() {
        ScaleBar(current.humidity / 100f, listOf(Color(0xFFFFE0B2), Color(0xFF81D4FA), Color(0xFF1E88E5)))
    }
}
