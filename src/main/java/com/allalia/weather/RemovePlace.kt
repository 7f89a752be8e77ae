package com.allalia.weather

import com.allalia.weather.data.Place

/**
 * Removes the place from the stored settings.
 */
internal suspend fun removePlace(model: MainViewModel, p: Place) {
    // The removal goes through the settings store, and the state is not changed here.
    model.store.update { s -> s.copy(savedPlaces = s.savedPlaces.filter { it.key != p.key }) }
}
