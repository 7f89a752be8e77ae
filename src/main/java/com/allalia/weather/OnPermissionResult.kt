package com.allalia.weather

import com.allalia.weather.data.Settings

/**
 * Updates the stored settings after a permission answer.
 */
internal suspend fun onPermissionResult(model: MainViewModel) { model.store.update { it.copy(useDeviceLocation = true) } }
