/*
 * Builds the rain widget body and sizes it from the widget dimensions: height picks the chart
 * height and whether labels show, and width picks the bar count. When an outlook is present,
 * RainTimeline.bars turns it into (value, snow flag) pairs. Those pairs pass through
 * RainBarsLambda and RainBarGroupLambda down to RainBarLambda.
 */
package com.allalia.weather.widget

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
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
import com.allalia.weather.data.RainOutlook
import com.allalia.weather.data.RainTimeline

/**
 * Rain-mode widget body: headline row, optional alert pill, then the rain bar chart (its height
 * grows with the widget) and the time labels below it.
 */
@Composable
internal fun ColumnScope.RainContentColumnLambda(
    cfg: WidgetConfig,
    d: WidgetData,
    theme: WTheme,
    size: DpSize,
    outlook: RainOutlook?,
    snow: Boolean,
    wet: Boolean,
    barColor: Color,
    headline: String,
    sub: String,
    ctx: Context
) {
    Row(GlanceModifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        RainContentRowLambda(snow, wet, d, barColor, theme, cfg, size, headline, sub, ctx)
    }
    if (cfg.showAlerts && d.alerts.isNotEmpty()) {
        Spacer(GlanceModifier.height(6.dp))
        AlertPill(d, 11.sp, theme = theme)
    }
    // The weighted spacer takes up the leftover height, which pushes the chart and its labels to
    // the bottom of the column.
    Spacer(GlanceModifier.defaultWeight())
    val nextBands = cfg.showAlerts && d.alerts.isNotEmpty()
    // For example, 180dp of height gives 40dp. At 160dp the chart is 22dp when the alert pill is
    // shown and 30dp when it is not, which leaves room for the pill on short widgets.
    val chartH = if (size.height >= 200.dp) 56.0f else if (size.height >= 170.dp) 40.0f else if (nextBands) 22.0f else 30.0f
    // Labels are hidden only below 170dp while alerts are shown. A 160dp widget with an alert
    // hides them, and the same widget without one keeps them.
    val showLabels = !(size.height < 170.dp && nextBands)
    // At 300dp of width or more, 24 bars form three groups of eight; narrower widgets get 16 bars
    // in two groups.
    val barCount = if (size.width >= 300.dp) 24 else 16
    // Without an outlook the chart shows empty bars.
    val bars = outlook?.let { RainTimeline.bars(it, barCount) } ?: List(barCount) { 0.0 to false }
    // chartH is also passed down, so each bar scales against the same height this row is given.
    Row(GlanceModifier.fillMaxWidth().height(chartH.dp), verticalAlignment = Alignment.Bottom) {
        RainBarsLambda(bars, chartH, theme)
    }
    if (showLabels) {
        Spacer(GlanceModifier.height(3.dp))
    }
    if (showLabels) {
        Row(GlanceModifier.fillMaxWidth()) {
            RainLabelsLambda(theme)
        }
    }
}
