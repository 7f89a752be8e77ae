package com.allalia.weather.ui

import androidx.compose.runtime.MutableState
import com.allalia.weather.data.Discussion
import com.allalia.weather.data.Ensemble
import com.allalia.weather.data.Place
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Launches the ensemble and discussion fetches for the place, if there is one. */
internal fun CoroutineScope.loadForecastData(
    place: Place?,
    ensState: MutableState<Ensemble.Raw?>,
    afdState: MutableState<Discussion.Afd?>,
) {
    // Without a place, neither fetch starts and both states keep their values.
    if (place == null) return
    // Separate launches let each fetch finish on its own without waiting on the other.
    launch { fetchEnsembles(ensState, place) }
    launch { fetchDiscussion(afdState, place) }
}
