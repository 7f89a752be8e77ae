/*
 * Snapshot of strikes around one coordinate, with update time and loading and degraded flags.
 */
package com.allalia.weather.data

/**
 * Defaults give an empty, non-loading state at 0,0 with updatedAt zero.
 */
data class LightningState(
    val lat: Double = 0.0,
    val lon: Double = 0.0,
    val strikes: List<Strike> = emptyList(),
    val updatedAt: Long = 0L,
    val loading: Boolean = false,
    val degraded: Boolean = false,
)
