/*
 * Fills the text column beside the rain icon. It stacks the headline, then the sub line, then, on
 * widgets at least 150dp tall, whatever updatedText returns.
 */
package com.allalia.weather.widget

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.layout.ColumnScope
import androidx.glance.text.FontWeight

/** Headline + sub + the shared "Updated" line (gated by height). */
@Composable
internal fun ColumnScope.RainContentHeadlineLambda(
    headline: String,
    theme: WTheme,
    size: DpSize,
    sub: String,
    ctx: Context,
    cfg: WidgetConfig,
    d: WidgetData
) {
    // At 200dp or taller the headline may wrap to two lines; shorter widgets keep it to one.
    T(
        headline, 15.sp, theme.text, FontWeight.Medium,
        maxLines = if (size.height >= 200.dp) 2 else 1
    )
    T(sub, 12.sp, theme.sub)
    if (size.height >= 150.dp) {
        val err = updatedText(ctx, cfg, d)
        // When updatedText returns null, no updated line is drawn.
        if (err != null) {
            UpdatedLine(theme, err)
        }
    }
}
