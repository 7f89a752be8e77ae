/*
 * Draws the range picker's heading, naming the period being edited from editingDelegate's integer
 * value.
 */
package com.allalia.weather.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun RangesPickerTitle(editingDelegate: MutableIntState) {
    // Only 0 maps to A; every other value, such as 1 or 2, shows B.
    Text(
        "Period ${if (editingDelegate.intValue == 0) "A" else "B"} (up to a year)",
        modifier = Modifier.padding(start = 24.dp, top = 16.dp)
    )
}
