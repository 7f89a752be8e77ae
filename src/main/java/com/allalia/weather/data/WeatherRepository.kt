package com.allalia.weather.data

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withTimeoutOrNull

object WeatherRepository {

    data class OsmStreet(val name: String, val distM: Float)

    data class StreetAddress(
        val road: String?, val line: String, val area: String?,
        val town: String?,
        val number: String?,
        val lat: Double?, val lon: Double?
    )
    /**
     * Access-ordered map, so reads count as use: once a 65th entry is added, the least recently
     * read or written address is dropped, keeping at most 64.
     */
    private val addrCache = object : LinkedHashMap<String, StreetAddress>(64, 0.75f, true) {
        override fun removeEldestEntry(e: MutableMap.MutableEntry<String, StreetAddress>?) = size > 64
    }

    /**
     * A failed alerts request gives null rather than throwing.
     */
    private suspend fun loadAlerts(p: Place): String? = runCatching { alertsBody(p) }.getOrNull()
    private suspend fun loadAirQuality(p: Place) = runCatching {
        Http.get(
            "https://air-quality-api.open-meteo.com/v1/air-quality?latitude=${p.lat}&longitude=${p.lon}" +
                "&current=us_aqi,pm2_5,pm10,ozone,nitrogen_dioxide,sulphur_dioxide,carbon_monoxide" +
                "&hourly=us_aqi&forecast_days=2&timezone=auto"
        )
    }.getOrNull()
    private suspend fun loadForecast(
        p: Place, settings: Settings, force: Boolean
    ) = run {
        // Units follow the user's settings; daily data spans 10 days.
        val url = "https://api.open-meteo.com/v1/forecast?" +
            "latitude=${p.lat}&longitude=${p.lon}" +
            "&current=temperature_2m,relative_humidity_2m,apparent_temperature,is_day" +
            ",precipitation,weather_code,cloud_cover,pressure_msl,wind_speed_10m,wind_direction_10m" +
            ",wind_gusts_10m,visibility,dew_point_2m,uv_index,rain,showers,snowfall" +
            // 15-minute steps; forecast_minutely_15=24 ⇒ next 6 h.
            "&minutely_15=precipitation,rain,snowfall,weather_code&forecast_minutely_15=24" +
            "&hourly=temperature_2m,apparent_temperature,precipitation_probability,precipitation,weather_code" +
            ",wind_speed_10m,is_day,uv_index,relative_humidity_2m,dew_point_2m,cloud_cover,visibility" +
            ",pressure_msl,wind_direction_10m,wind_gusts_10m,rain,showers,snowfall" +
            "&daily=weather_code,temperature_2m_max,temperature_2m_min,sunrise,sunset,uv_index_max" +
            ",precipitation_sum,snowfall_sum,precipitation_probability_max,wind_speed_10m_max,daylight_duration" +
            ",apparent_temperature_max,apparent_temperature_min" +
            "&timezone=auto&forecast_days=10&temperature_unit=${settings.temp.api}" +
            "&wind_speed_unit=${settings.wind.api}&precipitation_unit=${settings.precip.api}"
        // Unlike the other loaders, this call is not wrapped in runCatching, so its errors reach
        // the caller.
        Http.getTimed(url, force = force)
    }

    /**
     * Any failure yields an empty list, and places outside the station bias coverage skip the
     * fetch entirely.
     */
    private suspend fun loadBias(p: Place) = runCatching {
        if (!StationBias.covers(p.lat, p.lon)) emptyList<Pair<String, Double>>()
        else coroutineScope { StationBias.fetch() }
    }.getOrDefault(emptyList())

    // Nearest-station sky only inside lat 17..72, lon -180..-64 where the station bias does not cover.
    private suspend fun loadSkyFar(p: Place) = runCatching {
        if (p.lat in 17.0..72.0 && p.lon in -180.0..-64.0 && !StationBias.covers(p.lat, p.lon))
            // Gives null after 3000 ms instead of waiting, and any thrown failure also becomes
            // null.
            withTimeoutOrNull(3000) { StationSky.fetchNearest(p.lat, p.lon) } else null
    }.getOrNull()
    private suspend fun loadWatches(p: Place) = spcWatches(p)
    private suspend fun loadTempBlend(
        p: Place, settings: Settings, force: Boolean
    ) = TempBlend.fetch(p.lat, p.lon, settings.temp.api, 10, force)
}
