/*
 * Loads both history spans and publishes the outcome to dataState. It sets Loading first, then
 * either Ok with the pair of results or Err with a message for the user. Cancellation is rethrown
 * and never becomes an Err.
 */
package com.allalia.weather.ui

import a0.d0_2
import com.allalia.weather.data.Settings
import com.allalia.weather.data.Weather
import java.net.UnknownHostException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.coroutineScope

internal class RangesPaneLoad(
    private val dataState: d0_2<Load<*>>,
    private val weather: Weather,
    private val settings: Settings,
    private val spanA: d0_2<Span>,
    private val spanB: d0_2<Span>,
) {
    suspend fun load() {
        dataState.value = Load.Loading
        val result = runCatching {
            // coroutineScope gives loadSpanPair a scope for its async calls and returns only after
            // both have finished.
            coroutineScope {
                loadSpanPair(weather, settings, spanA, spanB)
            }
        }
        val error = result.exceptionOrNull()
        // Rethrowing here stops a cancelled load from showing as an error, and dataState then
        // stays at Loading.
        if (error is CancellationException) throw error
        val load: Load<*> = if (error == null) {
            Load.Ok(result.getOrThrow())
        } else {
            // UnknownHostException gets the offline message; any other failure gets the generic
            // retry message.
            Load.Err(
                if (error is UnknownHostException) {
                    "You're offline. Connect and try again."
                } else {
                    "Couldn't load past weather right now. Try again."
                },
            )
        }
        dataState.value = load
    }
}
