/*
 * Renders the bottom-sheet body for one metric, using a class that holds the metric, the current
 * weather data and the settings and is invoked like a composable function. A header row shows the
 * metric's icon and title. A when on the metric then picks the one detail composable that draws
 * that metric. Some details receive settings and others get only weather data.
 */
package com.allalia.weather.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.allalia.weather.data.Settings
import com.allalia.weather.data.Weather

/** Bottom-sheet body for a metric: icon and title, then that metric's details. */
private class MetricSheetContent(private val metric: Metric, private val weather: Weather, private val settings: Settings) {
    @Composable
    operator fun invoke() {
        // verticalScroll precedes the paddings so the padding scrolls with the content;
        // navigationBarsPadding keeps content above the system navigation bar, plus 24dp below.
        Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(horizontal = 24.dp).navigationBarsPadding().padding(bottom = 24.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The icon has no content description; the title Text beside it supplies the
                // metric's name.
                Icon(imageVector = metric.icon, contentDescription = null, modifier = Modifier.size(22.dp), tint = MaterialTheme.colorScheme.primary);
                Spacer(Modifier.width(8.dp));
                Text(text = metric.title, style = MaterialTheme.typography.headlineSmall)
            };
            Spacer(Modifier.height(4.dp));
            // A new Metric value needs a branch here, or its sheet shows only the header.
            when (metric) {
                Metric.WIND -> WindDetail(weather, settings)
                Metric.HUMIDITY -> HumidityDetail(weather, settings)
                // The UV, AIR and SUN branches pass weather only, so no settings reach these three
                // details.
                Metric.UV -> UvDetail(weather)
                Metric.AIR -> AirDetail(weather)
                Metric.FEELS -> FeelsDetail(weather, settings)
                Metric.PRESSURE -> PressureDetail(weather, settings)
                Metric.VISIBILITY -> VisibilityDetail(weather, settings)
                Metric.PRECIP -> PrecipDetail(weather, settings)
                Metric.SUN -> SunDetail(weather)
            }
        }
    }
}
