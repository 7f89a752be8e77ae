package com.allalia.weather.data

/** SPC outlook for a point, with tornado, hail and wind probabilities. */
data class SpcOutlook(
    val risk: SpcRisk?,
    val issuedMs: Long?,
    val validMs: Long?,
    val expireMs: Long?,
    val tornado: SpcProb,
    val hail: SpcProb,
    val wind: SpcProb,
) {
    /**
     * Without probabilities, tornado, hail and wind each default to 0 and false.
     */
    constructor(
        risk: SpcRisk?,
        issuedMs: Long?,
        validMs: Long?,
        expireMs: Long?,
    ) : this(risk, issuedMs, validMs, expireMs, SpcProb(0, false), SpcProb(0, false), SpcProb(0, false))
}
