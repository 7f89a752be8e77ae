/*
 * Wraps a single RainStripLine call so it can be passed around and invoked as a no-argument
 * composable.
 */
package com.allalia.weather.widget

import android.content.Context
import androidx.compose.runtime.Composable

internal class ClockRainStripLambda(
    private val context: Context,
    private val theme: WTheme,
    private val strip: WidgetRain.Strip
) {
    @Composable
    operator fun invoke() {
        RainStripLine(context, theme, strip)
    }
}
