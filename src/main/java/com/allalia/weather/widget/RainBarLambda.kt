/*
 * Draws one bar of the rain chart as an empty Box whose background image is all that shows.
 * RainBarGroupLambda computes h from the same r and bottom-aligns the box, so the bar grows upward
 * from the chart's baseline.
 */
package com.allalia.weather.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.ImageProvider
import androidx.glance.background
import androidx.glance.layout.Box
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import com.allalia.weather.R

/** Single bar: the theme's bar image below 0.2, else the snow or rain bar. */
@Composable
internal fun RainBarLambda(
    h: Float,
    r: Double,
    theme: WTheme,
    sn: Boolean
) {
    // h is taken as dp; values of r below 0.2 arrive here as a 3dp stub.
    val mod = GlanceModifier.fillMaxWidth().height(h.dp)
    Box(
        mod.background(
            ImageProvider(if (r < 0.2) theme.barRes else if (sn) R.drawable.w_bar_snow else R.drawable.w_bar_rain)
        )
    ) {}
}
