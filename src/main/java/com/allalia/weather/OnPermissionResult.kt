package com.allalia.weather

import app.functions.MultiFunction1
import com.allalia.weather.data.Settings

/**
 * Updates the stored settings after a permission answer.
 */
internal suspend fun onPermissionResult(model: MainViewModel) { model.store.update { MultiFunction1(23)(it) as Settings } }
