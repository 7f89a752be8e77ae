package com.allalia.weather

import app.functions.MultiFunction1

/**
 * Updates the stored settings after a permission answer.
 */
internal suspend fun onPermissionResult(model: MainViewModel) { model.store.update(MultiFunction1(23)) }
