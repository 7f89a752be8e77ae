/*
 * Splits the chart's bar values into rows of eight and gives each row equal weight, so 16 bars
 * make two equal halves and 24 make three thirds.
 */
package com.allalia.weather.widget

import androidx.compose.runtime.Composable
import androidx.glance.GlanceModifier
import androidx.glance.layout.Alignment
import androidx.glance.layout.Row
import androidx.glance.layout.RowScope
import androidx.glance.layout.fillMaxHeight

/** Bar chart: the bars laid out in groups of eight. */
@Composable
internal fun RowScope.RainBarsLambda(
    bars: List<Pair<Double, Boolean>>,
    chartH: Float,
    theme: WTheme
) {
    // If the count is not a multiple of eight, chunked(8) leaves a shorter last group, and that
    // group still gets an equal share of the width.
    for (group in bars.chunked(8)) {
        Row(GlanceModifier.defaultWeight().fillMaxHeight(), verticalAlignment = Alignment.Bottom) {
            RainBarGroupLambda(group, chartH, theme)
        }
    }
}
