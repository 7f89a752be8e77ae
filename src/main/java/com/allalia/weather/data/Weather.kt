/*
 * Bundles a place, its forecast, optional air quality and alerts.
 */
package com.allalia.weather.data

data class Weather(
    val place: Place,
    val forecast: Forecast,
    val air: AirQuality?,
    val alerts: List<WeatherAlert>,
)
