/*
 * Fills the sun card with a title, an arc and a row of sunrise, daylight and sunset values. The
 * arc's progress is derived here and passed to SunArc as a fraction from 0 to 1 of the way from
 * sunrise to sunset, or as -1 when the current time cannot be placed on the arc. Missing sunrise
 * or sunset times show as a dash, while the daylight length comes straight from the day's own
 * field.
 */
package com.allalia.weather.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.allalia.weather.data.Current
import com.allalia.weather.data.Day
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.WbSunny

@Composable
internal fun SunCardContent(
    day: Day,
    current: Current,
) {
    CardTitle(Icons.Rounded.WbSunny, "Sun")
    val sr = day.sunrise
    val ss = day.sunset
    // For example, sunrise 06:00, sunset 18:00 and current time 15:00 give a total of 43200 s and
    // 32400 s elapsed, so progress is 0.75.
    val progress = if (sr != null && ss != null) {
        val total = java.time.Duration.between(sr, ss).seconds.toFloat()
        val elapsed = java.time.Duration.between(sr, current.time).seconds.toFloat()
        // Before sunrise the elapsed time is negative and after sunset it exceeds the total; both
        // give -1, the same as missing times.
        if (elapsed < 0f || elapsed > total) -1f else elapsed / total
    } else {
        -1f
    }
    SunArc(progress, Modifier.padding(horizontal = 20.dp))
    Row(
        Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Column {
            Text(
                "Sunrise",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelMedium,
            )
            // A missing sunrise shows an em dash instead of a time.
            Text(sr?.let { Fmt.time(it) } ?: "—", style = MaterialTheme.typography.titleMedium)
        }
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text(
                "Daylight",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelMedium,
            )
            // Daylight is read from daylightSeconds rather than computed from sunrise and sunset,
            // so it is shown even when either time is null.
            Text(Fmt.duration(day.daylightSeconds), style = MaterialTheme.typography.titleMedium)
        }
        Column(horizontalAlignment = Alignment.End) {
            Text(
                "Sunset",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelMedium,
            )
            Text(ss?.let { Fmt.time(it) } ?: "—", style = MaterialTheme.typography.titleMedium)
        }
    }
}
