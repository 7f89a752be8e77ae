package com.allalia.weather

import com.allalia.weather.data.Settings
import com.allalia.weather.data.Weather

/** Reads the cached forecast for [settings]; null on a miss or any failure. */
suspend fun MainViewModel.cachedForecastOrNull(settings: Settings): Weather? =
    try { MainViewModel.cachedFor(settings) } catch (e: Throwable) { null }
