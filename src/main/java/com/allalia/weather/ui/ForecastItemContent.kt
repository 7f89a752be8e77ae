/*
 * Fills the single list item shown before any forecast exists. While a load runs it shows a
 * spinner 100 dp from the top; otherwise it shows a centered no-forecast message whose detail line
 * is the current error.
 */
package com.allalia.weather.ui

import N2.f_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.allalia.weather.UiState

/** Body of the empty-weather state shown when no forecast is available. */
@Composable
internal fun LazyItemScope.ForecastItemContent(state: UiState) {
    // Loading is checked before the error, so no error text appears until the load finishes.
    if (state.loading) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(top = 100.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) { CircularProgressIndicator() }
    } else {
        // A null error falls back to the pull-down prompt, so the message always has a detail
        // line.
        CenteredMessage(
            f_2.q().real, "No forecast",
            state.error ?: "Pull down to refresh.",
        )
    }
}
