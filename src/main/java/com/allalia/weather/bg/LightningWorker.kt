/*
 * Runs background lightning checks under WorkManager: sync schedules or cancels a periodic check
 * from the settings, and each doWork run picks a location, estimates the nearest strokes, lets
 * Geo.decide judge whether to alert, and persists the outcome in the "cwx_lightning" preferences.
 * Those preferences carry the alert memo and a burst deadline between runs, and the deadline
 * bounds a chain of one-time follow-ups that run with a "burst" input flag.
 */
package com.allalia.weather.bg

import android.content.Context
import android.util.Log

import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf

import com.allalia.weather.data.Geo
import com.allalia.weather.data.GlmFeed
import com.allalia.weather.data.LastLocation
import com.allalia.weather.data.LightningAlertPolicy
import com.allalia.weather.data.LightningNearest
import com.allalia.weather.data.RefreshFlag
import com.allalia.weather.data.Settings
import com.allalia.weather.data.SettingsStore

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.flow.first

/** One lightning check: finds the nearest strokes around the current spot, notifies through the
 *  alert policy and, while activity is close, re-enqueues a follow-up check ~5 min out for up to
 *  an hour. */
class LightningWorker(ctx: Context, params: WorkerParameters) : CoroutineWorker(ctx, params) {

    override suspend fun doWork(): Result {
        val ctx = applicationContext
        val s = SettingsStore(ctx).settings.first()
        if (!s.lightningNotif) return Result.success()
        val burst = inputData.getBoolean("burst", false)
        // the device location, when enabled and known, wins over the saved fallback place
        var place = s.fallbackPlace?.let { it.lat to it.lon }
        if (s.useDeviceLocation) LastLocation.get(ctx)?.let { place = it.lat to it.lon }
        // With neither a device fix nor a fallback place the run ends as success rather than
        // retrying.
        val (lat, lon) = place ?: return Result.success()
        val now = System.currentTimeMillis()

        val alertRadius = s.lightningRadiusMi
        val prefs = ctx.getSharedPreferences("cwx_lightning", Context.MODE_PRIVATE)

        return try {
            // start of the 15-min slot that contains the time 6 min ago
            val slotStart = (now - 6 * 60_000L).let { it - it % (15 * 60_000L) }
            // For example, a check at 12:20 looks back to 12:14, so the cells of the slot starting
            // at 12:00 are read.
            val cell = RefreshFlag.nearest(Geo.cells(lat, lon, slotStart), lat, lon, now, 34.0, 60)
            // Only activity within the alert radius plus a margin (5 mi, or 10 mi on burst runs)
            // triggers a GLM feed read of the last 3 minutes; with a 10 mi radius, a cell at 17 mi
            // skips the feed normally but reads it during a burst.
            val nearest: LightningNearest? =
                if (cell == null || cell.distanceMi > alertRadius + (if (burst) 10.0 else 5.0)) cell
                else runCatching {
                    val keys = GlmFeed.keysSince(now - 3 * 60_000L, now, 12)
                    RefreshFlag.nearest(GlmFeed.fetch(keys, lat, lon, 40.0), lat, lon, now, 34.0, 5)
                }.getOrElse { cell } // a failed feed read falls back to the cell estimate

            // Stored values default to no previous alert (time 0, maximum distance) and no mute;
            // the returned memo is written back below.
            val (notify, newMemo) = Geo.decide(nearest?.distanceMi, now, alertRadius.toDouble(),
                LightningAlertPolicy.Memo(
                    prefs.getLong("alert_ms", 0L),
                    prefs.getFloat("alert_mi", Float.MAX_VALUE).toDouble(),
                    prefs.getLong("seen_ms", 0L)),
                prefs.getLong("muted_until", 0L))

            if (notify && nearest != null) {
                Notifs.lightning(ctx, nearest, now)
            }
            val burstUntil = prefs.getLong("burst_until", 0L)
            // No activity at all clears the window and ends follow-ups; first activity opens one
            // hour from now; later runs keep that deadline, so a burst stops an hour after it
            // began even if strikes continue.
            val until = when {
                cell == null && nearest == null -> 0L
                burstUntil == 0L -> now + 60 * 60_000L
                else -> burstUntil
            }
            // The clamp keeps the default maximum distance from turning into infinity when stored
            // as a Float.
            prefs.edit()
                .putLong("alert_ms", newMemo.lastAlertMs)
                .putFloat("alert_mi", newMemo.lastAlertMi.coerceAtMost(Float.MAX_VALUE.toDouble()).toFloat())
                .putLong("seen_ms", newMemo.lastSeenMs)
                .putLong("burst_until", until)
                .apply()

            // follow-up check 5 min out while the burst window lasts
            if (until != 0L && now + 5 * 60_000L <= until) {
                // Burst runs append their successor to the chain, while a periodic run uses KEEP
                // and leaves an already pending chain alone.
                WorkManager.getInstance(ctx).enqueueUniqueWork(
                    "cwx-lightning-burst",
                    if (burst) ExistingWorkPolicy.APPEND_OR_REPLACE else ExistingWorkPolicy.KEEP,
                    OneTimeWorkRequestBuilder<LightningWorker>()
                        .setInitialDelay(5, TimeUnit.MINUTES)
                        .setInputData(workDataOf("burst" to true)).setConstraints(net).build())
            }
            Log.i("CWX-Lightning", "check done (burst=$burst): cell=${cell?.distanceMi?.toInt()} " +
                "nearest=${nearest?.distanceMi?.toInt()} notify=$notify")
            Result.success()
        } catch (e: Exception) {
            Log.w("CWX-Lightning", "check failed: ${e.message}")
            // A failing check is retried once; after that it reports success.
            if (runAttemptCount < 1) Result.retry() else Result.success()
        }
    }

    companion object {
        private val net = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()

        /** Lightning alerts on: a check every 15 min, kept as scheduled; off: no checks, no burst. */
        fun sync(ctx: Context, s: Settings) {
            val wm = WorkManager.getInstance(ctx.applicationContext)
            if (s.lightningNotif) {
                // KEEP leaves an existing schedule untouched, so repeated sync calls do not reset
                // its timing; the period is 15 min with a 5 min flex window.
                wm.enqueueUniquePeriodicWork(
                    "cwx-lightning", ExistingPeriodicWorkPolicy.KEEP,
                    PeriodicWorkRequestBuilder<LightningWorker>(15, TimeUnit.MINUTES, 5, TimeUnit.MINUTES)
                        .setConstraints(net).build())
            } else {
                wm.cancelUniqueWork("cwx-lightning")
                // Cancelling both names also stops any pending burst chain; the stored preferences
                // are left as they are.
                wm.cancelUniqueWork("cwx-lightning-burst")
            }
        }
    }
}
