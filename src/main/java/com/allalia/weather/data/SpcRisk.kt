package com.allalia.weather.data

/** SPC categorical outlook risk: [label] is the outlook's LABEL, [level] 1 to 5. */
enum class SpcRisk(val label: String, val level: Int, val word: String) {
    MARGINAL("MRGL", 1, "Marginal"),
    SLIGHT("SLGT", 2, "Slight"),
    ENHANCED("ENH", 3, "Enhanced"),
    MODERATE("MDT", 4, "Moderate"),
    HIGH("HIGH", 5, "High"),
}
