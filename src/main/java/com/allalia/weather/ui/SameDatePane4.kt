/*
 * Shows the OK button of the same-date picker; its handler is a HistoryDateLambda over the picker
 * state, the date and picking delegates, and 1.
 */
package com.allalia.weather.ui

import app.ui.lambda.HistoryDateLambda
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import java.time.LocalDate

@Composable
internal fun SameDatePane4(
    st: DatePickerState,
    dateDelegate: MutableState<LocalDate>,
    pickingDelegate: MutableState<Boolean>
) {
    TextButton(
        onClick = remember(st) {
            HistoryDateLambda(st, dateDelegate, pickingDelegate, 1)
        }
    ) { Text("OK") }
}
