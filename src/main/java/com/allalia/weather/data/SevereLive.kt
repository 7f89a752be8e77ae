/*
 * Publishes severe-weather snapshots as a StateFlow, rebuilt by refresh. refresh reuses the cached
 * outlook or refetches it, then asks SevereMath whether to fetch storm cells and a warning through
 * RefreshFlag. The resulting state is published only when cells or an outlook came back.
 */
package com.allalia.weather.data

import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Singleton holding the live [SevereState] for the current place, with a
 * 30-minute cache of the SPC outlook keyed by rounded coordinates.
 * Refreshes are serialized through [lock].
 */
object SevereLive {

    data class Snapshot(
        val state: SevereState?,
        val placeKey: String?,
        val updatedMs: Long,
    )

    private val _state = MutableStateFlow(Snapshot(null, null, 0L))
    @JvmStatic
    val state: StateFlow<Snapshot> = _state.asStateFlow()

    /**
     * True once any published snapshot holds a non-null state.
     */
    @JvmStatic
    fun busy(): Boolean = _state.value.state != null

    private const val OUTLOOK_TTL_MS = 1_800_000L

    private var outlook: SpcOutlook? = null
    private var outlookMs = 0L
    private var outlookKey: String? = null
    private val lock = Mutex()

    suspend fun refresh(
        lat: Double,
        lon: Double,
        alerts: List<WeatherAlert>,
        hourly: List<Pair<LocalDateTime, Int>>,
        nowMs: Long,
        zone: ZoneId,
    ) = lock.withLock {
        // Coordinates are rounded to 0.001 degree, so 40.71281 and 40.7131 both give "40.713" and
        // share one cache entry; Locale.US keeps the decimal point a dot.
        val key = "%.3f,%.3f".format(Locale.US, lat, lon)

        if (key != outlookKey || nowMs - outlookMs > OUTLOOK_TTL_MS || outlook == null) {
            // A failed fetch gives null, leaving the previous outlook, key and time in place.
            val fetched = runCatching { SevereFeeds.outlook(lat, lon) }.getOrNull()
            if (fetched != null) {
                outlook = fetched
                outlookKey = key
                outlookMs = nowMs
            }
        }
        // After a failed fetch for a new place, the cached outlook belongs to another key and is
        // dropped.
        val curOutlook = outlook.takeIf { outlookKey == key }

        val severe = SevereMath.severeAlerts(alerts)
        val polling = SevereMath.shouldPoll(curOutlook, alerts, nowMs, minLevel = 1)
        // A failed cell fetch gives null, while not polling gives an empty list; the publish check
        // below treats these differently.
        val cells = if (polling) runCatching { RefreshFlag.cells() }.getOrNull() else emptyList()
        val warning = if (SevereMath.pickWarning(severe, nowMs) != null) {
            runCatching { RefreshFlag.warning(lat, lon) }.getOrNull()
        } else {
            null
        }

        // With neither cells nor an outlook, the previous snapshot stays published.
        if (cells != null || curOutlook != null) {
            _state.value = Snapshot(
                SevereMath.state(
                    outlook = curOutlook, alerts = alerts,
                    detail = warning, cells = cells ?: emptyList(),
                    lat = lat, lon = lon, nowMs = nowMs,
                    hourly = hourly, zone = zone,
                ),
                key, nowMs,
            )
        }
    }
}
