// Stands in for: the Open-Meteo APIs: api.open-meteo.com/v1/forecast,
// archive-api.open-meteo.com/v1/archive, air-quality-api.open-meteo.com/v1/air-quality,
// ensemble-api.open-meteo.com/v1/ensemble and geocoding-api.open-meteo.com/v1/search.
// Values come from WxModel at the requested place and times, in the requested units.
package server

import org.json.JSONArray
import org.json.JSONObject
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.sin

object OpenMeteo {
    private const val H = 3_600_000L
    private val ALIAS = mapOf(
        "weathercode" to "weather_code", "windspeed_10m" to "wind_speed_10m", "winddirection_10m" to "wind_direction_10m",
        "windgusts_10m" to "wind_gusts_10m", "relativehumidity_2m" to "relative_humidity_2m", "dewpoint_2m" to "dew_point_2m",
        "cloudcover" to "cloud_cover", "windspeed_10m_max" to "wind_speed_10m_max", "windgusts_10m_max" to "wind_gusts_10m_max",
    )

    /** Unit kind of each step variable: T temperature, P precipitation, S snowfall, W wind, else a fixed unit. */
    private val STEP = mapOf(
        "temperature_2m" to "T", "apparent_temperature" to "T", "dew_point_2m" to "T",
        "relative_humidity_2m" to "%", "precipitation" to "P", "rain" to "P", "showers" to "P", "snowfall" to "S",
        "weather_code" to "wmo code", "cloud_cover" to "%", "cloud_cover_low" to "%", "cloud_cover_mid" to "%",
        "cloud_cover_high" to "%", "pressure_msl" to "hPa", "surface_pressure" to "hPa", "visibility" to "m",
        "wind_speed_10m" to "W", "wind_direction_10m" to "°", "wind_gusts_10m" to "W", "uv_index" to "",
        "uv_index_clear_sky" to "", "is_day" to "", "precipitation_probability" to "%", "cape" to "J/kg",
        "lightning_potential" to "J/kg", "sunshine_duration" to "s", "freezing_level_height" to "m",
        "shortwave_radiation" to "W/m²",
    )

    private val DAILY = mapOf(
        "weather_code" to "wmo code", "temperature_2m_max" to "T", "temperature_2m_min" to "T", "temperature_2m_mean" to "T",
        "apparent_temperature_max" to "T", "apparent_temperature_min" to "T", "apparent_temperature_mean" to "T",
        "precipitation_sum" to "P", "rain_sum" to "P", "showers_sum" to "P", "snowfall_sum" to "S", "precipitation_hours" to "h",
        "precipitation_probability_max" to "%", "precipitation_probability_min" to "%", "precipitation_probability_mean" to "%",
        "sunrise" to "iso8601", "sunset" to "iso8601", "daylight_duration" to "s", "sunshine_duration" to "s",
        "uv_index_max" to "", "uv_index_clear_sky_max" to "", "wind_speed_10m_max" to "W", "wind_gusts_10m_max" to "W",
        "wind_direction_10m_dominant" to "°", "shortwave_radiation_sum" to "MJ/m²", "relative_humidity_2m_max" to "%",
        "relative_humidity_2m_min" to "%", "relative_humidity_2m_mean" to "%", "dew_point_2m_mean" to "T",
        "cloud_cover_mean" to "%", "pressure_msl_mean" to "hPa",
    )

    private val AIR = mapOf(
        "pm10" to "μg/m³", "pm2_5" to "μg/m³", "carbon_monoxide" to "μg/m³", "nitrogen_dioxide" to "μg/m³",
        "sulphur_dioxide" to "μg/m³", "ozone" to "μg/m³", "dust" to "μg/m³", "us_aqi" to "USAQI", "european_aqi" to "EAQI",
        "uv_index" to "",
    )

