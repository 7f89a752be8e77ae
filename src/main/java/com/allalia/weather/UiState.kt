package com.allalia.weather

import com.allalia.weather.data.Community.Calendar
import com.allalia.weather.data.Community.TownData
import com.allalia.weather.data.Place
import com.allalia.weather.data.Settings
import com.allalia.weather.data.Weather
import com.allalia.weather.data.nowcast.NowcastResult

/** All UI state in one immutable value. */
data class UiState(
    val settings: Settings,
    val ready: Boolean,
    val place: Place?,
    val weather: Weather?,
    val loading: Boolean,
    val refreshing: Boolean,
    val error: String?,
    val loc: LocStatus,
    val towns: Map<String, TownData>,
    val calendars: Map<String, Calendar>,
    val townsLoading: Boolean,
    val townsRefreshing: Boolean,
    val townsError: String?,
    val updatedAt: Long,
    val refining: Boolean,
    /** The active location's freshest nowcast snapshot. */
    val nowcast: NowcastResult?,
)
