/*
 * Pairs a 0 to 100 slider with a percentage label to edit the widget's transparency in the shared
 * config. Slider positions are rounded to multiples of 5 before they are stored. The label shows
 * `steppedTransparency` rather than the raw `transparency` field.
 */
package com.allalia.weather.widget

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class TransparencyItem(
    private val cfg: MutableState<WidgetConfig>,
) {
    @Composable operator fun invoke(item: LazyItemScope) {
        Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp), verticalAlignment = Alignment.CenterVertically) {
            // Worked values: 37.4 gives (39.9 / 5).toInt() = 7, stored as 35; 37.6 gives 8, stored
            // as 40; 100 gives 20, stored as 100. Since the range starts at 0, truncation acts as
            // rounding.
            Slider(
                value = cfg.value.transparency.toFloat(),
                // Snap the slider value to the nearest multiple of 5
                onValueChange = remember { { raw: Float -> cfg.value = cfg.value.copy(transparency = ((raw + 2.5f) / 5f).toInt() * 5) } },
                valueRange = 0f..100f,
                modifier = Modifier.weight(1f),
            )
            Spacer(Modifier.width(12.dp))
            // Reserves at least 44dp for the label, which limits how much the weighted slider
            // resizes as the percentage text changes length.
            Text("${cfg.value.steppedTransparency}%", style = MaterialTheme.typography.bodyLarge, modifier = Modifier.widthIn(min = 44.dp))
        }
    }
}
