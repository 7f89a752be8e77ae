/*
 * Refreshes live severe-weather data for a place in an endless loop, every three minutes while
 * SevereLive reports busy and every fifteen otherwise.
 */
package com.allalia.weather.ui

import com.allalia.weather.data.Place
import com.allalia.weather.data.Weather
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal suspend fun CoroutineScope.severeRefreshLoop(
  latestWeather: androidx.compose.runtime.MutableState<Weather?>,
  place: Place,
) {
  while(true) {
    // Read anew on each pass so the latest weather is used, and runCatching swallows failures so
    // the loop keeps going until cancelled.
    val weather = latestWeather.value
    runCatching {
      val alerts = weather?.alerts.orEmpty()
      val timeline = weather?.forecast?.hours.orEmpty().map { it.time to it.code }
      val zone = weather?.forecast?.zone ?: java.time.ZoneId.systemDefault()
      com.allalia.weather.data.SevereLive.refresh(
        place.lat,
        place.lon,
        alerts,
        timeline,
        System.currentTimeMillis(),
        zone,
      )
    }
    delay(if(com.allalia.weather.data.SevereLive.busy()) 3 * 60 * 1_000L else 15 * 60 * 1_000L)
  }
}
