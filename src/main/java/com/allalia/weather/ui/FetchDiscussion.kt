package com.allalia.weather.ui

import androidx.compose.runtime.MutableState
import com.allalia.weather.data.Discussion
import com.allalia.weather.data.Place

/** Loads the area forecast discussion for the place and stores it when one arrives. */
internal suspend fun fetchDiscussion(afdState: MutableState<Discussion.Afd?>, place: Place) {
    // A null result leaves the previous discussion in place instead of clearing it.
    Discussion.load(place.lat, place.lon, System.currentTimeMillis())?.let { afdState.value = it }
}
