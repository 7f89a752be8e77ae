package com.allalia.weather.data

/**
 * State of a single alert rule.
 */
data class RuleState(
    val firedAt: Long,
    val lastTrueAt: Long,
    val firedKey: String?,
    val pending: Boolean,
)
