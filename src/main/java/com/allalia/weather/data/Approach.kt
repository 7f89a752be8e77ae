package com.allalia.weather.data

/** An approaching storm cell. */
data class Approach(
    val source: ApproachSource,
    val distanceMi: Double,
    val bearingDeg: Double, // bearing to the cell, degrees
    val etaMin: Double,
    val closestMi: Double,          // closest-approach distance
    val towardDeg: Double?,         // storm-motion bearing; null = unknown
    val speedMph: Double?,          // storm speed; null = unknown
    val hailIn: Double,             // hail size, inches
    val maxDbz: Int,                // peak reflectivity
    val poh: Int = 0,               // probability of hail, %
    val gustMph: Int? = null,       // wind gust, when reported
    val rotating: Boolean,
    val warningEvent: String? = null, // warning covering the cell
    val warningEndsMs: Long? = null,
    val cellKey: String? = null,    // storm-cell id
    val dataMs: Long
) {
    /**
     * Computed on every read from bearingDeg, so it always matches it; declared in the body, it is
     * left out of equals, hashCode, toString and copy.
     */
    val dir: String get() = SevereMath.compass8(bearingDeg)
}
