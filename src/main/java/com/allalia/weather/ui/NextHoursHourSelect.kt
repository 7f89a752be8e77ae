/*
 * A click callback that stores its bound hour in the shared selection state.
 */
package com.allalia.weather.ui

import androidx.compose.runtime.MutableState
import com.allalia.weather.data.Hour

// Selects the tapped hour.
internal class NextHoursHourSelect(
    private val hour: Hour,
    private val hourSelState: MutableState<Hour?>
) : () -> Unit {
    override fun invoke() {
        // This replaces any earlier selection, so only one hour is selected at a time.
        hourSelState.value = hour
    }
}
