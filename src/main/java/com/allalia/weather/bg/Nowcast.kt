package com.allalia.weather.bg

import java.time.LocalDateTime
import java.time.ZoneId

/**
 * The 15-minute precipitation nowcast of [Feeds.nowcast]: the place's zone, the slots, the current
 * precipitation (mm) and weather code, and the next hours as (time, amount, chance in %).
 */
data class Nowcast(
    val zone: ZoneId,
    val slots: List<Slot>,
    val currentPrecipMm: Double,
    val currentCode: Int,
    val hours: List<Triple<LocalDateTime, Double, Int>>,
)
