package com.allalia.weather.bg

/**
 * Has no members of its own; the empty companion gives a target for extension members.
 */
class WeatherWorker {
    companion object
}