    /** Units chosen by the query. */
    private class Units(r: Req) {
        val f = r.q("temperature_unit") == "fahrenheit"
        val wind = r.q("wind_speed_unit") ?: r.q("windspeed_unit") ?: "kmh"
        val inch = r.q("precipitation_unit") == "inch"
        fun name(kind: String) = when (kind) {
            "T" -> if (f) "°F" else "°C"
            "P" -> if (inch) "inch" else "mm"
            "S" -> if (inch) "inch" else "cm"
            "W" -> when (wind) { "mph" -> "mp/h"; "ms" -> "m/s"; "kn" -> "kn"; else -> "km/h" }
            else -> kind
        }
        fun conv(kind: String, v: Double): Double = when (kind) {
            "T" -> round(if (f) v * 9 / 5 + 32 else v, 1)
            "P" -> if (inch) round(v / 25.4, 3) else round(v, 2)
            "S" -> if (inch) round(v / 2.54, 3) else round(v, 2)
            "W" -> round(when (wind) { "mph" -> v / 1.609344; "ms" -> v / 3.6; "kn" -> v / 1.852; else -> v }, 1)
            "%", "°", "wmo code", "s", "m" -> Math.round(v).toDouble()
            "h" -> round(v, 1)
            else -> round(v, 2)
        }
    }

    /** One time step of one model: the state, and the water of the interval ending at it. */
    private class Step(val at: At, val water: Double, val snow: Double, val conv: Boolean, val hours: Double, val dbz: Double)

    private class Ctx(val r: Req, val lat: Double, val lon: Double, val offset: Int, val archive: Boolean) {
        private val cache = HashMap<String, Step?>()
        fun step(m: Model, t: Long, intervalMs: Long): Step? = cache.getOrPut("${m.name}|$t|$intervalMs") {
            if (!m.covers(lat, lon) || t - r.now > m.maxLeadH * H) return@getOrPut null
            // The reanalysis lags about five days behind the present.
            if (archive && t > r.now - 5 * 24 * H) return@getOrPut null
            val a = WxModel.at(r.sc, lat, lon, t, m, r.now)
            val (w, s, c) = WxModel.amount(r.sc, lat, lon, t - intervalMs, t, m, r.now)
            Step(a, w, s, c, intervalMs / H.toDouble(), WxModel.echoDbz(r.sc, lat, lon, t, r.now))
        }
        val fmt: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm")
        fun local(t: Long): String = fmt.format(LocalDateTime.ofEpochSecond(t / 1000, 0, ZoneOffset.ofTotalSeconds(offset)))
        fun time(t: Long): Any = if (r.q("timeformat") == "unixtime") t / 1000 else local(t)
    }

    private fun stepValue(c: Ctx, m: Model, name: String, s: Step, t: Long): Double? {
        val a = s.at
        val rate = s.water / s.hours
        return when (name) {
            "temperature_2m" -> a.tC
            "apparent_temperature" -> a.apparentC
            "dew_point_2m" -> a.dewC
            "relative_humidity_2m" -> a.rh
            "precipitation" -> s.water
            "rain" -> if (s.conv) 0.0 else s.water - s.snow
            "showers" -> if (s.conv) s.water - s.snow else 0.0
            "snowfall" -> s.snow * 0.7
            "weather_code" -> WxModel.code(a, rate, if (s.water > 0) s.snow / s.water else 0.0, s.conv, s.dbz).toDouble()
            "cloud_cover" -> a.cloud
            "cloud_cover_low" -> max(0.0, a.cloud - 30)
            "cloud_cover_mid" -> a.cloud * 0.7
            "cloud_cover_high" -> a.cloud * 0.5
            "pressure_msl" -> round(a.pmsl, 1)
            "surface_pressure" -> round(a.pmsl - 1.2, 1)
            "visibility" -> a.visM
            "wind_speed_10m" -> a.windKmh
            "wind_direction_10m" -> a.windDir
            "wind_gusts_10m" -> a.gustKmh
            "uv_index" -> a.uv
            "uv_index_clear_sky" -> a.uvClear
            "is_day" -> if (a.isDay) 1.0 else 0.0
            "precipitation_probability" -> WxModel.chance(c.r.sc, c.lat, c.lon, t, m, c.r.now, a.cloud).toDouble()
            "cape" -> max(0.0, (a.tC - 15) * 80 * a.rh / 100)
            "lightning_potential" -> if (s.dbz >= 40) (s.dbz - 40) * 100 else 0.0
            "sunshine_duration" -> if (a.isDay) 3600 * s.hours * (1 - a.cloud / 100) else 0.0
            "freezing_level_height" -> max(0.0, a.tC / 6.5 * 1000)
            "shortwave_radiation" -> max(0.0, 1000 * sin(Math.toRadians(a.elevDeg)) * (1 - 0.7 * a.cloud / 100))
            else -> null
        }
    }

