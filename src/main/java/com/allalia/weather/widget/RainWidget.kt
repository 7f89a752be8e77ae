package com.allalia.weather.widget

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import composebridge.compose
import composebridge.dpSize

/** The rain widget: the next two hours of rain or snow (headline, chance, bar chart). */
class RainWidget : CwxWidget(
    WidgetKind.RAIN,
    setOf(DpSize(Dp(250f), Dp(110f)), DpSize(Dp(320f), Dp(170f)), DpSize(Dp(380f), Dp(200f))),
) {
    @Composable
    override fun Content_qbiQJsE(context: Context, config: WidgetConfig, data: WidgetData?, size: Long) {
        RainContent(context, config, data, dpSize(size))
    }

    companion object {
        /** Content again with the given arguments, as a restart block calls it. */
        @JvmStatic
        fun contentEntry(w: RainWidget, context: Context, config: WidgetConfig, data: WidgetData?, size: Long, changed: Int, composer: Composer, i: Int): Any {
            compose(composer) { w.Content_qbiQJsE(context, config, data, size) }
            return Unit
        }
    }
}
