package com.allalia.weather.data

/** Temperature unit: [api] is Open-Meteo's `temperature_unit` value. */
enum class TempUnit(val api: String, val symbol: String) {
    F("fahrenheit", "°F"),
    C("celsius", "°C"),
}

/** Wind speed unit: [api] is Open-Meteo's `wind_speed_unit` value. */
enum class WindUnit(val api: String, val label: String) {
    MPH("mph", "mph"),
    KPH("kmh", "km/h"),
    MPS("ms", "m/s"),
}

/** Precipitation unit: [api] is Open-Meteo's `precipitation_unit` value. */
enum class PrecipUnit(val api: String) {
    IN("inch"),
    MM("mm"),
}