    private fun names(r: Req, key: String, known: Map<String, String>): List<String>? {
        val list = r.list(key)
        for (n in list) if ((ALIAS[n] ?: n) !in known) return null
        return list
    }

    private fun bad(n: String) = meteoError("Data corrupted at path ''. Cannot initialize ForecastVariable from invalid String value $n.")

    private fun firstBad(r: Req, key: String, known: Map<String, String>) =
        r.list(key).first { (ALIAS[it] ?: it) !in known }

    /** /v1/forecast and /v1/archive. */
    fun forecast(r: Req, archive: Boolean): Resp {
        val lat = r.d("latitude") ?: return meteoError("Parameter 'latitude' is missing.")
        val lon = r.d("longitude") ?: return meteoError("Parameter 'longitude' is missing.")
        if (lat !in -90.0..90.0) return meteoError("Latitude must be in range of -90 to 90°. Given: $lat.")
        if (lon !in -180.0..180.0) return meteoError("Longitude must be in range of -180 to 180°. Given: $lon.")
        val models = r.list("models").ifEmpty { listOf("") }.map { Model(it) }
        val multi = models.size > 1
        val zone = zoneOf(r, lat, lon) ?: return meteoError("Invalid timezone")
        val offset = zone.rules.getOffset(Instant.ofEpochMilli(r.now)).totalSeconds
        val c = Ctx(r, lat, lon, offset, archive)
        val u = Units(r)
        val out = header(r, lat, lon, zone, offset)

        // Days covered: forecast_days from today (less past_days), or start_date..end_date.
        val localToday = LocalDateTime.ofEpochSecond(r.now / 1000, 0, ZoneOffset.ofTotalSeconds(offset)).toLocalDate()
        val start = r.q("start_date")?.let { runCatching { LocalDate.parse(it) }.getOrNull() ?: return meteoError("Invalid date") }
        val end = r.q("end_date")?.let { runCatching { LocalDate.parse(it) }.getOrNull() ?: return meteoError("Invalid date") }
        if (archive && (start == null || end == null)) return meteoError("Parameter 'start_date' and 'end_date' are required.")
        if ((start == null) != (end == null)) return meteoError("Both 'start_date' and 'end_date' must be set.")
        if (start != null && end != null && (end < start || start < LocalDate.of(1940, 1, 1)))
            return meteoError("Parameter 'start_date' is out of allowed range.")
        val fd = r.i("forecast_days") ?: 7
        val pd = r.i("past_days") ?: 0
        if (fd !in 0..16) return meteoError("Forecast days is invalid. Allowed range 0 to 16.")
        if (pd !in 0..92) return meteoError("Past days is invalid. Allowed range 0 to 92.")
        val firstDay = start ?: localToday.minusDays(pd.toLong())
        val days = if (start != null && end != null) (end.toEpochDay() - start.toEpochDay() + 1).toInt() else pd + fd
        val dayStartMs = firstDay.atStartOfDay().toInstant(ZoneOffset.ofTotalSeconds(offset)).toEpochMilli()

        fun section(key: String, known: Map<String, String>, times: List<Long>, intervalMs: Long): Resp? {
            if (r.q(key) == null) return null
            names(r, key, known) ?: return bad(firstBad(r, key, known))
            val vars = r.list(key)
            val data = JSONObject().put("time", jarr(times.map { c.time(it) }))
            val units = JSONObject().put("time", if (r.q("timeformat") == "unixtime") "unixtime" else "iso8601")
            for (m in models) for (v in vars) {
                val name = ALIAS[v] ?: v
                val col = if (multi) "${v}_${m.name}" else v
                val kind = known.getValue(name)
                units.put(col, u.name(kind))
                data.put(col, jarr(times.map { t -> c.step(m, t, intervalMs)?.let { s -> stepValue(c, m, name, s, t) }?.let { u.conv(kind, it) } }))
            }
            out.put("${key}_units", units).put(key, data)
            return null
        }

        // Hourly: from local midnight of the first day, or from this hour with forecast_hours.
        val hourTimes = if (r.q("forecast_hours") != null || r.q("past_hours") != null) {
            val nowHour = r.now - Math.floorMod(r.now + offset * 1000L, H)
            val past = r.i("past_hours") ?: 0
            val n = r.i("forecast_hours") ?: (fd * 24)
            (-past until n).map { nowHour + it * H }
        } else (0 until days * 24).map { dayStartMs + it * H }
        section("hourly", STEP, hourTimes, H)?.let { return it }

        val q15 = 900_000L
        val minTimes = if (r.q("forecast_minutely_15") != null || r.q("past_minutely_15") != null) {
            val slot = r.now - Math.floorMod(r.now + offset * 1000L, q15)
            val past = r.i("past_minutely_15") ?: 0
            val n = r.i("forecast_minutely_15") ?: (fd * 96)
            (-past until n).map { slot + it * q15 }
        } else (0 until days * 96).map { dayStartMs + it * q15 }
        section("minutely_15", STEP, minTimes, q15)?.let { return it }

        if (r.q("current") != null) {
            names(r, "current", STEP) ?: return bad(firstBad(r, "current", STEP))
            val t = r.now - Math.floorMod(r.now, q15)
            val cur = JSONObject().put("time", c.time(t)).put("interval", 900)
            val units = JSONObject().put("time", "iso8601").put("interval", "seconds")
            for (m in models) for (v in r.list("current")) {
                val name = ALIAS[v] ?: v
                val col = if (multi) "${v}_${m.name}" else v
                val kind = STEP.getValue(name)
                units.put(col, u.name(kind))
                cur.put(col, c.step(m, t, q15)?.let { s -> stepValue(c, m, name, s, t) }?.let { u.conv(kind, it) } ?: JSONObject.NULL)
            }
            out.put("current_units", units).put("current", cur)
        }

        if (r.q("daily") != null) {
            names(r, "daily", DAILY) ?: return bad(firstBad(r, "daily", DAILY))
            val dates = (0 until days).map { firstDay.plusDays(it.toLong()) }
            val daily = JSONObject().put("time", jarr(dates.map { if (r.q("timeformat") == "unixtime") it.atStartOfDay().toEpochSecond(ZoneOffset.ofTotalSeconds(offset)) else it.toString() }))
            val units = JSONObject().put("time", "iso8601")
            // Long archive spans are sampled every third hour to keep the answer quick.
            val every = if (days > 400) 3 else 1
            for (m in models) for (v in r.list("daily")) {
                val name = ALIAS[v] ?: v
                val col = if (multi) "${v}_${m.name}" else v
                val kind = DAILY.getValue(name)
                units.put(col, u.name(kind))
                daily.put(col, jarr(dates.map { d -> dailyValue(c, m, name, d, every)?.let { if (it is Double) u.conv(kind, it) else it } }))
            }
            out.put("daily_units", units).put("daily", daily)
        }
        return json(out)
    }

