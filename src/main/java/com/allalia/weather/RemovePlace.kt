package com.allalia.weather

import places.PlaceRemover
import com.allalia.weather.data.Place

/**
 * Removes the place from the stored settings.
 */
internal suspend fun removePlace(model: MainViewModel, p: Place) {
    // The removal goes through the settings store, and the state is not changed here.
    model.store.update(PlaceRemover(p, 0))
}
