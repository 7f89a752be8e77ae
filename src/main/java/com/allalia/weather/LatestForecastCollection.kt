/*
 * Feeds each repository forecast to a ForecastCollector, which decides whether it goes on screen.
 */
package com.allalia.weather

import com.allalia.weather.data.WeatherRepository

/** Collects [WeatherRepository.getLatest] with [ForecastCollector]. */
suspend fun MainViewModel.collectLatestForecasts() {
    WeatherRepository.latest.collect(ForecastCollector(this@collectLatestForecasts))
}