    private fun dailyValue(c: Ctx, m: Model, name: String, date: LocalDate, every: Int): Any? {
        val off = ZoneOffset.ofTotalSeconds(c.offset)
        if (name == "sunrise" || name == "sunset" || name == "daylight_duration") {
            val (rise, set) = WxModel.sun(c.lat, c.lon, date, c.offset) ?: return if (name == "daylight_duration")
                (if (WxModel.elevation(c.lat, c.lon, date.atTime(12, 0).toInstant(off).toEpochMilli()) > 0) 86400.0 else 0.0) else null
            return when (name) { "sunrise" -> c.local(rise); "sunset" -> c.local(set); else -> (set - rise) / 1000.0 }
        }
        val t0 = date.atStartOfDay().toInstant(off).toEpochMilli()
        val steps = (1..24 step every).mapNotNull { h -> val t = t0 + h * H; c.step(m, t, every * H)?.let { t to it } }
        if (steps.size < 24 / every) return null
        fun vals(v: String) = steps.mapNotNull { (t, s) -> stepValue(c, m, v, s, t) }
        return when (name) {
            "weather_code" -> vals("weather_code").max()
            "temperature_2m_max" -> vals("temperature_2m").max()
            "temperature_2m_min" -> vals("temperature_2m").min()
            "temperature_2m_mean" -> vals("temperature_2m").average()
            "apparent_temperature_max" -> vals("apparent_temperature").max()
            "apparent_temperature_min" -> vals("apparent_temperature").min()
            "apparent_temperature_mean" -> vals("apparent_temperature").average()
            "precipitation_sum" -> vals("precipitation").sum()
            "rain_sum" -> vals("rain").sum()
            "showers_sum" -> vals("showers").sum()
            "snowfall_sum" -> vals("snowfall").sum()
            "precipitation_hours" -> steps.count { it.second.water / it.second.hours >= 0.1 } * every.toDouble()
            "precipitation_probability_max" -> vals("precipitation_probability").max()
            "precipitation_probability_min" -> vals("precipitation_probability").min()
            "precipitation_probability_mean" -> vals("precipitation_probability").average()
            "sunshine_duration" -> vals("sunshine_duration").sum()
            "uv_index_max" -> vals("uv_index").max()
            "uv_index_clear_sky_max" -> vals("uv_index_clear_sky").max()
            "wind_speed_10m_max" -> vals("wind_speed_10m").max()
            "wind_gusts_10m_max" -> vals("wind_gusts_10m").max()
            "wind_direction_10m_dominant" -> {
                val x = steps.sumOf { cos(Math.toRadians(it.second.at.windDir)) * it.second.at.windKmh }
                val y = steps.sumOf { sin(Math.toRadians(it.second.at.windDir)) * it.second.at.windKmh }
                (Math.toDegrees(Math.atan2(y, x)) + 360) % 360
            }
            "shortwave_radiation_sum" -> vals("shortwave_radiation").sum() * 3600 * every / 1e6
            "relative_humidity_2m_max" -> vals("relative_humidity_2m").max()
            "relative_humidity_2m_min" -> vals("relative_humidity_2m").min()
            "relative_humidity_2m_mean" -> vals("relative_humidity_2m").average()
            "dew_point_2m_mean" -> vals("dew_point_2m").average()
            "cloud_cover_mean" -> vals("cloud_cover").average()
            "pressure_msl_mean" -> vals("pressure_msl").average()
            else -> null
        }
    }

