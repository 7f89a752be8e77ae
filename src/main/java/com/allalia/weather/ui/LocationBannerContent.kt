/*
 * Renders the body of a location-problem banner: a decorative icon, a headline picked from the
 * location status, a fixed explanation line and two text buttons. The buttons do no work
 * themselves; they only call back through onPlaces and onLocate, so the caller decides what
 * searching or relocating means. The function is an extension on ColumnScope, so it can only be
 * called from inside a column-like content block such as a card.
 */
package com.allalia.weather.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.LocationOff
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.allalia.weather.LocStatus

@Composable
internal fun ColumnScope.LocationBannerContent(
    status: LocStatus,
    onPlaces: () -> Unit,
    onLocate: () -> Unit,
) {
    Row(
        Modifier.padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The content description is null because the headline next to the icon already says what
        // is wrong.
        Icon(Icons.Rounded.LocationOff, null, tint = MaterialTheme.colorScheme.onSecondaryContainer)
        Spacer(Modifier.width(12.dp))
        // Weight 1 lets the text column take whatever width is left after the icon and spacer, so
        // long headlines wrap instead of pushing past the edge.
        Column(Modifier.weight(1f)) {
            Text(
                when (status) {
                    LocStatus.DENIED -> "Location permission is off"
                    LocStatus.SERVICES_OFF -> "Location services are turned off"
                    else -> "Couldn't find your location"
                },
                color = MaterialTheme.colorScheme.onSecondaryContainer,
                style = MaterialTheme.typography.titleSmall,
            )
            Text(
                "Showing a saved place. Search for a city or try again.",
                color = MaterialTheme.colorScheme.onSecondaryContainer,
                style = MaterialTheme.typography.bodySmall,
            )
            Row {
                TextButton(onClick = onPlaces) { Text("Places") }
                TextButton(onClick = onLocate) { Text("Use my location") }
            }
        }
    }
}
