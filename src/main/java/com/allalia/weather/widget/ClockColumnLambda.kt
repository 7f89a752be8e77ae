/*
 * Renders a centered, vertically stacked clock layout into a caller's Glance column: the clock
 * first, then an optional date, then a weather block. Each optional row needs both the user
 * setting in cfg and the layout permission in spec. The weather block appears only when data is
 * non-null and hands its icon-and-temperature row to ClockRowIconLambda.
 */
package com.allalia.weather.widget

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.layout.Alignment
import androidx.glance.layout.ColumnScope
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.text.TextAlign
import com.allalia.weather.R

internal class ClockColumnLambda(
    private val context: Context,
    private val theme: WTheme,
    private val f12: String,
    private val f24: String,
    private val spec: ClockLayout.Spec,
    private val cfg: WidgetConfig,
    private val data: WidgetData?,
    private val strip: WidgetRain.Strip?,
    private val size: DpSize
) {
    @Composable
    operator fun invoke(column: ColumnScope) {
        LiveText(
            context,
            theme,
            R.layout.w_clock_center,
            f12,
            f24,
            spec.clockSp,
            "com.allalia.weather.widget.OPEN_ALARMS",
            GlanceModifier.fillMaxWidth()
        )
        // The date passes one pattern to both the 12- and 24-hour slots, since a short weekday and
        // month do not depend on the hour format.
        if (cfg.showDate && spec.showDate) {
            LiveText(
                context,
                theme,
                R.layout.w_date_center,
                "EEE, MMM d",
                "EEE, MMM d",
                spec.dateSp,
                "com.allalia.weather.widget.OPEN_CALENDAR",
                GlanceModifier.fillMaxWidth()
            )
        }
        val localData = data
        if (localData != null) {
            Spacer(GlanceModifier.height(6.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                ClockRowIconLambda(theme, localData, spec).invoke(this)
            }
            if (cfg.showCondition && spec.showCondition) {
                T(localData.condition, spec.condSp.sp, theme.sub, align = TextAlign.Center)
            }
            // Hi/lo is gated by spec.showCondition, not a separate spec flag, so a spec that hides
            // the condition also hides hi/lo here.
            if (cfg.showHiLo && spec.showCondition) {
                HiLo(theme, localData, spec.hiLoSp.sp)
            }
            // The rain strip needs a widget width of at least 220dp. For example, a 200dp widget
            // skips it even when a strip is present.
            if (strip != null && size.width >= 220.dp) {
                Spacer(GlanceModifier.height(4.dp))
                RainStripLine(context, theme, strip)
            }
        }
    }
}
