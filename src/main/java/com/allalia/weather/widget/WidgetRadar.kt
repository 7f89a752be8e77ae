/*
 * Answers radar nowcast lookups for widgets. current first checks that the data has a place and
 * then delegates to at. at prefers the override hook; otherwise it queries RadarNowcast at
 * WidgetNow's time with peakWindowMinutes set to 0.
 */
package com.allalia.weather.widget

import android.content.Context
import com.allalia.weather.data.nowcast.NowcastConfig
import com.allalia.weather.data.nowcast.NowcastResult
import com.allalia.weather.data.nowcast.RadarNowcast
import java.time.Instant
import java.time.LocalDateTime

/**
 * Radar nowcast lookup for the widgets, with a replaceable source.
 */
object WidgetRadar {
    /** When set, answers lookups instead of the cached radar nowcast. */
    @Volatile var override: ((Double, Double) -> NowcastResult?)? = null

    fun at(context: Context, lat: Double, lon: Double): NowcastResult? {
        // The override runs before the NaN check, so it also receives NaN coordinates.
        override?.let {
            return it.invoke(lat, lon)
        }
        if (lat.isNaN() || lon.isNaN()) return null
        // Any exception thrown while getting the nowcast is turned into a null result.
        return runCatching {
            RadarNowcast.cached(
                context, lat, lon, WidgetNow.millis(),
                NowcastConfig.DEFAULT.copy(peakWindowMinutes = 0),
            )
        }.getOrNull()
    }

    fun current(context: Context, data: WidgetData): NowcastResult? {
        if (!data.hasPlace) return null
        return at(context, data.lat, data.lon)
    }

    /**
     * Uses WidgetNow's clock in the place's zone rather than the device zone.
     */
    fun now(data: WidgetData): LocalDateTime =
        LocalDateTime.ofInstant(
            Instant.ofEpochMilli(WidgetNow.millis()),
            data.zoneId,
        )
}
