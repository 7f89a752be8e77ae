package com.allalia.weather.data

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Live lightning from two sources: NowCoast cells ([NowCoast]) and GLM satellite
 * files ([GlmFeed]), merged into one list of strikes around the current location
 * and published through [state].
 */
object LightningLive {

    private val _state = MutableStateFlow(LightningState())
    val state: StateFlow<LightningState> = _state.asStateFlow()

    // Serializes [poll] and [quickCheck] so they don't race the shared state.
    private val lock = Mutex()
    // Start time (epoch ms) of the newest GLM file ingested. 0 = nothing fetched
    // yet -> the next poll backfills 10 min.
    private var lastFileMs = 0L
    // Consecutive GLM failures; 2+ sets the degraded flag.
    private var glmFails = 0
    // NowCoast frame last fetched (15-min frames); poll skips the fetch while it
    // is unchanged.
    private var lastCoastFrame = 0L

    private fun recenter(lat: Double, lon: Double) {
        val s = _state.value
        // Resets on the first call or after moving more than 5 miles.
        if (s.updatedAt == 0L || Geo.distanceMi(s.lat, s.lon, lat, lon) > 5.0) {
            _state.value = LightningState(lat, lon)
            lastFileMs = 0L // new area: GLM coverage moved, backfill again
            lastCoastFrame = 0L
        }
    }

    /** NowCoast cells for the latest frame (6 min back, rounded down to 15 min)
     *  plus the frame before it; null if either fetch fails. */
    private suspend fun coast(lat: Double, lon: Double, now: Long): List<Strike>? =
        runCatching {
            // Frame is six minutes back, floored to 15 minutes: now 12:20 gives 12:14, so frame
            // 12:00; now 12:05 gives 11:59, so frame 11:45.
            val frame = (now - 6 * 60_000) / 900_000L * 900_000L
            val raw = withContext(Dispatchers.IO) { NowCoast.cells(lat, lon, frame) } +
                withContext(Dispatchers.IO) { NowCoast.cells(lat, lon, frame - 900_000L) }
            // Set only after both fetches succeed, so a failed frame is fetched again on the next
            // poll.
            lastCoastFrame = frame
            raw
        }.onFailure { if (it is CancellationException) throw it }.getOrNull()

    private fun merge(fresh: List<Strike>, coast: List<Strike>?, now: Long, success: Boolean) {
        val cur = _state.value
        val cutoff = now - 60 * 60_000L
        // Exact strikes accumulate with the fresh ones, deduplicated by position and
        // time; approximate ones are replaced by [coast] when given. Both drop out
        // after an hour.
        val strikes = (cur.strikes.filter { !it.approx } + fresh)
            .filter { it.timeMs >= cutoff }
            .distinctBy { Triple(it.lat, it.lon, it.timeMs) }
        // A null coast keeps the cached approximate strikes, as when poll skips an unchanged
        // frame.
        val mesh = (coast ?: cur.strikes.filter { it.approx }).filter { it.timeMs >= cutoff }
        _state.value = cur.copy(
            strikes = strikes + mesh,
            updatedAt = if (success) now else cur.updatedAt,
            loading = false,
            degraded = glmFails >= 2
        )
    }

    private suspend fun glmSince(lat: Double, lon: Double, now: Long, minutes: Int, coast: List<Strike>?) {
        _state.value = _state.value.copy(loading = true)
        // Resumes after the last file, but never looks back more than `minutes`.
        val window = maxOf(lastFileMs, now - minutes * 60_000L)
        try {
            val keys = GlmFeed.keysSince(window, now, 45)
            val fresh = GlmFeed.fetch(keys, lat, lon, 60.0)
            // The next window starts at the last file's start, so that file can be fetched again;
            // merge removes the duplicates.
            keys.lastOrNull()?.let { GlmFeed.keyStartMs(it) }?.let { lastFileMs = it }
            // With no files found, the window start still leaves 0, so the next poll does not
            // backfill again.
            if (lastFileMs == 0L) lastFileMs = window // no file time known yet
            glmFails = 0
            merge(fresh, coast, now, true)
        } catch (e: Throwable) {
            // Cancellation clears the loading flag and propagates; it does not count as a GLM
            // failure.
            if (e is CancellationException) {
                _state.value = _state.value.copy(loading = false)
                throw e
            }
            glmFails++
            merge(emptyList(), coast, now, success = coast != null)
        }
    }

    /** Recenter, fetch NowCoast cells (when the frame changed) and GLM files since
     *  lastFileMs, and publish the merged result via [state]. First call per area
     *  backfills 10 min. */
    suspend fun poll(lat: Double, lon: Double, now: Long) = lock.withLock {
        recenter(lat, lon)
        val backfill = lastFileMs == 0L
        val coastFrame = (now - 6 * 60_000) / 900_000L * 900_000L
        val coast = if (backfill || coastFrame != lastCoastFrame) coast(lat, lon, now) else null
        glmSince(lat, lon, now, if (backfill) 10 else 3, coast)
    }

    /** Fetches fresh NowCoast cells and looks for a nearby recent strike among them
     *  and the cached state; GLM is only fetched when one is found. */
    suspend fun quickCheck(lat: Double, lon: Double, now: Long) = lock.withLock {
        recenter(lat, lon)
        val coast = coast(lat, lon, now)
        val candidates = (coast ?: emptyList()) + _state.value.strikes
        if (RefreshFlag.nearest(candidates, lat, lon, now, 30.0, 30) == null) {
            merge(emptyList(), coast, now, success = coast != null) // ages out old strikes
        } else {
            glmSince(lat, lon, now, 3, coast)
        }
    }
}
