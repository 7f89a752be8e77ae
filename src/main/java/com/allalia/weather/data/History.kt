package com.allalia.weather.data

import com.allalia.weather.ui.Span
import java.io.IOException
import java.time.LocalDate
import java.time.LocalDateTime
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject

/**
 * Past weather for the history sheet: the ERA5 record of the Open-Meteo archive back to
 * [EARLIEST], and recent model data (the forecast API) for the last five days, which the archive
 * does not hold yet. Values come in the user's units.
 */
object History {
    val EARLIEST: LocalDate = LocalDate.of(1940, 1, 1)

    /** Days younger than this come from the forecast API. */
    private const val RECENT_DAYS = 5L
    private const val DAILY = "weather_code,temperature_2m_max,temperature_2m_min,precipitation_sum,snowfall_sum"
    private const val HOURLY = "temperature_2m,apparent_temperature,relative_humidity_2m,weather_code,wind_speed_10m," +
        "wind_direction_10m,wind_gusts_10m,precipitation,snowfall,cloud_cover"

    data class HDay(val date: LocalDate, val max: Double, val min: Double, val precip: Double, val snow: Double, val code: Int)

    data class HHour(
        val time: LocalDateTime, val temp: Double, val code: Int, val feels: Double, val humidity: Int,
        val wind: Double, val windDir: Int, val gusts: Double, val snow: Double, val precip: Double, val cloud: Int,
    )

    /** Conditions at the hour of [t] at the weather's place; throws when that hour has no data. */
    suspend fun moment(weather: Weather, t: LocalDateTime, s: Settings): Current {
        val at = t.withMinute(0).withSecond(0).withNano(0)
        val h = hours(weather, at.toLocalDate(), s).firstOrNull { it.time == at }
            ?: throw IOException("No data for that hour.")
        // The record has no sun times: day is 07:00 to 18:59 by its own hour.
        return Current(
            h.time, h.temp, h.feels, h.humidity, h.time.hour in 7..18, h.code, h.precip, h.cloud,
            Double.NaN, h.wind, h.windDir, h.gusts, null, Double.NaN, null, h.precip, h.snow,
        )
    }

    /** One entry per day of [span] (start and end included) that has data. */
    suspend fun days(weather: Weather, span: Span, s: Settings): List<HDay> = daily(weather, span.a, span.b, s)

    /** The month and day of [date] in each of the 30 latest years that have it on record. */
    suspend fun sameDate(weather: Weather, date: LocalDate, s: Settings): List<HDay> {
        val today = LocalDate.now(weather.forecast.zone)
        val last = if (date.withYear(today.year).isAfter(today)) today.year - 1 else today.year
        val from = maxOf(date.withYear(last - 29), EARLIEST)
        return daily(weather, from, date.withYear(last), s)
            .filter { it.date.monthValue == date.monthValue && it.date.dayOfMonth == date.dayOfMonth }
    }

    /** Daily records from [from] to [to]: older days from the archive, the last five from the model. */
    private suspend fun daily(weather: Weather, from: LocalDate, to: LocalDate, s: Settings): List<HDay> {
        val split = LocalDate.now(weather.forecast.zone).minusDays(RECENT_DAYS)
        val old = if (from.isBefore(split)) parseDaily(get(weather, from, minOf(to, split.minusDays(1)), s, false)) else emptyList()
        val recent = if (to.isBefore(split)) emptyList() else parseDaily(get(weather, maxOf(from, split), to, s, true))
        return old + recent
    }

    private suspend fun hours(weather: Weather, day: LocalDate, s: Settings): List<HHour> {
        val recent = !day.isBefore(LocalDate.now(weather.forecast.zone).minusDays(RECENT_DAYS))
        val h = JSONObject(get(weather, day, day, s, recent, hourly = true)).getJSONObject("hourly")
        val time = h.getJSONArray("time")
        fun d(k: String, i: Int) = h.optJSONArray(k)?.optDouble(i, Double.NaN)?.takeUnless { it.isNaN() }
        // Hours without a temperature are left out.
        return (0 until time.length()).mapNotNull { i ->
            val temp = d("temperature_2m", i) ?: return@mapNotNull null
            HHour(
                LocalDateTime.parse(time.getString(i)), temp, d("weather_code", i)?.toInt() ?: 0,
                d("apparent_temperature", i) ?: temp, d("relative_humidity_2m", i)?.toInt() ?: 0,
                d("wind_speed_10m", i) ?: 0.0, d("wind_direction_10m", i)?.toInt() ?: 0,
                d("wind_gusts_10m", i) ?: 0.0, d("snowfall", i) ?: 0.0, d("precipitation", i) ?: 0.0,
                d("cloud_cover", i)?.toInt() ?: 0,
            )
        }
    }

    /** Days without both temperatures are left out; missing amounts count as 0. */
    private fun parseDaily(body: String): List<HDay> {
        val d = JSONObject(body).getJSONObject("daily")
        val time = d.getJSONArray("time")
        fun v(k: String, i: Int) = d.optJSONArray(k)?.optDouble(i, Double.NaN)?.takeUnless { it.isNaN() }
        return (0 until time.length()).mapNotNull { i ->
            val max = v("temperature_2m_max", i) ?: return@mapNotNull null
            val min = v("temperature_2m_min", i) ?: return@mapNotNull null
            HDay(LocalDate.parse(time.getString(i)), max, min, v("precipitation_sum", i) ?: 0.0,
                v("snowfall_sum", i) ?: 0.0, v("weather_code", i)?.toInt() ?: 0)
        }
    }

    private suspend fun get(
        weather: Weather, from: LocalDate, to: LocalDate, s: Settings, recent: Boolean, hourly: Boolean = false,
    ): String {
        val base = if (recent) "https://api.open-meteo.com/v1/forecast" else "https://archive-api.open-meteo.com/v1/archive"
        val p = weather.place
        return Http.get(
            String.format(Locale.US, "%s?latitude=%.4f&longitude=%.4f&start_date=%s&end_date=%s", base, p.lat, p.lon, from, to) +
                (if (hourly) "&hourly=$HOURLY" else "&daily=$DAILY") +
                "&timezone=auto&temperature_unit=${s.temp.api}&wind_speed_unit=${s.wind.api}" +
                "&precipitation_unit=${s.precip.api}",
        )
    }
}
