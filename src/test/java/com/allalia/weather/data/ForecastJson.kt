package com.allalia.weather.data

import java.time.LocalDateTime
import org.json.JSONArray
import org.json.JSONObject

/** An Open-Meteo forecast body in UTC from the whole hour [start]: 24 hours, 2 days, and a
 *  quarter-hour series whose precipitation (mm per quarter) is [quarters], which the hours sum. */
fun forecastBody(start: LocalDateTime, quarters: List<Double>, tempC: Double = 10.0): String {
    fun arr(n: Int, f: (Int) -> Any) = JSONArray().also { a -> repeat(n) { a.put(f(it)) } }
    // An hour's amount is the sum of the quarters ending in it.
    fun rain(h: Int) = quarters.filterIndexed { i, _ -> i / 4 == h - 1 }.sum()
    val hourly = JSONObject().put("time", arr(24) { start.plusHours(it.toLong()).toString() })
        .put("temperature_2m", arr(24) { tempC }).put("apparent_temperature", arr(24) { tempC })
        .put("precipitation_probability", arr(24) { if (rain(it) > 0) 80 else 0 }).put("precipitation", arr(24) { rain(it) })
        .put("weather_code", arr(24) { 3 }).put("wind_speed_10m", arr(24) { 5.0 }).put("is_day", arr(24) { 1 })
    val daily = JSONObject().put("time", arr(2) { start.toLocalDate().plusDays(it.toLong()).toString() })
        .put("weather_code", arr(2) { 3 }).put("temperature_2m_max", arr(2) { tempC + 5 })
        .put("temperature_2m_min", arr(2) { tempC - 5 })
    val minutely = JSONObject().put("time", arr(quarters.size) { start.plusMinutes(15L * (it + 1)).toString() })
        .put("precipitation", arr(quarters.size) { quarters[it] })
    val current = JSONObject().put("time", start.toString()).put("temperature_2m", tempC)
        .put("apparent_temperature", tempC).put("weather_code", 3).put("is_day", 1)
    return JSONObject().put("timezone", "UTC").put("utc_offset_seconds", 0).put("current", current)
        .put("hourly", hourly).put("daily", daily).put("minutely_15", minutely).toString()
}
