/*
 * Holds every tuning value for the radar nowcast in one immutable data class. The companion
 * supplies a ready default set, and callers can use the generated copy to change single fields.
 * The trailing parameters have defaults, so constructor calls may leave them out. kmPerPx is the
 * one value worked out from the others.
 */
package com.allalia.weather.data.nowcast

/**
 * Tuning parameters for the radar nowcast.
 */
data class NowcastConfig(
    val halfBoxKm: Double,         // half side of the nowcast box, km
    val gridPx: Int,               // grid side, px
    val frames: Int,
    val frameStepMin: Int,
    val maxFrameAgeMin: Int,
    val minDbz: Double,
    val zrA: Double,
    val zrB: Double,
    val intensityBias: Double,
    val blockPx: Int,
    val blockStepPx: Int,
    val searchPx: Int,
    val motionMinEchoFrac: Double,
    val motionMinMmH: Double,
    val motionMedian: Boolean,
    val motionMinBlocks: Int,
    val maxLeadMin: Int,
    val radiusKm0: Double,
    val radiusKmPerMin: Double,
    val wetMmH: Double,
    /** Rate percentile (0.5=median). */
    val ratePercentile: Double,
    val probOn: Double,
    val notifProbOn: Double,
    val smoothMin: Int,
    val fadeStartMin: Int,
    val fadeEndMin: Int,
    val minuteWordsMin: Int,
    val runIfModelWetWithinMin: Int,
    val echoRadiusKm: Double,
    val echoDbz: Double,
    val echoCheckMin: Int,
    val bgIfModelWetWithinMin: Int,
    val reuseMin: Int,
    val notifMaxAgeMin: Int,
    // Settings that callers copy but the engine does not read.
    val holdMin: Int = 10,
    val minFrames: Int = 3,
    val peakWindowMinutes: Int = 30,
    val trackRadiusCells: Int = 16,
    val markovRadiusCells: Int = 8,
    val filterSigmaBase: Int = 10,
    val noiseFloor: Double = 0.1,
) {
    /**
     * Recomputed on each read from the full box side over the grid side; with DEFAULT, 120 × 2 /
     * 240 gives 1.0 km per pixel. A gridPx of 0 yields Infinity instead of throwing, because the
     * division is done in Double.
     */
    val kmPerPx: Double get() = (halfBoxKm * 2) / gridPx

    companion object {
        /**
         * In these defaults the fade runs from 120 to 150 minutes, ending at maxLeadMin. The
         * notification threshold of 0.50 is stricter than the display threshold of 0.30.
         */
        val DEFAULT = NowcastConfig(
            halfBoxKm = 120.0, gridPx = 240, frames = 3, frameStepMin = 5,
            maxFrameAgeMin = 12,
            minDbz = 5.0, zrA = 200.0, zrB = 1.6, intensityBias = 1.0,
            blockPx = 16, blockStepPx = 8, searchPx = 8,
            motionMinEchoFrac = 0.15, motionMinMmH = 0.4, motionMedian = true,
            motionMinBlocks = 3,
            maxLeadMin = 150, radiusKm0 = 1.5, radiusKmPerMin = 0.12, wetMmH = 0.4, ratePercentile = 0.50,
            probOn = 0.30,
            notifProbOn = 0.50,
            smoothMin = 0, fadeStartMin = 120, fadeEndMin = 150,
            minuteWordsMin = 90,
            runIfModelWetWithinMin = 180,
            echoRadiusKm = 100.0, echoDbz = 20.0, echoCheckMin = 10,
            bgIfModelWetWithinMin = 120,
            reuseMin = 2,
            notifMaxAgeMin = 5,
        )
    }
}
