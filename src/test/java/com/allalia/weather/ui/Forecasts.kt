package com.allalia.weather.ui

import com.allalia.weather.LocStatus
import com.allalia.weather.UiState
import com.allalia.weather.data.Http
import com.allalia.weather.data.Place
import com.allalia.weather.data.Settings
import com.allalia.weather.data.Weather
import com.allalia.weather.data.WeatherRepository
import java.io.File
import kotlinx.coroutines.runBlocking

/** Monsey, a place of the default scenario. */
val monsey = Place("Monsey", "New York, US", 41.1112, -74.0685, false)

/** The forecast of [place] as the app loads it from the local web services (Http's cache under [dir]). */
fun forecastOf(dir: File, place: Place = monsey, s: Settings = Settings()): Weather = runBlocking {
    Http.init(dir, dir)
    WeatherRepository.load(place, s, false)
}

/** The screens' state with the forecast [w] shown, ready and idle. */
fun shownState(w: Weather?, s: Settings = Settings()) = UiState(
    s, true, w?.place, w, false, false, null, LocStatus.MANUAL, emptyMap(), emptyMap(),
    false, false, null, System.currentTimeMillis(), false, null,
)