    private fun zoneOf(r: Req, lat: Double, lon: Double): ZoneId? = when (val tz = r.q("timezone")) {
        null, "", "GMT", "UTC" -> ZoneId.of("GMT")
        "auto" -> Zones.of(r.sc, lat, lon)
        else -> runCatching { ZoneId.of(tz) }.getOrNull()
    }

    /**
     * generationtime_ms is fixed at 0.1 here, and elevation comes from a formula of the
     * coordinates, while the Open-Meteo service reports its real generation time and takes
     * elevation from a terrain model.
     */
    private fun header(r: Req, lat: Double, lon: Double, zone: ZoneId, offset: Int) = JSONObject()
        .put("latitude", round(lat, 4)).put("longitude", round(lon, 4))
        .put("generationtime_ms", 0.1).put("utc_offset_seconds", offset)
        .put("timezone", zone.id)
        .put("timezone_abbreviation", DateTimeFormatter.ofPattern("zzz", Locale.US).format(Instant.ofEpochMilli(r.now).atZone(zone)))
        .put("elevation", round(10.0 + 40 * abs(sin(lat * 3.1) * cos(lon * 2.3)), 1))

    /** /v1/air-quality: current and hourly pollutants and indices. */
    fun air(r: Req): Resp {
        // Unlike the forecast handler, this handler does not range-check latitude and longitude,
        // and neither does the ensemble handler. The Open-Meteo service rejects out-of-range
        // coordinates on these endpoints too.
        val lat = r.d("latitude") ?: return meteoError("Parameter 'latitude' is missing.")
        val lon = r.d("longitude") ?: return meteoError("Parameter 'longitude' is missing.")
        val zone = zoneOf(r, lat, lon) ?: return meteoError("Invalid timezone")
        val offset = zone.rules.getOffset(Instant.ofEpochMilli(r.now)).totalSeconds
        val c = Ctx(r, lat, lon, offset, false)
        val out = header(r, lat, lon, zone, offset)
        fun value(v: String, t: Long): Double = if (v == "uv_index") round(WxModel.at(r.sc, lat, lon, t, Model.BASE, r.now).uv, 2)
            else WxModel.air(r.sc, lat, lon, t, r.now).getValue(v).let { if (v.endsWith("aqi")) Math.round(it).toDouble() else round(it, 1) }
        if (r.q("current") != null) {
            names(r, "current", AIR) ?: return bad(firstBad(r, "current", AIR))
            val t = r.now - Math.floorMod(r.now, 3_600_000L)
            val cur = JSONObject().put("time", c.local(t)).put("interval", 3600)
            val units = JSONObject().put("time", "iso8601").put("interval", "seconds")
            for (v in r.list("current")) { cur.put(v, value(v, t)); units.put(v, AIR.getValue(v)) }
            out.put("current", cur).put("current_units", units)
        }
        if (r.q("hourly") != null) {
            names(r, "hourly", AIR) ?: return bad(firstBad(r, "hourly", AIR))
            val fd = (r.i("forecast_days") ?: 5).also { if (it !in 0..7) return meteoError("Forecast days is invalid. Allowed range 0 to 7.") }
            val pd = r.i("past_days") ?: 0
            val today = LocalDateTime.ofEpochSecond(r.now / 1000, 0, ZoneOffset.ofTotalSeconds(offset)).toLocalDate().minusDays(pd.toLong())
            val t0 = today.atStartOfDay().toInstant(ZoneOffset.ofTotalSeconds(offset)).toEpochMilli()
            val times = (0 until (fd + pd) * 24).map { t0 + it * H }
            val h = JSONObject().put("time", jarr(times.map { c.local(it) }))
            val units = JSONObject().put("time", "iso8601")
            for (v in r.list("hourly")) { h.put(v, jarr(times.map { value(v, it) })); units.put(v, AIR.getValue(v)) }
            out.put("hourly", h).put("hourly_units", units)
        }
        return json(out)
    }

