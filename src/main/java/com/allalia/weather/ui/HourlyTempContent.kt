/*
 * Lays out the hourly temperature card: a title, the chart, a confidence line only when ensemble
 * view data is present, then a 12 dp bottom gap.
 */
package com.allalia.weather.ui

import F2.x_2
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.allalia.weather.data.Ensemble
import com.allalia.weather.data.Hour

@Composable
internal fun HourlyTempContent(hours: List<Hour>, conf: Ensemble.View?) {
    CardTitle(x_2.A().real, "Temperature & rain chance, 48 h")
    TempChart(hours, conf)
    conf?.let { ConfidenceLine(it) }
    Spacer(Modifier.height(12.dp))
}
