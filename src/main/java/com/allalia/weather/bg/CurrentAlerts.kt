package com.allalia.weather.bg

/** The alerts shown on the ongoing notification and the widgets, kept by [Feeds]. */
object CurrentAlerts {
    /** One current alert: its event, severity, end time and alert id. */
    data class Item(val event: String, val severity: String?, val untilMs: Long, val id: String)
}