    /** Members besides the control run, per ensemble model. */
    private fun members(model: String) = when (model) {
        "gfs025", "gfs05", "gfs_seamless" -> 30
        "ecmwf_ifs025", "ecmwf_ifs04" -> 50
        "icon_seamless", "icon_global" -> 39
        "gem_global" -> 20
        else -> 20
    }

    /** /v1/ensemble: hourly temperature_2m and precipitation for the control run and every member. */
    fun ensemble(r: Req): Resp {
        val lat = r.d("latitude") ?: return meteoError("Parameter 'latitude' is missing.")
        val lon = r.d("longitude") ?: return meteoError("Parameter 'longitude' is missing.")
        // Only these six hourly variables are accepted, so any other name gives the
        // invalid-variable error here. The Open-Meteo ensemble service also offers more variables,
        // such as dew_point_2m or pressure_msl.
        val known = mapOf("temperature_2m" to "T", "precipitation" to "P", "apparent_temperature" to "T",
            "wind_speed_10m" to "W", "cloud_cover" to "%", "relative_humidity_2m" to "%")
        names(r, "hourly", known) ?: return bad(firstBad(r, "hourly", known))
        val zone = zoneOf(r, lat, lon) ?: return meteoError("Invalid timezone")
        val offset = zone.rules.getOffset(Instant.ofEpochMilli(r.now)).totalSeconds
        val c = Ctx(r, lat, lon, offset, false)
        val u = Units(r)
        val models = r.list("models").ifEmpty { listOf("icon_seamless") }
        val nowHour = r.now - Math.floorMod(r.now + offset * 1000L, H)
        // This stub does not range-check forecast_days or forecast_hours, and it ignores
        // past_days, start_date and end_date. The Open-Meteo ensemble service limits the day range
        // and honours those parameters.
        val times = if (r.q("forecast_hours") != null) (0 until r.i("forecast_hours")!!).map { nowHour + it * H }
            else {
                val t0 = r.now - Math.floorMod(r.now + offset * 1000L, 86_400_000L)
                (0 until (r.i("forecast_days") ?: 7) * 24).map { t0 + it * H }
            }
        val out = header(r, lat, lon, zone, offset)
        val h = JSONObject().put("time", jarr(times.map { c.local(it) }))
        val units = JSONObject().put("time", "iso8601")
        for (model in models) for (v in r.list("hourly")) for (k in 0..members(model)) {
            val col = v + (if (k == 0) "" else "_member%02d".format(k)) + (if (models.size > 1) "_$model" else "")
            val m = Model("$model#$k")
            units.put(col, u.name(known.getValue(v)))
            h.put(col, jarr(times.map { t ->
                val lead = max(0.0, (t - r.now) / 86_400_000.0)
                val s = c.step(m, t, H) ?: return@map null
                val value = when (v) {
                    "temperature_2m" -> s.at.tC + (0.3 + 0.35 * lead) * 2 * m.u(11 + (lead / 2).toInt())
                    "precipitation" -> s.water
                    else -> stepValue(c, m, v, s, t) ?: 0.0
                }
                u.conv(known.getValue(v), value)
            }))
        }
        return json(out.put("hourly", h).put("hourly_units", units))
    }

