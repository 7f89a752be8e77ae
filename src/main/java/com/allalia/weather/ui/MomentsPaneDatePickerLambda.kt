/*
 * Supplies the confirm button for the moment date picker. It copies the picker's selection into
 * pickedDate and then closes the picker.
 */
package com.allalia.weather.ui

import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneOffset

@OptIn(ExperimentalMaterial3Api::class)
class MomentsPaneDatePickerLambda(
    private val st: DatePickerState,
    private val picking: MutableState<Boolean>,
    private val pickedDate: MutableState<LocalDateTime?>
) {

    @Composable
    fun content() {
        TextButton(onClick = {
            st.selectedDateMillis?.let {
                // The millis are read in UTC, so a selection at UTC midnight becomes that date at
                // 00:00 instead of shifting by the device's offset.
                pickedDate.value = LocalDateTime.ofInstant(Instant.ofEpochMilli(it), ZoneOffset.UTC)
            }
            picking.value = false
        }) { Text("Use dates") }
    }

}
