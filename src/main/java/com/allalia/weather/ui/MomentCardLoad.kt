/*
 * Fetches the past hour for the card's place and time and publishes the outcome into the shared
 * state. It writes Loading first, then either Ok with the result, which may be null, or Err with a
 * message for the user.
 */
package com.allalia.weather.ui

import androidx.compose.runtime.MutableState
import com.allalia.weather.data.History
import com.allalia.weather.data.Settings
import com.allalia.weather.data.Weather
import java.net.UnknownHostException
import java.time.LocalDateTime
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

class MomentCardLoad(
    private val state: MutableState<Load>,
    private val weather: Weather,
    private val time: LocalDateTime,
    private val settings: Settings
) {

    suspend fun CoroutineScope.load() {
        state.value = Load.Loading
        state.value = try {

            val v = History.hourAt(weather.place.lat, weather.place.lon, time, settings)

            Load.Ok(v)
        } catch (e: Throwable) {
            // Cancellation is rethrown so a cancelled load ends the coroutine instead of turning
            // into an error card.
            if (e is CancellationException) throw e
            val msg = if (e is UnknownHostException)
                "You're offline. Connect and try again."
            else "Couldn't load past weather right now. Try again."

            Load.Err(msg)
        }

    }

}
