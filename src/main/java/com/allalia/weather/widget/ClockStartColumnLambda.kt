/*
 * Stacks the start-aligned contents of the clock row's left side: the clock, an optional date, an
 * optional rain strip and an optional updated line. After these comes either an alert pill or,
 * with no data, a prompt to open the app. Each optional row depends on a mix of cfg settings, spec
 * permissions and flags passed down from ClockRowLambda.
 */
package com.allalia.weather.widget

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.layout.ColumnScope
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import com.allalia.weather.R

internal class ClockStartColumnLambda(
    private val context: Context,
    private val theme: WTheme,
    private val f12: String,
    private val f24: String,
    private val spec: ClockLayout.Spec,
    private val cfg: WidgetConfig,
    private val datePad: Float,
    private val strip: WidgetRain.Strip?,
    private val stripMode: StripMode,
    private val leftW: Float,
    private val upd: String?,
    private val updLeft: Boolean,
    private val data: WidgetData?
) {
    @Composable
    operator fun invoke(column: ColumnScope) {
        LiveText(
            context,
            theme,
            R.layout.w_clock_start,
            f12,
            f24,
            spec.clockSp,
            "com.allalia.weather.widget.OPEN_ALARMS",
            GlanceModifier.fillMaxWidth()
        )
        if (cfg.showDate && spec.showDate) {
            // Unlike the centered layout, this date uses the full weekday name and also receives
            // datePad.
            LiveText(
                context,
                theme,
                R.layout.w_date_start,
                "EEEE, MMM d",
                "EEEE, MMM d",
                spec.dateSp,
                "com.allalia.weather.widget.OPEN_CALENDAR",
                GlanceModifier.fillMaxWidth(),
                datePad
            )
        }
        // Modes A and LINE both draw the strip, but only A adds the detail line, sized with leftW.
        if (strip != null && (stripMode == StripMode.A || stripMode == StripMode.LINE)) {
            Spacer(GlanceModifier.height(2.dp))
            RainStripLine(context, theme, strip)
            if (stripMode == StripMode.A) {
                Spacer(GlanceModifier.height(3.0f.dp))
                RainDetailLine(theme, strip, leftW)
            }
        }
        if (upd != null && updLeft) {
            Spacer(GlanceModifier.height(2.dp))
            UpdatedLine(theme, upd)
        }
        val localData = data
        // An alert pill needs all four conditions at once: data, the alert setting, at least one
        // alert and the spec's permission.
        if (localData != null && cfg.showAlerts && localData.alerts.isNotEmpty() && spec.showAlert) {
            Spacer(GlanceModifier.height(6.dp))
            AlertPill(localData, 12.sp, theme = theme)
        }
        // With no data, a fixed hint is shown in place of the alert pill.
        if (localData == null) {
            Spacer(GlanceModifier.height(4.dp))
            T("Open CWX to load the weather", 12.sp, theme.sub)
        }
    }
}
