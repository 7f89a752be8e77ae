/*
 * Renders one period's summary card: a colored dot with its tag, the span's label, then stats
 * drawn from that period's days. Averages and the rain total are computed here from the list. The
 * snow total and the warmest and coldest days arrive already chosen by the caller, so they must
 * come from the same days for the card to agree with itself.
 */
package com.allalia.weather.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.allalia.weather.data.History
import com.allalia.weather.data.Settings

@Composable
private fun SpanSummary1(
    span: Span,
    days: List<History.HDay>,
    settings: Settings,
    snow: Double,
    warm: History.HDay,
    cold: History.HDay,
    color: Color,
    tag: String
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Dot(color)
        Text("  $tag", style = MaterialTheme.typography.titleSmall)
    }
    Text(
        span.label, color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.labelSmall
    )
    Spacer(Modifier.height(6.dp))
    // These are means of each day's max and min; for example, maxes of 10, 14 and 18 give an
    // average high of 14.
    val avgHi = days.map { it.max }.average()
    val avgLo = days.map { it.min }.average()
    DetailStat(
        "Avg high / low",
        "${Fmt.temp(avgHi)} / ${Fmt.temp(avgLo)}"
    )
    Spacer(Modifier.height(6.dp))
    DetailStat("Total rain", Fmt.precip(days.sumOf { it.rain }, settings))
    Spacer(Modifier.height(6.dp))
    // A snow total of zero or less shows None rather than a formatted zero.
    DetailStat("Total snow", if (snow > 0) Fmt.snow(snow, settings) else "None")
    Spacer(Modifier.height(6.dp))
    DetailStat(
        "Warmest",
        "${Fmt.temp(warm.max)} · ${warm.date.format(shortFmt)}"
    )
    Spacer(Modifier.height(6.dp))
    DetailStat(
        "Coldest",
        "${Fmt.temp(cold.min)} · ${cold.date.format(shortFmt)}"
    )
}
