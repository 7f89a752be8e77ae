/*
 * Loads ensemble data for a place after a 1.5 second delay, doing nothing without a place and
 * discarding any failure.
 */
package com.allalia.weather.ui

import com.allalia.weather.data.Place
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal suspend fun CoroutineScope.loadEnsemble(ensPlace: Place?) {
  val place = ensPlace ?: return
  delay(1_500)
  runCatching {
    com.allalia.weather.data.Ensemble.load(place.lat, place.lon, System.currentTimeMillis())
  }
}
