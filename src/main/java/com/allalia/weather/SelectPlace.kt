package com.allalia.weather

import com.allalia.weather.data.Place

/**
 * Choosing a place also clears useDeviceLocation, so the chosen place takes over.
 */
private suspend fun MainViewModel.selectPlace(p: Place) =
    store.update { it.copy(activeKey = p.key, useDeviceLocation = false) }
