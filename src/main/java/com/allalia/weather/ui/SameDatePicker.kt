/*
 * Renders a Material 3 single-date picker driven entirely by the state the caller passes in.
 */
package com.allalia.weather.ui

import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun SameDatePicker(st: DatePickerState) {
    DatePicker(state = st)
}
