/*
 * Makes a place the selected one and turns device location off.
 */
package com.allalia.weather

import com.allalia.weather.data.Place

internal suspend fun MainViewModel.selectPlace(p: Place) =
    store.update { it.copy(selectedPlace = p, useDeviceLocation = false) }
