package com.allalia.weather.data

/** What a user alert rule watches. [id] is the stored name; [default] is a new rule's threshold in
 *  the kind's canonical unit (mph, °F, inches). */
enum class RuleKind(val id: String, val default: Double) {
    WIND("wind", 40.0),
    FREEZE("freeze", 32.0),
    FEELS("feels", 100.0),
    RAIN("rain", 1.0),
    SNOW("snow", 4.0),
}
