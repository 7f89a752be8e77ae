/*
 * Wraps a Material 3 date range picker bound to the caller's state, with a title drawn by
 * RangesPickerTitle from the same editingDelegate.
 */
package com.allalia.weather.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DateRangePicker
import androidx.compose.material3.DateRangePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ColumnScope.RangesPicker(st: DateRangePickerState, editingDelegate: MutableIntState) {
    // weight(1f) makes the picker take the column's leftover height.
    DateRangePicker(
        state = st,
        modifier = Modifier.weight(1f),
        title = { RangesPickerTitle(editingDelegate) }
    )
}
