/*
 * Adds a place to the saved list; an existing key wins.
 */
package com.allalia.weather

import com.allalia.weather.data.Place

internal suspend fun MainViewModel.savePlace(p: Place) =
    store.update { it.copy(savedPlaces = (it.savedPlaces + p).distinctBy { q -> q.key }) }
