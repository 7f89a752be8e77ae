/*
 * Keeps a caller-owned time state current in the forecast's zone, so anything reading rainNow
 * recomposes as time passes.
 */
package com.allalia.weather.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import com.allalia.weather.data.Forecast
import kotlinx.coroutines.delay
import java.time.LocalDateTime

/** Refreshes the current time in the forecast's zone every 30 seconds. */
@Composable
internal fun RainNowEffect(
    forecast: Forecast,
    rainNow: MutableState<LocalDateTime>
) {
    // Keying on forecast restarts the loop when a new forecast arrives, picking up its zone
    // immediately.
    LaunchedEffect(forecast) {
        while (true) {
            rainNow.value = LocalDateTime.now(forecast.zone)
            // Because delay suspends and can be cancelled, the endless loop stops when the effect
            // leaves composition.
            delay(30_000)
        }
    }
}
