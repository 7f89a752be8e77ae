/*
 * Wraps one UpdatedLine call as a no-argument composable bound to a theme and text.
 */
package com.allalia.weather.widget

import androidx.compose.runtime.Composable

internal class ClockUpdatedLambda(
    private val theme: WTheme,
    private val upd: String
) {
    @Composable
    operator fun invoke() {
        UpdatedLine(theme, upd)
    }
}
