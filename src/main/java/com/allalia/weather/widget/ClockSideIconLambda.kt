/*
 * Draws the icon, a 6dp gap and the degree-suffixed temperature inside a Glance row.
 * ClockSecondaryColumnLambda uses it for every mode other than SIDE_COLUMN.
 */
package com.allalia.weather.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.layout.RowScope
import androidx.glance.layout.Spacer
import androidx.glance.layout.width

internal class ClockSideIconLambda(
    private val theme: WTheme,
    private val data: WidgetData,
    private val spec: ClockLayout.Spec
) {
    @Composable
    operator fun invoke(row: RowScope) {
        // The last flag turns true at 36dp; for example, 36 gives true and 30 gives false.
        WxIcon(theme, data.code, data.isDay, spec.iconDp.dp, spec.iconDp >= 36.0f)
        Spacer(GlanceModifier.width(6.dp))
        T("${data.temp}\u00b0", spec.tempSp.sp, theme.text, font = LIGHT_FONT)
    }
}
