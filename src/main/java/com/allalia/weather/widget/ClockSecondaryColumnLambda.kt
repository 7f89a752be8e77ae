/*
 * Fills the right-hand, end-aligned column of the clock row with weather details: icon and
 * temperature, then an optional condition, hi/lo and updated line. In SIDE_COLUMN mode the icon
 * and temperature are stacked vertically. In any other mode they share a row through
 * ClockSideIconLambda.
 */
package com.allalia.weather.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.layout.Alignment
import androidx.glance.layout.ColumnScope
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.height
import androidx.glance.text.FontWeight
import androidx.glance.text.TextAlign

internal class ClockSecondaryColumnLambda(
    private val spec: ClockLayout.Spec,
    private val theme: WTheme,
    private val data: WidgetData,
    private val cfg: WidgetConfig,
    private val upd: String?,
    private val updRight: Boolean
) {
    @Composable
    operator fun invoke(column: ColumnScope) {
        if (spec.mode == ClockLayout.Mode.SIDE_COLUMN) {
            WxIcon(theme, data.code, data.isDay, spec.iconDp.dp, true)
            T("${data.temp}\u00b0", spec.tempSp.sp, theme.text, font = LIGHT_FONT, align = TextAlign.End)
        } else {
            Row(verticalAlignment = Alignment.CenterVertically) {
                ClockSideIconLambda(theme, data, spec).invoke(this)
            }
        }
        // Rough width estimate of the condition text against the right column width
        val fits = if (spec.mode != ClockLayout.Mode.SIDE) {
            // For example, condSp 12 and a 10-character condition give 12 × 10 × 0.56 = 67.2,
            // which fits a rightDp of 80 but not one of 60. When the check fails, the condition is
            // hidden.
            spec.condSp * data.condition.length * 0.56f <= spec.rightDp
        } else {
            true
        }
        if (cfg.showCondition && spec.showCondition && fits) {
            T(data.condition, spec.condSp.sp, theme.text, FontWeight.Medium, align = TextAlign.End)
        }
        if (cfg.showHiLo) {
            Spacer(GlanceModifier.height(2.dp))
            HiLo(theme, data, spec.hiLoSp.sp)
        }
        // The updated line is drawn here only when the caller placed it on the right side.
        if (upd != null && updRight) {
            Spacer(GlanceModifier.height(3.dp))
            UpdatedLine(theme, upd, align = TextAlign.End)
        }
    }
}
