/*
 * Emits a widget's layers in order: the optional overlay, then the content in a full-size box
 * padded by padding dp, then, when refresh is set, the refresh button in the top-right corner,
 * inset 6dp.
 */
package com.allalia.weather.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.padding

internal class WidgetFrameLambda(
    private val overlay: (@Composable () -> Unit)?,
    private val padding: Float,
    private val refresh: Boolean,
    private val content: @Composable () -> Unit,
    private val theme: WTheme,
) {
    @Composable
    operator fun invoke() {
        overlay?.invoke()
        Box(GlanceModifier.fillMaxSize().padding(padding.dp)) {
            content()
        }
        // This is a separate full-size box, so the button's position does not depend on the
        // content's padding.
        if (refresh) Box(GlanceModifier.fillMaxSize().padding(top = 6.dp, end = 6.dp), contentAlignment = Alignment.TopEnd) {
            RefreshButton(theme)
        }
    }
}
