/*
 * Keeps the app's background refresh stack in line with the saved settings. Alarm, location and
 * resync entry points each read one settings snapshot on a shared coroutine scope, then call into
 * RefreshAlarm, WorkManager or sync. sync applies a snapshot to every piece of background work:
 * periodic workers, alarms, stale notifications, the lightning and storm workers, and fused
 * location updates. Each piece is either enabled or torn down, so calling sync again with the same
 * settings is harmless. Location fixes lead to a one-off refresh only after a large enough move.
 */
package com.allalia.weather.bg

import alarm.RefreshAlarm
import android.Manifest
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.util.Log
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.allalia.weather.data.LastLocation
import com.allalia.weather.data.Settings
import com.allalia.weather.data.SettingsStore
import com.allalia.weather.widget.Widgets
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

/** Sync the whole background stack (refresh alarm+worker, widget refresh, per-type keepers) from current settings. */
object Background {
    /**
     * True when any of the three notification toggles is on or at least one alert rule is on; an
     * empty rule list adds nothing.
     */
    fun anyBackgroundWork(s: com.allalia.weather.data.Settings) =
        s.ongoingNotif || s.alertNotif || s.precipNotif ||
            s.alertRules.any { it.on }
    // Background coroutines (settings reads off the main thread); one failing job doesn't cancel the others.
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    /**
     * Shared by every work request here, so queued refreshes wait until a network connection is
     * up.
     */
    private val net = Constraints(requiredNetworkType = NetworkType.CONNECTED)

    /** The refresh alarm fired: if background work is still on, re-arm the next tick and run a
     *  refresh now, otherwise stop the alarm. On failure the alarm is re-armed. [done] is called
     *  when finished. */
    fun onAlarm(context: Context, done: () -> Unit) {
        val app = context.applicationContext
        scope.launch {
            runCatching {
                // first() takes the current value of the settings flow and stops collecting, so
                // each alarm acts on a single snapshot.
                val s = SettingsStore(app).settings.first()
                    if (anyBackgroundWork(s)) {
                        val fmt = java.text.SimpleDateFormat("h:mm:ss a", java.util.Locale.US)
                        Log.i("CWX-T", "alarm fired at ${fmt.format(java.util.Date(System.currentTimeMillis()))}")
                        // Arming before running keeps the tick chain alive even if runNow throws.
                        RefreshAlarm.arm(app, true, "alarm") // next tick first
                        RefreshAlarm.runNow(app, "alarm")
                    } else {
                        RefreshAlarm.cancel(app) // all background work off -> stop the tick chain
                    }
            }.onFailure {
                // Wrapped on its own so a failing re-arm cannot skip done().
                runCatching { RefreshAlarm.arm(app, true, "alarm") }
            }
            // Reached after both success and failure, because runCatching catches whatever the
            // block throws.
            done()
        }
    }

    /** A location fix arrived: save it and, unless it is within 200 m of where the last refresh
     *  happened, refresh now when the move exceeds the settings' threshold (200 m precise, 1 km otherwise). */
    fun onLocation(ctx: Context, lat: Double, lon: Double, accuracy: Float, time: Long) {
        // The fix is saved before the distance test, so skipped fixes still update the stored
        // location.
        LastLocation.saveFix(ctx, lat, lon, accuracy, time)
        // null when no refresh position is stored; that case always goes on to the settings check.
        val moved = LastLocation.refreshedAt(ctx)?.let { LastLocation.distanceM(it.first, it.second, lat, lon) }
        if (moved != null && moved <= 200f) return
        scope.launch {
            // A failed settings read yields null and no refresh.
            val s = runCatching { SettingsStore(ctx).settings.first() }.getOrNull()
            if (s != null) {
                val threshold = if (s.precise) 200f else 1000f
                if (moved == null || moved > threshold) {
                    if (anyBackgroundWork(s)) refreshNow(ctx, "move")
                }
            }
        }
    }

    /** Enqueues a one-off network-constrained refresh, replacing a pending one. */
    fun refreshNow(context: Context, trigger: String) {
        val job = OneTimeWorkRequestBuilder<WeatherWorker>()
            .setConstraints(net)
            .setInputData(workDataOf("trigger" to trigger)).build()
        // REPLACE under one unique name folds rapid triggers into a single pending run that
        // carries the latest trigger string.
        WorkManager.getInstance(context.applicationContext).enqueueUniqueWork(
            "cwx-refresh-now", ExistingWorkPolicy.REPLACE, job)
    }

    /** Re-reads the settings from the store and re-syncs background work; optionally runs a refresh right away. */
    fun resyncFromStore(context: Context, trigger: String, refresh: Boolean, done: () -> Unit) {
        val app = context.applicationContext
        scope.launch {
            runCatching {
                val s = SettingsStore(app).settings.first()
                    // Passes replace = true so the refresh alarm is re-armed with replacement on
                    // every resync.
                    sync(app, s, replace = true, why = trigger)
                    if (s.ongoingNotif) {
                        // Kept separate so a keeper failure does not stop the optional refresh
                        // below.
                        runCatching {
                            // "update" reposts the ongoing notification right away
                            if (trigger == "update") OngoingKeeper.repostNow(app, s, trigger)
                            else OngoingKeeper.ensure(app, s, trigger)
                        }
                    }
                if (refresh) {
                    if (anyBackgroundWork(s)) RefreshAlarm.runNow(app, trigger)
                }
            }
            // Runs even when the block threw, since the outer runCatching swallows the error.
            done()
        }
    }

