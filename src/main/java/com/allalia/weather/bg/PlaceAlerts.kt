package com.allalia.weather.bg

/** Alert lookups for places. */
object PlaceAlerts {
    /**
     * An alert marker.
     *
     * @property event The alert's event label
     * @property severe Whether the alert is severe
     */
    data class Dot(val event: String, val severe: Boolean)
}
