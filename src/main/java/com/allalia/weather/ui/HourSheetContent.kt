/*
 * Renders one forecast hour as a scrolling bottom-sheet body, using a class that holds the hour,
 * the user settings and a reference date and is invoked like a composable function. A header row
 * shows the weather icon, a label built from the hour's date and time, the condition text for the
 * hour's weather code, and the temperature. Below a divider, HourDetails draws the rest of the
 * hour's data using settings.
 */
package com.allalia.weather.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.allalia.weather.data.Geo
import com.allalia.weather.data.Hour
import com.allalia.weather.data.Settings
import java.time.LocalDate

/** Bottom-sheet body for an hour: date and hour, icon, condition and temperature, then the hour's details. */
private class HourSheetContent(private val hour: Hour, private val settings: Settings, private val today: LocalDate) {
    @Composable
    operator fun invoke() {
        // verticalScroll comes before the paddings, so the padding scrolls with the content;
        // navigationBarsPadding keeps the last rows above the system navigation bar, and 24dp more
        // is added below it.
        Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(horizontal = 24.dp).navigationBarsPadding().padding(bottom = 24.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                WeatherIcon(hour.code, hour.isDay, 48.dp);
                Spacer(Modifier.width(16.dp));
                // weight(1f) gives this column all the width the icon and temperature leave, which
                // pushes the temperature to the row's end.
                Column(Modifier.weight(1f)) {
                    // The day part is computed against the today value passed to the constructor,
                    // not read at render time.
                    Text(text = "${Fmt.dayName(hour.time.toLocalDate(), today)} · ${Fmt.hour(hour.time)}", color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.labelLarge);
                    Text(text = Geo.describe(hour.code), style = MaterialTheme.typography.headlineSmall)
                };
                Text(text = Fmt.temp(hour.temp), style = MaterialTheme.typography.displaySmall)
            };
            Spacer(Modifier.height(12.dp));
            HorizontalDivider(color = MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.4f));
            Spacer(Modifier.height(8.dp));
            HourDetails(hour, settings)
        }
    }
}
