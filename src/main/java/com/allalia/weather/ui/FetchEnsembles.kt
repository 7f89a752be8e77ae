package com.allalia.weather.ui

import androidx.compose.runtime.MutableState
import com.allalia.weather.data.Ensemble
import com.allalia.weather.data.Place

/** Loads the ensemble band for the place and stores it when one arrives (as fetchDiscussion does for the notes). */
internal suspend fun fetchEnsembles(ensState: MutableState<Ensemble.Raw?>, place: Place) {
    // A null result keeps the band already shown.
    Ensemble.load(place.lat, place.lon, System.currentTimeMillis())?.let { ensState.value = it }
}
