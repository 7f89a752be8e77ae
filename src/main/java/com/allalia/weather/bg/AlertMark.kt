package com.allalia.weather.bg

/** The warning mark drawn beside an alert. */
object AlertMark {
    /** Mark colour; RED comes first. */
    enum class Level { RED, YELLOW }
}
