package com.allalia.weather

import com.allalia.weather.data.Place

/**
 * Fetches the weather for the provisional place.
 */
internal suspend fun locateAndFetchProvisional(model: MainViewModel, provisional: Place, force: Boolean, t0: Long) { model.fetch(provisional, force, t0) }
