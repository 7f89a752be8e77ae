/*
 * Draws five equally weighted time labels under the rain chart. The first is aligned to the start
 * and the last to the end, so they meet the chart's edges.
 */
package com.allalia.weather.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.layout.RowScope
import androidx.glance.text.FontWeight
import androidx.glance.text.TextAlign

/** Time labels under the bar chart. */
@Composable
internal fun RowScope.RainLabelsLambda(
    theme: WTheme
) {
    val labels = listOf("Now", "30m", "1h", "1½h", "2h")
    // The middle labels center in their equal slots; with five slots, "1h" sits in the middle one.
    labels.forEachIndexed { i1, item ->
        T(
            item, 10.sp, theme.sub, FontWeight.Medium,
            align = if (i1 == 0) TextAlign.Start else if (i1 == labels.lastIndex) TextAlign.End else TextAlign.Center,
            modifier = GlanceModifier.defaultWeight()
        )
    }
}
