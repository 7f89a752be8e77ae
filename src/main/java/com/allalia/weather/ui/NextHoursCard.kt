/*
 * Renders the hourly forecast card as a title row whose arrow button calls onOpenForecast, a
 * summary line shown only when today is known, a divider, and a horizontal row of hour columns.
 * The summary opens with the rain outlook's radar line when one is available. Otherwise it uses
 * the first hour among the next twelve with pop of 50 or more. It then adds today's high and low.
 * Reading rainNowDelegate makes the summary recompose when that time changes, and tapped hour
 * columns write hourSelDelegate.
 */
package com.allalia.weather.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.KeyboardArrowRight
import androidx.compose.material.icons.rounded.Schedule
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.allalia.weather.data.Day
import com.allalia.weather.data.Geo
import com.allalia.weather.data.Hour
import com.allalia.weather.data.RainOutlook
import com.allalia.weather.data.Wmo
import com.allalia.weather.widget.WidgetRain
import java.time.LocalDateTime

internal class NextHoursCard(
    private val today: Day?,
    private val hours: List<Hour>,
    private val onOpenForecast: () -> Unit,
    private val rain: RainOutlook?,
    private val rainNowDelegate: MutableState<LocalDateTime>,
    private val hourSelDelegate: MutableState<Hour?>,
) {
    @Composable
    fun Content() {
        CardTitle(Icons.Rounded.Schedule, "Next 24 hours") {
            IconButton(onClick = onOpenForecast) {
                Icon(Icons.AutoMirrored.Rounded.KeyboardArrowRight, contentDescription = null)
            }
        }
        // Without a Day no summary line is drawn, but the divider and hour row below still render.
        today?.let { t ->
            val rainCandidate = hours.take(12).firstOrNull { it.pop >= 50 }
            val rainNow = rainNowDelegate.value
            // The result is cached per rain and rainNow pair, and any exception from radarLine
            // becomes null so the forecast-based wording is used instead.
            val radar = remember(rain, rainNow) {
                runCatching { WidgetRain.radarLine(rain, rainNowDelegate.value) }.getOrNull()
            }
            val lead = when {
                radar != null -> "$radar "
                // This branch is reached only when a candidate exists, so hours is non-empty and
                // first() cannot throw; a match on the first hour means the rain is happening now.
                rainCandidate != null && rainCandidate.time == hours.first().time -> "${Geo.describe(rainCandidate.code)} now. "
                // Only the SNOW kind changes the wording, and every other code, unknown ones
                // included, says Rain; for example code 71 at the third hour gives "Snow likely
                // around" plus that hour.
                rainCandidate != null -> {
                    // WMO weather code to kind
                    val kind = when (rainCandidate.code) {
                        0, 1 -> Wmo.Kind.CLEAR
                        2 -> Wmo.Kind.PARTLY
                        3 -> Wmo.Kind.CLOUDY
                        45, 48 -> Wmo.Kind.FOG
                        51, 53, 55 -> Wmo.Kind.DRIZZLE
                        56, 57, 66, 67 -> Wmo.Kind.FREEZING
                        61, 63, 65, 80, 81, 82 -> Wmo.Kind.RAIN
                        71, 73, 75, 77, 85, 86 -> Wmo.Kind.SNOW
                        95, 96, 99 -> Wmo.Kind.STORM
                        else -> Wmo.Kind.CLOUDY
                    }
                    "${if (kind == Wmo.Kind.SNOW) "Snow" else "Rain"} likely around ${Fmt.hour(
                        rainCandidate.time
                    )}. "
                }
                else -> "No rain expected in the next 12 hours. "
            }
            val sub = lead + "High ${Fmt.temp(t.max)}, low ${Fmt.temp(t.min)}."
            Text(
                sub,
                Modifier.padding(horizontal = 20.dp),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium
            )
        }
        HorizontalDivider(
            Modifier.padding(horizontal = 20.dp, vertical = 12.dp),
            color = MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.5f)
        )
        LazyRow(
            Modifier.padding(bottom = 16.dp),
            contentPadding = PaddingValues(horizontal = 12.dp)
        ) {
            // Each column gets the full list twice, once to index into and once to find which hour
            // is labelled Now.
            items(hours.size) { index ->
                NowContentItemsLambda(hours, hourSelDelegate, hours).Content(index)
            }
        }
    }
}
