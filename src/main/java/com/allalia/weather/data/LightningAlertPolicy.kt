package com.allalia.weather.data

/** State of the background lightning alert; [Geo.decide] applies the policy. */
object LightningAlertPolicy {
    /** When the last in-range strike was checked, at what distance an alert last went out, and
     *  when the current storm was first seen. */
    data class Memo(val lastAlertMs: Long, val lastAlertMi: Double, val lastSeenMs: Long)
}
