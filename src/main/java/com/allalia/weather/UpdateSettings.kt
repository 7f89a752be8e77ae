/*
 * Passes a Settings transform straight to the store's update.
 */
package com.allalia.weather

import com.allalia.weather.data.Settings

private suspend fun MainViewModel.updateSettings(f: (Settings) -> Settings) = store.update(f)
