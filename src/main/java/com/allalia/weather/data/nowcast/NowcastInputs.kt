package com.allalia.weather.data.nowcast

import com.allalia.weather.data.RainHour
import java.time.LocalDateTime

/**
 * What confirms a radar wet minute as real rain: a fresh wet station report, a model step of at
 * least 0.2 mm/h within 30 min of it, or a model hour of 0.1 mm or more at a chance of 30 % or more.
 */
class NowcastInputs(
    val stationWetFresh: Boolean,
    val observedWet: List<RealRain.Step>,
    val hourly: List<RainHour>,
) : (LocalDateTime) -> Boolean {
    override fun invoke(t: LocalDateTime): Boolean =
        stationWetFresh ||
            observedWet.any {
                it.rateMmH >= 0.2 && t.isBefore(it.end.plusMinutes(30)) && !t.isBefore(it.start.minusMinutes(30))
            } ||
            hourly.any { !t.isBefore(it.time.minusHours(1)) && t.isBefore(it.time) && it.amountMm >= 0.1 && it.pop >= 30 }
}
