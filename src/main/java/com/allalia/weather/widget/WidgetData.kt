/*
 * Builds a rendering snapshot from a fetched forecast and the user settings, stores it as one JSON
 * string in private shared preferences, and reads it back. `from` rounds the readings, picks
 * today's row and trims the hourly list, `save` writes the `toJson` output under a single key, and
 * `load` parses it with `fromJson`, which yields null on blank or malformed input. Rain queries
 * work on the stored slots and rain hours, merged with a radar nowcast only when that nowcast
 * matches the stored coordinates. Writing and reading share short key names, so any key renamed on
 * one side must be renamed on the other.
 */
package com.allalia.weather.widget

import android.content.Context
import android.content.SharedPreferences
import com.allalia.weather.data.Geo
import com.allalia.weather.data.RainHour
import com.allalia.weather.data.RainOutlook
import com.allalia.weather.data.RainSlot
import com.allalia.weather.data.RainTimeline
import com.allalia.weather.data.Settings
import com.allalia.weather.data.Weather
import com.allalia.weather.data.nowcast.NowcastResult
import java.time.LocalDateTime
import java.time.ZoneId
import kotlin.math.roundToInt
import org.json.JSONArray
import org.json.JSONObject

/**
 * The snapshot the home-screen widgets render from, persisted as JSON in
 * shared preferences.
 */
