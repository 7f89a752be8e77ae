package com.allalia.weather

import com.allalia.weather.data.Place

/** Fetches the weather for the resolved [place]. */
internal suspend fun locateAndFetchFinal(model: MainViewModel, place: Place, force: Boolean, t0: Long) { model.fetch(place, force, t0) }