    fun sync(context: Context, s: Settings, replace: Boolean, why: String) {
        val app = context.applicationContext
        val wm = WorkManager.getInstance(app)
        if (anyBackgroundWork(s)) {
            // A 15-minute period with a 5-minute flex lets WorkManager run the job in the last 5
            // minutes of each period; 15 minutes is WorkManager's minimum periodic interval.
            val req = PeriodicWorkRequestBuilder<WeatherWorker>(15, TimeUnit.MINUTES, 5, TimeUnit.MINUTES)
                .setConstraints(net)
                .addTag("cwx-refresh")
                .setInputData(workDataOf("trigger" to "periodic")).build()
            // KEEP leaves an existing schedule alone, so repeated syncs do not reset its timing.
            wm.enqueueUniquePeriodicWork("cwx-refresh", ExistingPeriodicWorkPolicy.KEEP, req)
            RefreshAlarm.arm(app, replace, why)
        } else {
            wm.cancelUniqueWork("cwx-refresh")
            RefreshAlarm.cancel(app)
        }
        // Follows alertNotif alone; replace and why are passed on just as for the refresh alarm.
        if (s.alertNotif) AlertAlarm.arm(app, replace, why) else AlertAlarm.cancel(app)
        // Without other background work, placed widgets still get a slower periodic refresh.
        if (!anyBackgroundWork(s) && Widgets.anyPlaced(app)) {
            // Only runs when the main periodic work is off, so widgets never get two periodic
            // workers. The period is 30 minutes with a 10-minute flex.
            val req = PeriodicWorkRequestBuilder<WeatherWorker>(30, TimeUnit.MINUTES, 10, TimeUnit.MINUTES)
                .setConstraints(net)
                .setInputData(workDataOf("trigger" to "widgets")).build()
            wm.enqueueUniquePeriodicWork("cwx-refresh-widgets", ExistingPeriodicWorkPolicy.KEEP, req)
        } else wm.cancelUniqueWork("cwx-refresh-widgets")
        // Clear the notifications of types that are turned off.
        if (!s.ongoingNotif) NotificationManagerCompat.from(app).cancel(1001)
        if (!s.precipNotif) NotificationManagerCompat.from(app).cancel(1002)
        // Each sync call is wrapped on its own so a failure in one does not stop the other or the
        // location setup.
        runCatching { LightningWorker.sync(app, s) }
        runCatching { StormWatch.sync(app, s) }
        // Background location updates while following the device with location permission;
        // otherwise remove them.
        if (s.followBackground && s.useDeviceLocation &&
            (ContextCompat.checkSelfPermission(app, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
             ContextCompat.checkSelfPermission(app, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
            // The fused location client needs Play services; any error during the check counts as
            // unavailable.
            val playOk = runCatching {
                GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(app) == ConnectionResult.SUCCESS
            }.getOrDefault(false)
            if (playOk) {
                // High accuracy needs both the precise setting and fine permission; precise with
                // only coarse permission falls back to the balanced request.
                val req = if (s.precise && ContextCompat.checkSelfPermission(app, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    // Asks for a fix about every 240 s, no more often than every 120 s, and only
                    // after a move of at least 50 m.
                    LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 240_000L)
                        .setMinUpdateIntervalMillis(120_000L)
                        .setMinUpdateDistanceMeters(50f)
                        .build()
                } else {
                    // Asks for a fix every 600 s, at least 120 s apart and after 500 m of
                    // movement, with batching that can delay delivery up to 900 s.
                    LocationRequest.Builder(Priority.PRIORITY_BALANCED_POWER_ACCURACY, 600_000L)
                        .setMinUpdateIntervalMillis(120_000L)
                        .setMinUpdateDistanceMeters(500f)
                        .setMaxUpdateDelayMillis(900_000L)
                        .build()
                }
                // The request code and intent action must match the ones used for removal so that
                // both resolve to the same PendingIntent. FLAG_MUTABLE lets the location provider
                // fill in the fix extras.
                runCatching {
                    LocationServices
                        .getFusedLocationProviderClient(app)
                        .requestLocationUpdates(req, PendingIntent.getBroadcast(
                            app, 7,
                            Intent(app, LocationReceiver::class.java)
                                .setAction("com.allalia.weather.LOCATION_UPDATE"),
                            PendingIntent.FLAG_UPDATE_CURRENT or
                                PendingIntent.FLAG_MUTABLE))
                }
            }
        } else {
            // This branch runs when following is off or location permission is missing, so updates
            // registered earlier are removed here.
            val playOk = runCatching {
                GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(app) == ConnectionResult.SUCCESS
            }.getOrDefault(false)
            if (playOk) runCatching {
                LocationServices
                    .getFusedLocationProviderClient(app)
                    .removeLocationUpdates(PendingIntent.getBroadcast(
                        app, 7,
                        Intent(app, LocationReceiver::class.java)
                            .setAction("com.allalia.weather.LOCATION_UPDATE"),
                        PendingIntent.FLAG_UPDATE_CURRENT or
                            PendingIntent.FLAG_MUTABLE))
            }
        }
    }
}
