package com.allalia.weather.ui

import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerState
import androidx.compose.runtime.Composable

@Composable
internal fun SameDatePane6(st: DatePickerState) {
    // The picker reads and writes its selection only through st.
    DatePicker(state = st)
}
