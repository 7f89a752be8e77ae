/*
 * Draws one tappable column of the hourly row for items[index], made of an hour label, weather
 * icon, precipitation chance and temperature. Tapping stores that Hour in hourSelDelegate, the
 * state shared with the card that builds these columns. index must be valid for items, and
 * hoursInlined must be non-empty because its first time decides the Now label.
 */
package com.allalia.weather.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.allalia.weather.data.Hour

internal class NowContentItemsLambda(
    private val items: List<Hour>,
    private val hourSelDelegate: MutableState<Hour?>,
    private val hoursInlined: List<Hour>,
    ) {
    @Composable
    fun Content(index: Int) {
        // An index outside items throws, but the LazyRow only passes values from 0 up to
        // hours.size minus one.
        val h = items[index]
        Column(
            Modifier.width(60.dp).clip(RoundedCornerShape(16.dp)).clickable { hourSelDelegate.value = h },
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The first hour of the list is shown as "Now"
            val label = if (h.time == hoursInlined.first().time) "Now" else Fmt.hour(h.time)
            Text(
                label,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelMedium
            )
            Spacer(Modifier.height(8.dp))
            WeatherIcon(h.code, h.isDay, 28.dp)
            // Below 10% a single space is shown so the line keeps its height and columns stay
            // level, so 5 gives " " and 40 gives "40%".
            Text(
                if (h.pop >= 10) "${h.pop}%" else " ",
                color = Color(0xFF42A5F5),
                style = MaterialTheme.typography.labelSmall
            )
            Spacer(Modifier.height(2.dp))
            Text(
                Fmt.temp(h.temp),
                style = MaterialTheme.typography.titleMedium
            )
        }
    }
}