data class WidgetData(
    val place: String,
    val temp: Int,
    val unit: String,
    val code: Int,
    val isDay: Boolean,
    val feels: Int,
    val hi: Int?,
    val lo: Int?,
    val pop: Int,
    /** Place time zone id. */
    val zone: String,
    /** When the source forecast was fetched (epoch millis). */
    val fetchedAt: Long,
    /** Hours from the current hour onward, at most 26. */
    val hours: List<WHour>,
    /** The model rain timeline slots. */
    val slots: List<RainSlot>,
    /** Hourly rain amounts. */
    val rainHours: List<RainHour>,
    val inches: Boolean,
    val alerts: List<Pair<String, String?>>,
    /** Place coordinates, NaN when unknown (radar is then ignored). */
    val lat: Double = Double.NaN,
    val lon: Double = Double.NaN,
    /** Time a station reported rain starting (epoch ms), null when none. */
    val stationWetAtMs: Long? = null,
) {
    /**
     * One hourly row with its temperature already rounded to a whole degree.
     */
    data class WHour(
        val time: LocalDateTime,
        val temp: Int,
        val code: Int,
        val isDay: Boolean,
        val pop: Int,
    )

    val condition: String get() = Geo.describe(code)

    /**
     * False when either coordinate is NaN, which is also what keeps a radar result out of
     * `rainWithRadar`.
     */
    val hasPlace: Boolean get() = !lat.isNaN() && !lon.isNaN()

    /**
     * A blank or malformed zone id falls back to the device zone instead of throwing.
     */
    val zoneId: ZoneId get() = runCatching { ZoneId.of(zone) }.getOrDefault(ZoneId.systemDefault())

    /** Hourly rows from the start of the current hour onward. */
    fun hoursFrom(now: LocalDateTime): List<WHour> {
        // Truncates to the hour, so at 14:37:12 the 14:00 row is kept and the 13:00 row is
        // dropped.
        val floor = now.withMinute(0).withSecond(0).withNano(0)
        return hours.filter { !it.time.isBefore(floor) }
    }

    /** The rain outlook at [now], or null when the analysis throws. */
    fun rain(now: LocalDateTime): RainOutlook? =
        runCatching { RainTimeline.analyze(slots, rainHours, now, inches) }.getOrNull()

    /** The rain strip for [now], built from [rainWithRadar]. */
    fun rainStrip(now: LocalDateTime, radar: NowcastResult?, h24: Boolean = false): WidgetRain.Strip? =
        WidgetRain.strip(rainWithRadar(now, radar), now, h24)

    /**
     * The merged outlook at [now]. [radar] is only used when it lies within
     * 0.02° of [lat] and [lon].
     */
    fun rainWithRadar(now: LocalDateTime, radar: NowcastResult?): RainOutlook? =
        WidgetRain.outlook(
            slots,
            rainHours,
            inches,
            now,
            zoneId,
            radar?.takeIf { hasPlace && kotlin.math.abs(it.lat - lat) < 0.02 && kotlin.math.abs(it.lon - lon) < 0.02 },
            stationWetAtMs,
        )

    /**
     * Writes a version marker of 1. A null hi or lo is written as JSONObject.NULL, so the key
     * stays present and `fromJson` reads it back as null through `isNull`.
     */
    fun toJson(): String = JSONObject()
        .put("v", 1)
        .put("place", place)
        .put("temp", temp)
        .put("unit", unit)
        .put("code", code)
        .put("day", isDay)
        .put("feels", feels)
        .put("hi", hi ?: JSONObject.NULL)
        .put("lo", lo ?: JSONObject.NULL)
        .put("pop", pop)
        .put("zone", zone)
        .put("at", fetchedAt)
        .put("in", inches)
        .apply {
            // Times are written with LocalDateTime.toString, the ISO form that LocalDateTime.parse
            // accepts on the way back in.
            put("hours", JSONArray().apply {
                hours.forEach { h ->
                    put(JSONObject().put("t", h.time.toString()).put("c", h.code).put("d", h.isDay).put("v", h.temp).put("p", h.pop))
                }
            })
            put("slots", JSONArray().apply {
                // Only start, end, rate and snow are written, and `fromJson` rebuilds each slot
                // with 1.0 as its fifth argument.
                slots.forEach { s -> put(JSONObject().put("s", s.start.toString()).put("e", s.end.toString()).put("r", s.rateMmH).put("n", s.snow)) }
            })
            put("rh", JSONArray().apply {
                rainHours.forEach { r -> put(JSONObject().put("t", r.time.toString()).put("a", r.amountMm).put("p", r.pop).put("n", r.snow)) }
            })
            // A null severity is stored as an empty string, and `fromJson` turns blank back into
            // null with `ifBlank`.
            put("alerts", JSONArray().apply {
                alerts.forEach { (event, severity) ->
                    put(JSONObject().put("e", event).put("s", severity ?: ""))
                }
            })
            // Coordinates are written only when known.
            if (hasPlace) {
                put("plat", lat)
                put("plon", lon)
            }
            // The key is left out when there is no station report, and reading treats that as
            // null.
            stationWetAtMs?.let { put("swat", it) }
        }
        .toString()

    companion object {
        private const val PREFS = "cwx_widget_data"
        private const val KEY = "data"

        // Turns a fetched forecast into a snapshot, converting every temperature with roundToInt
        // and storing the unit symbol beside it.
        fun from(w: Weather, s: Settings): WidgetData {
            val forecast = w.forecast
            val now = forecast.current
            // Amounts are in inches only when the precipitation setting's api value is exactly
            // "inch".
            val inches = s.precip.api == "inch"
            // Uses the day whose date equals the current reading's date, otherwise the last day.
            // When `days` is empty this is null, giving a null hi and lo and a pop of 0.
            val today = forecast.days.firstOrNull { it.date == now.time.toLocalDate() }
                ?: forecast.days.lastOrNull()
            val currentHour = now.time.withMinute(0).withSecond(0).withNano(0)
            val hours = forecast.hours
                .filter { !it.time.isBefore(currentHour) }
                .take(26)
                .map { WHour(it.time, it.temp.roundToInt(), it.code, it.isDay, it.pop) }
            // The model rain steps are computed against the current reading's time and split into
            // slots and hourly amounts.
            val (slots, rainHours) = RainTimeline.modelSteps(forecast, inches, now.time)
            return WidgetData(
                place = w.place.name,
                temp = now.temp.roundToInt(),
                unit = s.temp.symbol,
                code = now.code,
                isDay = now.isDay,
                feels = now.feelsLike.roundToInt(),
                hi = today?.let { it.max.roundToInt() },
                lo = today?.let { it.min.roundToInt() },
                pop = today?.pop ?: 0,
                zone = forecast.zone.id,
                fetchedAt = forecast.fetchedAt.toEpochMilli(),
                hours = hours,
                slots = slots,
                rainHours = rainHours,
                inches = inches,
                alerts = w.alerts.map { it.event to it.severity },
                lat = w.place.lat,
                lon = w.place.lon,
                stationWetAtMs = forecast.stationWetAtMs,
            )
        }

        fun fromJson(json: String?): WidgetData? {
            // Null, empty and whitespace-only input return null without any parsing.
            if (json.isNullOrBlank()) return null
            // Any exception, such as a missing required key or a bad date string, discards the
            // whole snapshot, so a partial result is never returned.
            return runCatching {
                val o = JSONObject(json)
                // Time, temperature, code and day flag are required and throw when absent, while
                // pop falls back to 0.
                val hours = o.optArray("hours").map { h ->
                    WHour(
                        time = LocalDateTime.parse(h.getString("t")),
                        temp = h.getInt("v"),
                        code = h.getInt("c"),
                        isDay = h.getBoolean("d"),
                        pop = h.optInt("p"),
                    )
                }
                val slots = o.optArray("slots").map { s ->
                    RainSlot(
                        LocalDateTime.parse(s.getString("s")),
                        LocalDateTime.parse(s.getString("e")),
                        s.getDouble("r"),
                        s.optBoolean("n"),
                        1.0,
                    )
                }
                val rainHours = o.optArray("rh").map { r ->
                    RainHour(
                        LocalDateTime.parse(r.getString("t")),
                        r.getDouble("a"),
                        r.optInt("p"),
                        r.optBoolean("n"),
                    )
                }
                WidgetData(
                    place = o.getString("place"),
                    temp = o.getInt("temp"),
                    unit = o.optString("unit", "°F"),
                    code = o.getInt("code"),
                    isDay = o.getBoolean("day"),
                    feels = o.optInt("feels"),
                    hi = if (o.isNull("hi")) null else o.getInt("hi"),
                    lo = if (o.isNull("lo")) null else o.getInt("lo"),
                    pop = o.optInt("pop"),
                    zone = o.optString("zone", ZoneId.systemDefault().id),
                    fetchedAt = o.optLong("at"),
                    hours = hours,
                    slots = slots,
                    rainHours = rainHours,
                    inches = o.optBoolean("in"),
                    alerts = o.optArray("alerts").map { a -> a.getString("e") to a.optString("s").ifBlank { null } },
                    // Missing coordinates parse as NaN, so hasPlace is false.
                    lat = o.optDouble("plat", Double.NaN),
                    lon = o.optDouble("plon", Double.NaN),
                    // Missing or non-positive values parse as null.
                    stationWetAtMs = o.optLong("swat", 0L).takeIf { it > 0L },
                )
            }.getOrNull()
        }

        fun load(ctx: Context): WidgetData? =
            fromJson(prefs(ctx).getString(KEY, null))

        fun save(ctx: Context, d: WidgetData) {
            // `apply` writes in the background, but a later `load` in the same process already
            // sees the new value.
            prefs(ctx).edit().putString(KEY, d.toJson()).apply()
        }

        /** The objects of the array under [name]; a missing key gives an empty list. */
        private fun JSONObject.optArray(name: String): List<JSONObject> {
            val arr = optJSONArray(name) ?: JSONArray()
            // `getJSONObject` throws when an element is not an object, and that exception is
            // caught by the `runCatching` in `fromJson`.
            return (0 until arr.length()).map { arr.getJSONObject(it) }
        }

        // Always goes through the application context, so every caller reaches the same private
        // preferences file.
        private fun prefs(context: Context): SharedPreferences =
            context.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
    }
}
