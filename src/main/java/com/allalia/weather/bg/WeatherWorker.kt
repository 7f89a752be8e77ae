/*
 * Runs as a WorkManager coroutine worker that refreshes weather in the background, taking its path
 * from the trigger string in its input data. A widget-tap run refreshes the stored place and then
 * releases the widget in a finally block. With all background features off, widget runs refresh
 * the widgets and, while rain is due, chain themselves every 12 minutes under one unique work
 * name. Other runs re-arm alarms, throttle periodic runs against the last clean run, resolve the
 * location, then update the ongoing notification, alerts, storms, the precipitation notice and
 * feeds. A failure withholds the last-run time and asks for up to two retries.
 */
package com.allalia.weather.bg

import android.content.Context
import android.util.Log
import alarm.RefreshAlarm
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.ForegroundInfo
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.allalia.weather.R
import com.allalia.weather.crash.CrashReporter
import com.allalia.weather.data.Http
import com.allalia.weather.data.LastLocation
import com.allalia.weather.data.Place
import com.allalia.weather.data.PrecipUnit
import com.allalia.weather.data.Rain
import com.allalia.weather.data.RainHour
import com.allalia.weather.data.RainSlot
import com.allalia.weather.data.RainTimeline
import com.allalia.weather.data.RefreshFlag
import com.allalia.weather.data.Settings
import com.allalia.weather.data.SettingsStore
import com.allalia.weather.data.Storms
import com.allalia.weather.data.Weather
import com.allalia.weather.data.WeatherRepository
import com.allalia.weather.data.nowcast.NowcastConfig
import com.allalia.weather.data.nowcast.NowcastMerge
import com.allalia.weather.data.nowcast.NowcastNotif
import com.allalia.weather.data.nowcast.RadarNowcast
import com.allalia.weather.widget.WidgetRefresh
import com.allalia.weather.widget.Widgets
import kotlinx.coroutines.flow.first
import radar.usable
import java.text.SimpleDateFormat
import java.time.Duration
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.math.max

/**
 * Background refresh: resolves the location, refreshes the forecast for the
 * ongoing notification and the widgets, and runs the alert, storm and
 * precipitation checks.
 */
