// The rain timeline chart under Visuals.RainWaterTimeline / TimelineHeader (written from its callers:
// the chart's box content, its draw and the "now" pulse). The chart spans the timeline's 240 minutes over
// twice the visible width and scrolls sideways; the header's time labels scroll with it.
@file:JvmName("RainTimelineChartKt")

package com.allalia.weather.ui

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.allalia.weather.data.PrecipKind
import com.allalia.weather.data.PrecipTimeline
import kotlin.math.sqrt

/** Chart height fraction of a rate in mm/h: square-root scale, full at 100 mm/h. */
fun rainLevel(rate: Double): Float = sqrt((rate / 100.0).coerceIn(0.0, 1.0)).toFloat()

/** Width of the scrolling chart: the 240 minutes over two visible widths. */
private fun chartWidth(maxWidth: Dp): Dp = maxWidth * 2

/** Label of a minute mark on the time axis. */
fun minuteLabel(minute: Int): String = when {
    minute == 0 -> "Now"
    minute % 60 == 0 -> "${minute / 60}h"
    minute < 60 -> "${minute}m"
    else -> "${minute / 60}h${minute % 60}"
}

/** The pulse of the "now" marker while it rains: 0 to 1 every 1.6 s, for as long as the chart shows. */
suspend fun rainPulse(pulse: MutableFloatState) {
    val anim = Animatable(0f)
    while (true) {
        anim.snapTo(0f)
        anim.animateTo(1f, tween(1600, easing = LinearEasing)) { pulse.floatValue = value }
    }
}

@Composable
fun RainChartBox(
    scope: BoxWithConstraintsScope, scroll: ScrollState, draw: (DrawScope) -> Unit, nowColor: Long,
) {
    val width = chartWidth(scope.maxWidth)
    Box(Modifier.horizontalScroll(scroll)) {
        Canvas(Modifier.width(width).fillMaxHeight()) { draw(this) }
        Text("Now", Modifier.offset(x = 2.dp), color = Color(nowColor.toULong()), style = TextStyle(fontSize = 10.sp))
    }
}

@Composable
fun RainChartHeader(scope: BoxWithConstraintsScope, tl: PrecipTimeline, scroll: ScrollState) {
    val width = chartWidth(scope.maxWidth)
    Box(Modifier.horizontalScroll(scroll).width(width)) {
        for (minute in 30..210 step 30) {
            Text(
                minuteLabel(minute), Modifier.offset(x = width * minute / 240 - 10.dp),
                style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
    }
}

/**
 * Draws the chart: rate grid lines with their labels, half-hour marks, the rate samples as bars (rain blue,
 * snow white, mixed violet; fainter where less likely), a snow mark over each long snow or mixed run, and
 * the "now" marker (pulsing while it rains).
 */
fun drawRainChart(
    scope: DrawScope, axisColor: Long, measurer: TextMeasurer, ticks: List<Pair<Double, String>>, shown: DoubleArray,
    raining: Boolean, kinds: Array<PrecipKind>, probs: FloatArray, samples: Int, tl: PrecipTimeline, markColor: Long,
    ranges: List<Triple<Int, Int, PrecipKind>>, gridColor: Long, pulse: MutableFloatState, snowIcon: Painter,
    rainIcon: Painter,
) = with(scope) {
    val axis = Color(axisColor.toULong())
    val grid = Color(gridColor.toULong())
    val mark = Color(markColor.toULong())
    val bottom = size.height - 16.dp.toPx()
    val top = 14.dp.toPx()
    val span = (samples - 1).coerceAtLeast(1)
    fun x(sample: Int) = size.width * sample / span
    fun y(rate: Double) = bottom - (bottom - top) * rainLevel(rate)
    val label = TextStyle(color = axis, fontSize = 10.sp)
    for ((rate, name) in ticks) {
        drawLine(grid, Offset(0f, y(rate)), Offset(size.width, y(rate)), 1.dp.toPx())
        drawText(measurer, name, Offset(size.width - measurer.measure(name, label).size.width - 4.dp.toPx(), y(rate) - 13.dp.toPx()), label)
    }
    for (minute in 30..210 step 30) {
        val mx = size.width * minute / 240
        drawLine(grid, Offset(mx, top), Offset(mx, bottom), 1.dp.toPx())
        drawText(measurer, minuteLabel(minute), Offset(mx + 2.dp.toPx(), bottom + 2.dp.toPx()), label)
    }
    drawLine(axis, Offset(0f, bottom), Offset(size.width, bottom), 1.dp.toPx())
    val barWidth = size.width / span + 0.5f
    for (i in 0 until minOf(samples, shown.size)) {
        if (shown[i] < 0.05) continue
        val kind = kinds.getOrElse(i) { PrecipKind.RAIN }
        val base = when (kind) {
            PrecipKind.SNOW -> Color(0xFFE3F2FD)
            PrecipKind.MIX -> Color(0xFF9575CD)
            else -> Color(0xFF42A5F5)
        }
        val alpha = 0.35f + 0.65f * probs.getOrElse(i) { 1f }.coerceIn(0f, 1f)
        drawRect(base.copy(alpha = alpha), Offset(x(i), y(shown[i])), Size(barWidth, bottom - y(shown[i])))
    }
    val icon = 16.dp.toPx()
    for ((from, to, _) in ranges) {
        val mid = size.width * (from + to) / 2f / 240
        translate(mid - icon / 2, top - 12.dp.toPx()) {
            with(snowIcon) { draw(Size(icon, icon), colorFilter = ColorFilter.tint(mark)) }
        }
    }
    val radius = 4.dp.toPx()
    if (raining) {
        translate(2.dp.toPx(), bottom - icon - 2.dp.toPx()) {
            with(rainIcon) { draw(Size(icon, icon), colorFilter = ColorFilter.tint(mark)) }
        }
        val p = pulse.floatValue
        drawCircle(mark.copy(alpha = 1f - p), radius * (1f + 2f * p), Offset(radius, bottom), style = Stroke(1.5.dp.toPx()))
    }
    drawCircle(mark, radius, Offset(radius, bottom))
}
