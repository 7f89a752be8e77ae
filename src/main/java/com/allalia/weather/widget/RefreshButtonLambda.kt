/*
 * Draws the widget's refresh control: a 16dp spinner while busy, otherwise a 17dp refresh icon.
 * Both use the theme's text colour.
 */
package com.allalia.weather.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.ColorFilter
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.appwidget.CircularProgressIndicator
import androidx.glance.layout.size
import com.allalia.weather.R

internal class RefreshButtonLambda(
    private val busy: Boolean,
    private val theme: WTheme,
) {
    @Composable
    operator fun invoke() {
        // Only the icon carries a content description.
        if (busy) CircularProgressIndicator(GlanceModifier.size(16.dp), theme.text) else Image(ImageProvider(R.drawable.w_refresh), "Refresh weather", GlanceModifier.size(17.dp), colorFilter = ColorFilter.tint(theme.text))
    }
}
