/*
 * Shows a live widget preview by applying the RemoteViews held in rv inside a FrameLayout that
 * AndroidView hosts. The preview keeps the widget's dp size, but its width is clamped to what the
 * enclosing BoxWithConstraints allows.
 */
package com.allalia.weather.widget

import android.content.Context
import android.widget.FrameLayout
import android.widget.RemoteViews
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.viewinterop.AndroidView

/** Renders the preview RemoteViews into a FrameLayout, no wider than the available space. */
internal class WidgetPreviewContent(
    private val size: DpSize,
    private val rv: MutableState<RemoteViews?>,
) {
    @Composable
    operator fun invoke(scope: BoxWithConstraintsScope) {
        val natW = size.width
        // Only the width is clamped, not the height: a 360x180dp widget in 320dp of room is drawn
        // at 320x180dp.
        val dispW = if (natW > scope.maxWidth) {
            scope.maxWidth
        } else {
            size.width
        }
        val factory = remember { { ctx: Context -> FrameLayout(ctx) } }
        val modifier = Modifier.size(dispW, size.height)
        // AndroidView runs this again when rv.value changes. Old children are removed first, so a
        // null value or a RemoteViews that fails to apply leaves the frame empty instead of
        // throwing.
        val update = remember(scope) {
            { fl: FrameLayout ->
                fl.removeAllViews()
                val views = rv.value
                if (views != null) {
                    runCatching { fl.addView(views.apply(fl.context, fl)) }
                }
            }
        }
        AndroidView(factory = factory, modifier = modifier, update = update)
    }
}
