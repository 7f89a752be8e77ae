package com.allalia.weather.ui

import a0.d0_2
import com.allalia.weather.data.Hour
import java.time.LocalDateTime

/**
 * The click of an hourly row (own code; the merged DispatchLambda's case 15, which stays out): opens the
 * hour's details, or closes them when the hour is the open one.
 */
internal class HourOpenToggle(private val hour: Hour, private val open: d0_2<LocalDateTime?>) : () -> Unit {
    override fun invoke() {
        open.value = if (open.value == hour.time) null else hour.time
    }
}
