package com.allalia.weather.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.allalia.weather.data.History
import com.allalia.weather.data.Settings
import com.allalia.weather.data.Weather
import java.net.UnknownHostException
import java.time.LocalDate
import kotlin.coroutines.cancellation.CancellationException

/**
 * Loads the weather of the selected calendar date over past years into [dataDelegate].
 */
private suspend fun loadSameDate(
    dataDelegate: MutableState<Load<List<History.HDay>>>,
    weather: Weather,
    settings: Settings,
    dateDelegate: State<LocalDate>
) {
    // Loading is set before the suspend call so the UI can show progress until a result or error
    // replaces it.
    dataDelegate.value = Load.Loading
    dataDelegate.value = try {
        // Only month and day of the selected date are passed, so its year plays no part.
        Load.Ok(
            History.sameDate(
                weather.place.lat, weather.place.lon,
                dateDelegate.value.monthValue,
                dateDelegate.value.dayOfMonth,
                30,
                settings
            )
        )
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        // Any other failure becomes Err; only UnknownHostException gets the offline message.
        Load.Err(
            if (e is UnknownHostException) "You're offline. Connect and try again."
            else "Couldn't load past weather right now. Try again."
        )
    }
}
