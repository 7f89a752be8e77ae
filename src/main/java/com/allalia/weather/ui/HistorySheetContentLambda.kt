/*
 * Builds the body of the history sheet as a ColumnScope extension: a scrollable column with a
 * heading, the place name, a row of three filter chips and one of three comparison panes. The
 * chosen chip index lives in the shared mode state. Tapping a chip writes that state, and
 * recomposition swaps the pane. Weather and settings pass straight through to whichever pane is
 * shown.
 */
package com.allalia.weather.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.allalia.weather.data.Settings
import com.allalia.weather.data.Weather

class HistorySheetContentLambda(
    private val weather: Weather,
    private val settings: Settings,
    private val mode: MutableIntState
) {

    @Composable
    fun ColumnScope.content() {
        // Order matters here. Each label's position is the mode value it selects, and the when
        // below maps 0 and 1 to their panes.
        val modes = listOf("Moments", "Date ranges", "This date by year")
        // verticalScroll comes before the paddings, so the padding and the navigation-bar inset
        // scroll with the content. The 24dp bottom gap is added on top of that inset.
        Column(
            Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 24.dp)
                .navigationBarsPadding()
                .padding(bottom = 24.dp)
        ) {
            Text("History & compare", style = MaterialTheme.typography.headlineSmall)
            Text(
                weather.place.name,
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.labelLarge
            )
            Spacer(Modifier.height(12.dp))

            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                modes.forEachIndexed { i, lbl ->
                    val sel = mode.intValue == i
                    // Clicking only writes the index. A chip's selected look follows from reading
                    // mode on the next composition.
                    FilterChip(selected = sel, onClick = { mode.intValue = i }, label = {
                        HistorySheetTitleLambda(lbl).content()
                    })
                }
            }

            // Any value other than 0 or 1, including a negative one, falls through to the
            // same-date pane.
            when (mode.intValue) {
                0 -> MomentsPane(weather, settings)
                1 -> RangesPane(weather, settings)
                else -> SameDatePane(weather, settings)
            }
            Spacer(Modifier.height(16.dp))

            Text(
                "Past weather is from the ERA5 historical record (Open-Meteo), back to 1940, on a ~10–25 km grid, so it's the neighborhood's weather, not your exact street. The last 5 days come from recent model data.",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )
        }

    }

}
