/*
 * Draws a 36 dp WindArrow from the current reading's wind direction each time it composes.
 */
package com.allalia.weather.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.allalia.weather.data.Current

internal class WindTileArrow(
    private val current: Current,
) {
    @Composable
    fun Content() {
        WindArrow(current.windDir, 36.dp)
    }
}
