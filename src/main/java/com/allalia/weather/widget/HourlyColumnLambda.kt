/*
 * Writes the condition, place and updated-time lines for the hourly widget into a Glance column.
 */
package com.allalia.weather.widget

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.layout.ColumnScope
import androidx.glance.text.FontWeight

internal class HourlyColumnLambda(
    private val cfg: WidgetConfig,
    private val data: WidgetData,
    private val theme: WTheme,
    private val size: DpSize,
    private val context: Context
) {
    @Composable
    operator fun invoke(column: ColumnScope) {
        if (cfg.showCondition) {
            T(data.condition, 14.sp, theme.text, FontWeight.Medium)
        }
        // Updated text is built only at 150dp or wider. A 140dp widget gets null, which also makes
        // the place line show a stale label instead.
        val upd = if (size.width >= 150.dp) {
            updatedText(context, cfg, data)
        } else {
            null
        }
        if (cfg.showPlace) {
            PlaceLine(theme, data.place, 12.sp, stale = if (upd == null) staleLabel(context, cfg, data) else null)
        }
        if (upd != null) {
            UpdatedLine(theme, upd)
        }
    }
}
