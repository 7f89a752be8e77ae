/*
 * Runs the severe refresh loop while the lifecycle is at least STARTED, restarting it after each
 * stop, and returns at once without a place.
 */
package com.allalia.weather.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.allalia.weather.data.Place
import com.allalia.weather.data.Weather

suspend fun severeRefreshOnStart(
  here: Place?,
  lifecycle: Lifecycle,
  latestWeather: androidx.compose.runtime.MutableState<Weather?>,
) {
  val place = here ?: return
  lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
    severeRefreshLoop(latestWeather, place)
  }
}
