/*
 * Clears any error, sets loading only when no weather is shown yet, then fetches the place's
 * weather.
 */
package com.allalia.weather

import com.allalia.weather.data.Place
import kotlinx.coroutines.flow.update

internal suspend fun reloadWeather(model: MainViewModel, p: Place) {
    model._state.update { it.copy(loading = it.weather == null, error = null) }
    model.fetch(p)
}
