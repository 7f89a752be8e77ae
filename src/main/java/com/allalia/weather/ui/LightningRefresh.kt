/*
 * Polls for nearby lightning only while the lifecycle is at least STARTED, stopping below that and
 * restarting on return. Each pass asks LightningLive for a quick check at the place, then reads
 * its live strikes to choose the wait.
 */
package com.allalia.weather.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.allalia.weather.data.LightningLive
import com.allalia.weather.data.Place
import com.allalia.weather.data.RefreshFlag
import kotlinx.coroutines.delay

internal suspend fun lightningRefresh(here: Place?, lifecycle: Lifecycle) {
    if (here == null) return
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        while (true) {
            // A failing check is swallowed so the loop keeps running on the last stored strikes.
            runCatching {
                LightningLive.quickCheck(
                    here.lat,
                    here.lon,
                    System.currentTimeMillis(),
                )
            }
            val liveStrikes = LightningLive.state.value.strikes
            val nearestStrike = RefreshFlag.nearest(
                all = liveStrikes,
                lat = here.lat,
                lon = here.lon,
                nowMs = System.currentTimeMillis(),
            )
            // Check every minute while a strike is near, otherwise every five minutes.
            delay(if (nearestStrike != null) 60_000L else 5 * 60_000L)
        }
    }
}