    /** /v1/search: the scenario's places whose name starts with the query (any word of it). */
    fun geocode(r: Req): Resp {
        val name = r.q("name") ?: return meteoError("Parameter 'name' is missing.")
        val out = JSONObject().put("generationtime_ms", 0.2)
        val q = name.trim().lowercase(Locale.ROOT)
        if (q.length < 2) return json(out)
        // Only the scenario's places are searched, by prefix of the whole name or of one of its
        // words, or by exact postcode. The Open-Meteo geocoding service searches a worldwide place
        // database and also matches misspelt names.
        val hits = r.sc.places.filter { p ->
            val n = p.optString("name").lowercase(Locale.ROOT)
            n.startsWith(q) || n.split(' ', '-').any { it.startsWith(q) } || p.optString("postcode") == q
        }.sortedWith(compareByDescending<JSONObject> { it.optLong("population") }.thenBy { it.optString("name") })
            .take(r.i("count") ?: 10)
        if (hits.isEmpty()) return json(out)
        val results = JSONArray()
        for (p in hits) {
            val lat = p.getDouble("lat"); val lon = p.getDouble("lon")
            // Here id is a hash of the name and latitude, and feature_code is only PPLA2 or PPL,
            // chosen by population. A place without country data is reported as US. The Open-Meteo
            // service returns GeoNames ids and feature codes for each place.
            results.put(JSONObject().put("id", Math.abs(p.optString("name").hashCode() * 31 + lat.hashCode()))
                .put("name", p.getString("name")).put("latitude", lat).put("longitude", lon)
                .put("elevation", round(10.0 + 40 * abs(sin(lat * 3.1) * cos(lon * 2.3)), 1))
                .put("feature_code", if (p.optLong("population") > 100_000) "PPLA2" else "PPL")
                .put("country_code", p.optString("country_code", "US").uppercase())
                .put("timezone", Zones.of(r.sc, lat, lon).id)
                .put("population", p.optLong("population"))
                .put("country", p.optString("country", "United States"))
                .apply { p.optString("admin1").takeIf { it.isNotBlank() }?.let { put("admin1", it) } }
                .apply { p.optString("county").takeIf { it.isNotBlank() }?.let { put("admin2", it) } })
        }
        return json(out.put("results", results))
    }
}