class WeatherWorker(
    ctx: Context,
    params: WorkerParameters,
) : CoroutineWorker(ctx, params) {

    /**
     * Supplies the silent, minimum-priority notification on the "cwx_ongoing" channel that
     * WorkManager shows if this work runs in the foreground.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo {
        val notification = NotificationCompat.Builder(applicationContext, "cwx_ongoing")
            .setSmallIcon(R.drawable.ic_stat_cloud)
            .setContentTitle("Updating weather\u2026")
            .setOngoing(true)
            .setSilent(true)
            .setShowWhen(false)
            .setPriority(NotificationCompat.PRIORITY_MIN)
            .build()
        // Notification id 1003 and a foreground service type of 0 are passed as they stand.
        return ForegroundInfo(1003, notification, 0)
    }

    override suspend fun doWork(): Result {
        val ctx = applicationContext
        val startedMs = System.currentTimeMillis()
        // Work enqueued without a trigger counts as "periodic", and only that trigger is subject
        // to the eight-minute throttle below.
        val trigger = inputData.getString(K_TRIGGER) ?: "periodic"
        // Http is initialised with the cache and files directories before any forecast load in
        // this run.
        ctx.cacheDir.let { Http.init(it, ctx.filesDir) }
        // Queued crash reports are sent with no delay on the crash reporter's own scope, and any
        // error from scheduling them is ignored so it cannot fail the run.
        runCatching { CrashReporter.sendPendingSoon(ctx, 0L) }

        // Takes one snapshot of the settings flow, and the whole run uses these values even if the
        // settings change meanwhile.
        val settings = SettingsStore(ctx).settings.first()

        // A widget tap only refreshes the stored place, then releases the widget.
        if (trigger == TRIGGER_WIDGET_TAP) {
            // The finally block releases the widget whether the place lookup returns null, throws
            // or succeeds.
            try {
                val place = storedPlace(ctx, settings)
                if (place == null) {
                    Log.i(TAG, "run (widget tap): no stored location")
                } else {
                    runCatching {
                        // A failed load or radar step is only logged, and the tap run still ends
                        // as success.
                        val weather = WeatherRepository.load(place, settings, true)
                        radarForSurfaces(ctx, weather, settings)
                        weather
                    }.onSuccess {
                        Log.i(TAG, "run (widget tap): forecast refreshed")
                    }.onFailure {
                        Log.w(TAG, "run (widget tap): failed (${it.javaClass.simpleName})")
                    }
                }
            } finally {
                WidgetRefresh.finish(ctx)
            }
            return Result.success()
        }

        // With every background feature off, only widget triggers with at least one widget placed
        // do any work.
        if (!Background.anyBackgroundWork(settings)) {
            // Precedence groups this as (not a widget trigger) or (no widgets placed), so a
            // periodic run, or a widget run with no widgets, is skipped.
            if (trigger != TRIGGER_WIDGETS && trigger != TRIGGER_WIDGETS_RAIN || !Widgets.anyPlaced(ctx)) {
                Log.i(TAG, "run ($trigger): nothing on, skipped")
                return Result.success()
            }
            // No stored place ends the run as success, while a failed load asks WorkManager to
            // retry; the return inside getOrElse leaves doWork itself.
            val place = storedPlace(ctx, settings) ?: return Result.success()
            val weather = runCatching { WeatherRepository.load(place, settings, true) }
                .getOrElse { return Result.retry() }
            // True when the radar rain strip has rain to show, which decides the follow-up refresh
            // below.
            val rainDue = radarForSurfaces(ctx, weather, settings)

            // While rain is due, the widgets get another refresh in 12 minutes.
            val workManager = WorkManager.getInstance(ctx.applicationContext)
            // Cancelling the unique work when no rain is due ends the 12-minute chain.
            if (!rainDue) {
                workManager.cancelUniqueWork("cwx-rain-widgets")
            } else {
                // The follow-up run carries TRIGGER_WIDGETS_RAIN, so it comes back through this
                // branch and can queue itself again while rain stays due.
                val request = OneTimeWorkRequestBuilder<WeatherWorker>()
                    .setInitialDelay(12L, TimeUnit.MINUTES)
                    .setConstraints(
                        Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build(),
                    )
                    .setInputData(workDataOf(K_TRIGGER to TRIGGER_WIDGETS_RAIN))
                    .build()
                // REPLACE restarts the 12-minute delay on each run, so at most one follow-up is
                // pending under this name.
                workManager.enqueueUniqueWork("cwx-rain-widgets", ExistingWorkPolicy.REPLACE, request)
            }
            Log.i(TAG, "run (widgets): forecast refreshed" + if (rainDue) ", rain due" else "")
            return Result.success()
        }

        // Once any background feature is on, widget-only triggers end here without loading
        // anything.
        if (trigger == TRIGGER_WIDGETS || trigger == TRIGGER_WIDGETS_RAIN) {
            return Result.success()
        }

        // The alert alarm is re-armed only when alert notifications are on, the refresh alarm on
        // every full run, and failures of either are ignored.
        runCatching {
            if (settings.alertNotif) {
                AlertAlarm.arm(ctx, false, "check")
            }
        }
        runCatching { RefreshAlarm.arm(ctx, false, "check") }
        if (settings.ongoingNotif) {
            runCatching { OngoingKeeper.ensure(ctx, settings, "worker") }
        }

        // K_LAST_RUN holds the time of the last run that ended without failures, so a failed run
        // does not start a new throttle window.
        val prefs = ctx.getSharedPreferences(BG_PREFS, Context.MODE_PRIVATE)
        val lastRun = prefs.getLong(K_LAST_RUN, 0L)
        if (trigger == "periodic") {
            val since = startedMs - lastRun
            // Periodic runs within 480,000 ms (8 minutes) of the last clean run are skipped; a run
            // 300 s after it is skipped, one 600 s after proceeds, and a negative gap from a clock
            // set back does not skip.
            if (since in 0L until 480_000L) {
                Log.i(TAG, "run (periodic): skipped, last run ${since / 1000} s ago")
                return Result.success()
            }
        }
        Log.i(
            TAG,
            "run ($trigger) start, attempt ${runAttemptCount + 1}, last run " +
                if (lastRun == 0L) "never" else "${(startedMs - lastRun) / 60000} min ago",
        )
        // With neither a fallback place nor device location there is nothing to refresh, so the
        // run ends as success.
        if (settings.fallbackPlace == null && !settings.useDeviceLocation) {
            return Result.success()
        }

        // An exception from locate is treated like a missing place and leads to a retry.
        val place = runCatching { locate(ctx, settings) }.getOrNull()
        if (place == null) {
            Log.w(TAG, "run ($trigger): no location, retry")
            return Result.retry()
        }
        // Remember the resolved coordinates for later runs.
        ctx.getSharedPreferences("cwx_last_location", Context.MODE_PRIVATE).edit()
            .putLong("rlat", place.lat.toRawBits())
            .putLong("rlon", place.lon.toRawBits()).apply()

        // failed collects failures from the notification, alert and precipitation steps; weather
        // is filled by the full load and reused by the precipitation check and Feeds.run.
        var failed = false
        var weather: Weather? = null

        if (settings.ongoingNotif) {
            runCatching {
                // The inner runCatching turns a failed full forecast into null, so the quick
                // snapshot from Feeds is used instead; only a failure of that fallback or of
                // posting marks the run failed.
                val snapshot = runCatching {
                    val loaded = WeatherRepository.load(place, settings, true)
                    weather = loaded
                    radarForSurfaces(ctx, loaded, settings)
                    Snapshot.from(loaded, settings)
                }.onFailure {
                    Log.w(
                        TAG,
                        "run ($trigger): full forecast failed (${it.javaClass.simpleName}), " +
                            "using quick current conditions",
                    )
                }.getOrNull() ?: Feeds.snapshot(place.name, place.lat, place.lon, settings)
                Notifs.ongoing(ctx, snapshot, false)
                Log.i(
                    TAG,
                    "run ($trigger): notification ${snapshot.temp.toInt()}${snapshot.tempSymbol} at ${place.name}, " +
                        "updated ${SimpleDateFormat("h:mm:ss a", Locale.US).format(Date(snapshot.updatedAt))}",
                )
            }.onFailure {
                failed = true
                Log.w(TAG, "run ($trigger): weather failed (${it.javaClass.simpleName}: ${it.message})")
            }
        }

        if (settings.alertNotif) {
            // Alert failures mark the run failed, while failures of the storm check below are
            // ignored.
            runCatching { checkAlerts(ctx, place, settings) }.onFailure { failed = true }
        }
        if (settings.alertNotif) {
            // checkStorms throttles itself, so calls within 50 minutes of its last completed check
            // return at once.
            runCatching { checkStorms(ctx, place) }
        }

        if (settings.precipNotif) {
            runCatching {
                // Fall back to the latest loaded forecast when it is for about the same spot.
                val latest = weather ?: WeatherRepository.latest.value?.takeIf {
                    // 0.05 degrees is the tolerance for the same spot: a cached forecast at
                    // latitude 47.30 matches 47.33 but not 47.36.
                    abs(it.place.lat - place.lat) < 0.05 && abs(it.place.lon - place.lon) < 0.05
                }
                checkPrecip(ctx, place, settings, latest?.forecast?.stationWetAtMs)
            }.onFailure { failed = true }
        }

        // Failures of the feed refresh and of the rules run are only logged and never set failed.
        runCatching { Feeds.refresh(ctx, settings) }.onFailure {
            Log.w(TAG, "run ($trigger): quiet times failed (${it.javaClass.simpleName})")
        }

        if (settings.alertRules.any { it.on }) {
            runCatching { Feeds.run(ctx, settings, place, weather) }.onFailure {
                Log.w(TAG, "run ($trigger): my alerts failed (${it.javaClass.simpleName}: ${it.message})")
            }
        }

        // Only a clean run moves the last-run time forward, and the time stored is the end of the
        // run.
        if (!failed) {
            prefs.edit().putLong(K_LAST_RUN, System.currentTimeMillis()).apply()
        }
        Log.i(
            TAG,
            "run ($trigger) done in ${(System.currentTimeMillis() - startedMs) / 1000.0} s, " +
                if (failed) "with failures" else "ok",
        )
        // Failed runs retry while runAttemptCount is 0 or 1, so a failing run is tried at most
        // three times before it reports success.
        return if (failed && runAttemptCount < 2) Result.retry() else Result.success()
    }

    /**
     * Finds the alerts active at the place, has Feeds claim and notify them, records them as
     * shown, then syncs alert topics for the coordinates; an exception in any step skips the steps
     * after it.
     */
    private suspend fun checkAlerts(ctx: Context, place: Place, settings: Settings) {
        val active = AlertAlarm.here(ctx, place.lat, place.lon)
        Feeds.claimAndNotify(ctx, settings, place.lat to place.lon, active)
        AlertAlarm.shown(ctx, active)
        AlertTopics.sync(ctx, settings, place.lat to place.lon)
    }

    /**
     * Posts, keeps or cancels the precipitation notification (id 1002) from the 15-minute nowcast,
     * a radar merge and an armed flag in BG_PREFS. After a notice the flag stays off until a dry
     * result re-arms it or three hours pass.
     */
    private suspend fun checkPrecip(
        ctx: Context,
        place: Place,
        settings: Settings,
        stationWetAtMs: Long? = null,
    ) {
        val nowcast = Feeds.nowcast(place.lat, place.lon)
        val prefs = ctx.getSharedPreferences(BG_PREFS, Context.MODE_PRIVATE)
        // now is taken in the nowcast's own zone so it compares directly with slot end times.
        val now = LocalDateTime.now(nowcast.zone)
        // Slots ending at or before now are finished, and the last of them counts toward wetNow.
        val past = nowcast.slots.filter { !it.end.isAfter(now) }
        // Wet now when the current precipitation or the last finished slot reaches WET_NOW_MM.
        val wetNow = nowcast.currentPrecipMm >= WET_NOW_MM ||
            (past.lastOrNull()?.precipMm ?: 0.0) >= WET_NOW_MM
        // Slots starting within the next half hour.
        val soon = nowcast.slots.filter {
            // A slot starts 15 minutes before its end; at 10:00, slots ending 10:15, 10:30 and
            // 10:45 qualify, but one ending 11:00 (start 10:45) does not.
            it.end.isAfter(now) && !it.end.minusMinutes(15L).isAfter(now.plusMinutes(30L))
        }
        val first = soon.firstOrNull { it.precipMm >= WET_MM }
        val notifiedAt = prefs.getLong("precip_notified_at", 0L)
        // Re-arms on its own three hours after the last notification.
        val armed = prefs.getBoolean("precip_armed", true) ||
            System.currentTimeMillis() - notifiedAt > 10_800_000L

        val decision = runCatching {
            // Minutes until the first wet slot starts, clamped at zero, taken from the next half
            // hour or else from any later slot; null when no slot ahead is wet.
            val leadMin: Long? = if (first != null) {
                max(0L, Duration.between(now, first.end.minusMinutes(15L)).toMinutes())
            } else {
                nowcast.slots.firstOrNull { it.end.isAfter(now) && it.precipMm >= WET_MM }
                    ?.let { max(0L, Duration.between(now, it.end.minusMinutes(15L)).toMinutes()) }
            }
            // A radar nowcast computed more than five minutes ago is dropped, leaving the merge
            // with the slot data alone.
            val radar = RadarNowcast.update(ctx, place.lat, place.lon, leadMin, true, NowcastConfig.DEFAULT)
                ?.takeIf { System.currentTimeMillis() - it.computedAtMs <= 5 * 60_000L }
            NowcastMerge.decide(
                radar, place.lat, place.lon, now, nowcast.zone,
                nowcast.slots.map {
                    // Snowy when there is snow and snowCm times 10 is at least half the
                    // precipitation, or the code is in SNOW_CODES; 0.2 cm with 3 mm gives 2 >=
                    // 1.5, so snowy.
                    val snowy = it.snowCm > 0.0 && it.snowCm * 10 >= it.precipMm * 0.5 || it.code in SNOW_CODES
                    // The 15-minute amount is multiplied by four to give a per-hour figure for the
                    // slot.
                    RainSlot(it.end.minusMinutes(15L), it.end, it.precipMm * 4.0, snowy, 1.0)
                },
                nowcast.hours.map { (time, mm, code) -> RainHour(time, mm, code, false) },
                settings.precip == PrecipUnit.IN, place.name, stationWetAtMs,
            )
        }.getOrNull()

        // A null decision, from an exception anywhere in the radar update or merge, falls through
        // to the slot-only logic in the last branch.
        when (decision) {
            is NowcastNotif.Decision.WetNow -> prefs.edit().putBoolean("precip_armed", false).apply()
            is NowcastNotif.Decision.Dry -> {
                // A dry result re-arms the flag and cancels any posted precipitation notification.
                prefs.edit().putBoolean("precip_armed", true).apply()
                NotificationManagerCompat.from(ctx).cancel(1002)
            }
            is NowcastNotif.Decision.Starting -> if (armed) {
                // A start is posted only when armed; then the flag is cleared and the time stored
                // for the three-hour re-arm.
                Notifs.precip(ctx, decision.title, decision.text)
                prefs.edit().putBoolean("precip_armed", false)
                    .putLong("precip_notified_at", System.currentTimeMillis()).apply()
            }
            // Slot-only path: wet now disarms, no wet slot within the half hour re-arms and
            // cancels, and otherwise an armed check builds the notice text here.
            null -> if (wetNow) {
                prefs.edit().putBoolean("precip_armed", false).apply()
            } else if (first == null) {
                prefs.edit().putBoolean("precip_armed", true).apply()
                NotificationManagerCompat.from(ctx).cancel(1002)
            } else if (armed) {
                // A slot already under way is taken to start now, so the lead time is never
                // negative.
                val start = first.end.minusMinutes(15L).let { if (it.isBefore(now)) now else it }
                val leadMin = max(0L, Duration.between(now, start).toMinutes())
                val snow = first.snowCm > 0.0 && first.snowCm * 10 >= first.precipMm * 0.5 ||
                    first.code in SNOW_CODES
                // Mixed means some snow that fails the snowy test; 0.1 cm with 4 mm gives 1 < 2,
                // so the kind is "Rain and snow".
                val mixed = !snow && first.snowCm > 0.0
                var kind = if (snow) "Snow" else if (mixed) "Rain and snow" else "Rain"

                // The timeline uses the same slots as the merge, with each hour marked snowy when
                // the first wet slot is; a failure leaves outlook null and drops the intensity
                // word and the lead sentence.
                val outlook = runCatching {
                    RainTimeline.analyze(
                        nowcast.slots.map {
                            val snowy = it.snowCm > 0.0 && it.snowCm * 10 >= it.precipMm * 0.5 ||
                                it.code in SNOW_CODES
                            RainSlot(it.end.minusMinutes(15L), it.end, it.precipMm * 4.0, snowy, 1.0)
                        },
                        nowcast.hours.map { (time, mm, code) -> RainHour(time, mm, code, snow) },
                        now,
                        settings.precip == PrecipUnit.IN,
                    )
                }.getOrNull()

                val intensity = outlook?.let { Rain.word(it.peakRate) }
                // Mixed kinds keep their plain text, and other kinds get the intensity word in
                // front of the lowercased kind.
                if (intensity != null && !mixed) {
                    kind = "$intensity ${kind.lowercase(Locale.ROOT)}"
                }
                // Lead times of five minutes or less read as the next few minutes, and longer ones
                // are rounded by roundTo5, so 23 gives ~25 min.
                val title = if (leadMin <= 5L) {
                    "$kind likely starting in the next few minutes"
                } else {
                    "$kind likely starting in ~${roundTo5(leadMin)} min"
                }
                val at = start.format(DateTimeFormatter.ofPattern("h:mm a", Locale.US))
                // Rain expected in the first two slots from the start.
                val firstHalfMm = soon.dropWhile { it !== first }.take(2).sumOf { it.precipMm }
                val amount = if (settings.precip == PrecipUnit.IN) {
                    "%.2f in".format(Locale.US, firstHalfMm / 25.4)
                } else {
                    "%.1f mm".format(Locale.US, firstHalfMm)
                }
                // Uses the current rate when already wet and the peak rate otherwise, and gives
                // the end as a clock time within two hours, an hour when later, or several hours
                // when no end is known.
                val lead = outlook?.let {
                    val what = "${Rain.word(if (it.wetNow) it.nowRate else it.peakRate)} " +
                        if (it.snowy) "snow" else "rain"
                    val end = it.end
                    val span = if (end != null && it.endWithin2h) {
                        "$what until ~${Rain.clock(end)}"
                    } else if (end != null) {
                        "$what until about ${Rain.hourClock(end)}"
                    } else {
                        "$what for the next several hours"
                    }
                    "$span. "
                } ?: ""
                Notifs.precip(
                    ctx, title,
                    lead + "Starts around $at at ${place.name}, about $amount in the first half hour. " +
                        "Based on the 15-minute forecast for your spot, so the times can be off by 15 minutes or so.",
                )
                prefs.edit().putBoolean("precip_armed", false)
                    .putLong("precip_notified_at", System.currentTimeMillis()).apply()
            }
        }
    }

    /**
     * Posts one notification for each affecting storm and kind not seen before, at most once every
     * 3,000,000 ms (50 minutes).
     */
    private suspend fun checkStorms(ctx: Context, place: Place) {
        val prefs = ctx.getSharedPreferences(BG_PREFS, Context.MODE_PRIVATE)
        if (System.currentTimeMillis() - prefs.getLong("storms_checked_at", 0L) < 3_000_000L) return
        val data = Storms.load()
        // The check time is stored only after Storms.load returns, so a failed load lets the next
        // run try again.
        prefs.edit().putLong("storms_checked_at", System.currentTimeMillis()).apply()
        val seen = prefs.getStringSet("seen_storms", emptySet())!!.toMutableSet()
        for (near in Storms.all(data, place.lat, place.lon).filter { it.affecting }) {
            // The key joins the storm id with wwKind, or "cone" when that is null, so a new kind
            // for the same storm notifies again.
            val key = "${near.storm.id}:${near.wwKind ?: "cone"}"
            if (!seen.contains(key)) {
                Notifs.storm(ctx, near, place.name)
                seen.add(key)
            }
        }
        // Keeps at most 100 keys, taken from the end of the set's iteration order.
        prefs.edit().putStringSet("seen_storms", seen.toList().takeLast(100).toSet()).apply()
    }

    /**
     * Returns the fallback place when device location is off; otherwise it prefers a fix under 30
     * s old with accuracy from 0.01 to 30 m, then a current location when background access and
     * location services are on, then the last fix.
     */
    private suspend fun locate(ctx: Context, settings: Settings): Place? {
        if (!settings.useDeviceLocation) return settings.fallbackPlace
        val fix = LastLocation.get(ctx)
        // A fresh, accurate fix is used as is.
        if (fix != null && fix.ageMs() < 30_000L && fix.accuracy in 0.01f..30f) {
            return RefreshFlag.placeFor(ctx, fix.lat, fix.lon, settings.precise, accuracyM = fix.accuracy)
        }
        if (RefreshFlag.hasBackground(ctx) && RefreshFlag.servicesOn(ctx)) {
            val location = RefreshFlag.current(ctx, settings.precise)
            if (location != null) {
                return RefreshFlag.toPlace(ctx, location, settings.precise, false)
            }
        }
        // With no fix at all the configured fallback is returned, which can be null.
        if (fix == null) return settings.fallbackPlace
        // A stale or unreported accuracy is passed as Float.MAX_VALUE; a 2-minute-old fix at 50 m
        // keeps 50, while a 10-minute-old one does not.
        val accuracy = if (fix.ageMs() < 300_000L && fix.accuracy > 0f) fix.accuracy else Float.MAX_VALUE
        return RefreshFlag.placeFor(ctx, fix.lat, fix.lon, settings.precise, accuracyM = accuracy)
    }

    /** Refreshes the radar for widgets and the ongoing notification; true when rain shows in the strip. */
    private suspend fun radarForSurfaces(ctx: Context, weather: Weather, settings: Settings): Boolean {
        val widgets = Widgets.anyPlaced(ctx)
        // Skips the radar work when neither widgets nor the ongoing notification would show it.
        if (!widgets && !settings.ongoingNotif) return false
        // The radar nowcast is fetched first, and the widgets are refreshed after it only when any
        // are placed.
        val nowcast = RainSurfaces.radar(ctx, weather, settings)
        if (widgets) {
            Widgets.refresh(ctx)
        }
        val snapshot = Snapshot.from(weather, settings)
        // The strip gets the nowcast only if it is usable with no minimum frame count, and any
        // exception counts as no rain.
        return runCatching {
            snapshot.rainStrip(
                System.currentTimeMillis(),
                nowcast?.takeIf {
                    it.usable(
                        System.currentTimeMillis(), weather.place.lat, weather.place.lon,
                        NowcastConfig.DEFAULT.copy(minFrames = 0),
                    )
                },
            ) != null
        }.getOrDefault(false)
    }

    /**
     * Unlike locate, never requests a new location: it maps the last stored fix with accuracy
     * Float.MAX_VALUE, and gives null when there is no fix or placeFor throws.
     */
    private suspend fun storedPlace(ctx: Context, settings: Settings): Place? {
        if (!settings.useDeviceLocation) return settings.fallbackPlace
        val last = LastLocation.get(ctx) ?: return null
        return runCatching {
            RefreshFlag.placeFor(ctx, last.lat, last.lon, settings.precise, accuracyM = Float.MAX_VALUE)
        }.getOrNull()
    }

    /**
     * Rounds to the nearest multiple of five, halves up, with a floor of 5: 12 gives 10, 13 gives
     * 15, 0 gives 5.
     */
    private fun roundTo5(m: Long): Long = (((m + 2) / 5) * 5).coerceAtLeast(5L)

    companion object {
        // BG_PREFS holds the last-run time, the precipitation flags and the storm records.
        const val BG_PREFS = "cwx_bg"
        const val K_LAST_RUN = "last_run_ok_at"
        const val K_TRIGGER = "trigger"
        private const val TAG = "CWX-T"
        const val TRIGGER_WIDGETS = "widgets"
        const val TRIGGER_WIDGETS_RAIN = "widgets-rain"
        const val TRIGGER_WIDGET_TAP = "widget-tap"
        // WET_MM marks a slot as wet for the start notice, and WET_NOW_MM is the lower bar for
        // rain already falling.
        const val WET_MM = 0.1
        const val WET_NOW_MM = 0.05
        private val SNOW_CODES = setOf(71, 73, 75, 77, 85, 86)
    }
}
