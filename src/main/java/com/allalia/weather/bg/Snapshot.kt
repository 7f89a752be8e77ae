package com.allalia.weather.bg

import com.allalia.weather.data.Settings
import com.allalia.weather.data.Weather
import com.allalia.weather.widget.WidgetRain

/**
 * The subset of [com.allalia.weather.data.Weather] the background surfaces render.
 *
 * [rainLine] is the stop line of the model rain timeline
 * ([com.allalia.weather.data.RainTimeline.stopLine]); null when there is none.
 *
 * [high]/[low] are null when the forecast has no days.
 *
 * [lat]/[lon]/[zone]/[inches] and the rain slots feed [rainStrip]. `lat = NaN` opts a snapshot
 * out of the radar leg.
 */
data class Snapshot(
    val place: String,
    val temp: Double,
    val feelsLike: Double,
    val code: Int,
    val isDay: Boolean,
    val humidity: Int,
    val windSpeed: Double,
    val windDir: Int,
    val gusts: Double,
    val high: Double?,
    val low: Double?,
    val dewPoint: Double?,
    val tempSymbol: String,
    val windLabel: String,
    /** When this snapshot was assembled. */
    val updatedAt: Long = System.currentTimeMillis(),
    val rainLine: String? = null,
    val lat: Double = Double.NaN,
    val lon: Double = Double.NaN,
    val zone: String? = null,
    val inches: Boolean = false,
    val rainSlots: List<com.allalia.weather.data.RainSlot> = emptyList(),
    val rainHours: List<com.allalia.weather.data.RainHour> = emptyList(),
    /** Passed into the outlook built by [rainStrip]. */
    val stationWetAtMs: Long? = null,
) {
    /**
     * The rain row for whatever surface is drawing, built from [rainSlots] and a radar read when
     * it was taken at this snapshot's spot. `null` when the zone is missing or invalid, or there is
     * nothing to draw. [nowEpochMs] is the drawing task's own clock.
     */
    fun rainStrip(nowEpochMs: Long, nowcast: com.allalia.weather.data.nowcast.NowcastResult?): com.allalia.weather.widget.WidgetRain.Strip? {
        // An invalid id yields null here instead of throwing on the drawing path.
        val z = zone?.let { runCatching { java.time.ZoneId.of(it) }.getOrNull() } ?: return null
        // With no model slots and no radar read there is nothing to chart.
        if (rainSlots.isEmpty() && nowcast == null) return null
        // Local time is taken in the snapshot's zone, not the device's.
        val now = java.time.LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli(nowEpochMs), z)
        // Ground describes the place it was taken at: nowcasts for another footprint are not ours to chart.
        val sameSpot = nowcast?.let { lat.isFinite() && Math.abs(it.lat - lat) < 0.02 && Math.abs(it.lon - lon) < 0.02 } == true
        // A nowcast from another spot is dropped, but the model slots still chart. The 0.02°
        // tolerance is about 2 km of latitude, and a NaN lat always fails the test.
        val cells = WidgetRain.outlook(rainSlots, rainHours, inches, now, z, nowcast.takeIf { sameSpot }, stationWetAtMs)
        return WidgetRain.strip(cells, now)
    }

    companion object {
        /** Build from one decoded weather result; place name + unit labels from the active settings [s]. */
        fun from(w: Weather, s: Settings): Snapshot {
            val c = w.forecast.current
            // A forecast with no days leaves high and low null.
            val day = w.forecast.days.firstOrNull()
            // updatedAt takes the earlier of fetch time and now, so a fetch stamped ahead of this
            // clock never reads as newer than now.
            val base = Snapshot(
                place = w.place.name,
                temp = c.temp,
                feelsLike = c.feelsLike,
                code = c.code,
                isDay = c.isDay,
                humidity = c.humidity,
                windSpeed = c.windSpeed,
                windDir = c.windDir,
                gusts = c.windGusts,
                high = day?.max,
                low = day?.min,
                dewPoint = c.dewPoint,
                tempSymbol = s.temp.symbol,
                windLabel = s.wind.label,
                updatedAt = minOf(w.forecast.fetchedAt.toEpochMilli(), System.currentTimeMillis()),
                // Seed the one-liner from the raw model timeline; null when that fails.
                rainLine = runCatching {
                    // "Now" is taken in the forecast's zone so the timeline lines up with its
                    // local hours.
                    val tl = com.allalia.weather.data.RainTimeline.fromForecast(
                        w.forecast, s.precip == com.allalia.weather.data.PrecipUnit.IN,
                        java.time.LocalDateTime.now(w.forecast.zone),
                        120L, null,
                    )
                    if (tl != null) com.allalia.weather.data.RainTimeline.stopLine(tl) else null
                }.getOrNull(),
                lat = w.place.lat,
                lon = w.place.lon,
                zone = w.forecast.zone.id,
                inches = s.precip == com.allalia.weather.data.PrecipUnit.IN,
                stationWetAtMs = w.forecast.stationWetAtMs,
            )
            // Model slots from this payload; a failure keeps the snapshot without them.
            val model = runCatching {
                // Steps start at the current conditions' time. The pair holds the slots first and
                // the hours second.
                com.allalia.weather.data.RainTimeline.modelSteps(
                    w.forecast, base.inches, c.time,
                )
            }.getOrNull()
            // Without model steps the lists stay empty, so rainStrip draws only when a nowcast is
            // passed.
            return if (model != null) base.copy(rainSlots = model.first, rainHours = model.second) else base
        }
    }
}
