package com.allalia.weather.data

import android.os.SystemClock
import android.util.Log
import com.allalia.weather.widget.Widgets
import java.time.Duration
import java.time.Instant
import java.util.Locale
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import org.json.JSONObject

internal suspend fun loadWeather(place: Place, settings: Settings, force: Boolean): Weather =
    coroutineScope {
        val fetchStart = SystemClock.elapsedRealtime()

        // Start all fetches concurrently
        val forecastTask = async { fetchForecast(place, settings, force) }
        val t1Task = async { fetchTempBlend(place, settings, force) }
        val airTask = async { fetchAirQuality(place) }
        val alertsTask = async { fetchAlerts(place) }
        val stationWetTask = async { fetchStationWet(place) }
        val obsTask = async { fetchObservations(place) }
        // coroutineScope waits for every child, so this fetch still finishes before return even
        // when its result is never awaited.
        val skyTask = async { fetchSkyFar(place) }

        // ── Await forecast ──
        val (raw, refreshedAt) = forecastTask.await()

        // Await tempBlend; if it came back empty within the first 4s, fetch it once more
        var jsonT1 = t1Task.await()
        // Retry the blend once, and only within the first 4 s, so a slow failure doesn't add a
        // second full wait.
        if (jsonT1 == null && SystemClock.elapsedRealtime() - fetchStart < 4_000L) {
            jsonT1 = TempBlend.fetch(place.lat, place.lon, settings.temp.api, 10, true)
        }
        // Locale.US keeps the decimal point fixed across device locales. Rounding to three
        // decimals lets nearby places share one remembered blend per temp API.
        val key = "%.3f,%.3f,%s".format(Locale.US, place.lat, place.lon, settings.temp.api)
        if (jsonT1 != null) {
            WeatherRepository.rememberBlend(key, jsonT1)
        } else {
            jsonT1 = WeatherRepository.recentBlend(key)
            if (jsonT1 != null) Log.w(TAG_TEMP, "blend unavailable after retry: reusing the last good blend")
        }
        if (jsonT1 == null) Log.w(TAG_TEMP, "blend unavailable after retry: raw model values")
        val t1 = jsonT1

        // ── Station observations & sky ──
        val obs = WeatherRepository.rememberObs(obsTask.await())
        val lat = place.lat
        val lon = place.lon
        val nowInst = Instant.now()
        // Picks the nearest station within 40 km that reports a fresh sky reading.
        val near = obs.filter { it.sky != null && StationSky.fresh(it.at, nowInst) }
            .map { it to StationBias.km(lat, lon, it.station.lat, it.station.lon) }
            .filter { it.second <= 40.0 }
            .minByOrNull { it.second }
            ?.let {
                val (o, d) = it
                StationSky.Sky(o.station.id, o.sky!!, o.skyRaw.orEmpty(), o.at, d, o.wet)
            }
        // The far-sky fetch is only awaited when no nearby station reports the sky
        val bestSky = near ?: skyTask.await()

        // ── Merge temperature blend ──
        val blended = TempBlend.merge(raw, t1)
        val biased = StationBias.apply(blended, lat, lon, obs, Instant.now())

        // Station observed-wetness note
        val stationWetNote = run {
            val wetNow = Instant.now()
            if (!StationBias.covers(lat, lon)) return@run null
            // Accepts readings up to 10 minutes ahead of the clock and 75 minutes old. The nearest
            // one counts only if it reports wet and lies within 35 km.
            val w = obs.filter { val m = Duration.between(it.at, wetNow).toMinutes(); m in -10..75 }
                .minByOrNull { StationBias.km(lat, lon, it.station.lat, it.station.lon) }
            if (w != null && w.wet == true && StationBias.km(lat, lon, w.station.lat, w.station.lon) <= 35.0) w.at.toEpochMilli() else null
        }
        val withNote = stationWetNote?.let {
            // If the body isn't a JSON object, the note is dropped and the biased body is kept.
            runCatching { JSONObject(biased).apply { put("cwx_station_wet_at", it) }.toString() }.getOrDefault(biased)
        } ?: biased

        // Apply station sky
        val skyAdjusted = StationSky.apply(withNote, bestSky, Instant.now())

        // Parse forecast
        val gridTime = refreshedAt.coerceAtMost(System.currentTimeMillis())
        val forecast = WeatherRepository.parseForecast(skyAdjusted, Instant.ofEpochMilli(gridTime))

        // ── Await air & alerts ──
        val airBody = airTask.await()
        val alertsBody = alertsTask.await()

        val air = airBody?.let { runCatching { WeatherRepository.parseAir(it) }.getOrNull() }
        // A failed alerts parse yields an empty list, not a failure.
        val alerts = alertsBody?.let { runCatching { WeatherRepository.parseAlerts(it) }.getOrNull() ?: emptyList() } ?: emptyList()
        val stationWet = stationWetTask.await()

        val alertsWithSpc = WeatherRepository.withSpc(alertsBody, alerts, stationWet)

        val weather = Weather(place, forecast, air, alertsWithSpc)
        Log.i(TAG_TEMP, "weather fetched in ${SystemClock.elapsedRealtime() - fetchStart} ms")

        WeatherRepository.cacheDir?.let {
            runCatching {
                Geo.save(it, place, settings, gridTime, skyAdjusted, airBody, alertsBody)
            }
        }
        // A widget failure still lets the result be published.
        runCatching { Widgets.onWeather(weather, settings) }
        WeatherRepository._latest.value = weather
        weather
    }

private const val TAG_TEMP = "CWX-T"
