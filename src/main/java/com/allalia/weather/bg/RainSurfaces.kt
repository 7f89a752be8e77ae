package com.allalia.weather.bg

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.util.Log
import com.allalia.weather.data.PrecipUnit
import com.allalia.weather.data.SettingsStore
import com.allalia.weather.data.Settings
import com.allalia.weather.data.Weather
import com.allalia.weather.data.WeatherRepository
import com.allalia.weather.data.nowcast.NowcastConfig
import com.allalia.weather.data.nowcast.NowcastMerge
import com.allalia.weather.data.nowcast.NowcastResult
import com.allalia.weather.data.nowcast.RadarNowcast
import com.allalia.weather.widget.Widgets
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import java.time.LocalDateTime
import java.time.ZoneId

/**
 * Re-paints the rain surfaces once fresh data lands: the home-screen widgets and the ongoing
 * notification. Also reads the radar nowcast for the minute strip.
 *
 * Work runs off the main thread on a detached scope.
 */
object RainSurfaces {

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, so later redraws still run.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /** Refresh the widgets, then repost the ongoing notification if it shows the place of the
     *  cached weather. [done] is called once when the work (or its failure) is finished. */
    @JvmStatic
    fun redraw(ctx: Context, done: () -> Unit) {
        // The coroutine can outlive the caller, so only the application context is held.
        val app = ctx.applicationContext
        scope.launch {
            runCatching {
                Widgets.refresh(app)
                val settings = SettingsStore(app).settings.first()
                if (settings.ongoingNotif) {
                    val weather = WeatherRepository.cached(settings)
                    if (weather != null) {
                        val sp = app.getSharedPreferences("cwx_ongoing", Context.MODE_PRIVATE)
                        // The notification is reposted only when it already shows this place;
                        // otherwise it would switch to another location's data.
                        if (weather.place.name == sp.getString("place", null)) {
                            // The stored time is kept so a repaint doesn't present old data as
                            // fresh; 0 when none was saved.
                            Notifs.ongoing(app, Snapshot.from(weather, settings).copy(
                                updatedAt = sp.getLong("at", 0L)), false)
                        }
                    }
                }
            }.onFailure { Log.w("CWX-Rain", "redraw failed (${it.javaClass.simpleName})") }
            // This sits outside runCatching, so it runs exactly once whether the body finished or
            // threw.
            done()
        }
    }

    /**
     * Schedules one redraw 30 s after [when], read in the zone id [place] (system default when
     * null or invalid). Times already past are skipped.
     */
    @JvmStatic
    fun scheduleRedraw(ctx: Context, `when`: LocalDateTime, place: String?) {
        val app = ctx.applicationContext
        val am = app.getSystemService(AlarmManager::class.java) ?: return
        // ZoneId.of throws on an invalid id; that case falls back to the system zone like null
        // does.
        val zone = place?.let { runCatching { ZoneId.of(it) }.getOrNull() } ?: ZoneId.systemDefault()
        // For example, 14:00 in the given zone fires at 14:00:30 local time there.
        val triggerAt = `when`.atZone(zone).toInstant().toEpochMilli() + 30_000
        if (triggerAt <= System.currentTimeMillis()) return
        // A fixed request code and action make every schedule the same PendingIntent, so a new
        // alarm replaces the pending one instead of stacking.
        val pi = PendingIntent.getBroadcast(
            app, 7420,
            Intent(app, RainRedrawReceiver::class.java).setAction("com.allalia.weather.RAIN_REDRAW"),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        // RTC doesn't wake the device; the redraw runs once it is awake.
        am.set(AlarmManager.RTC, triggerAt, pi)
    }

    /**
     * A live radar read for the minute strip. `null` when the read fails.
     */
    suspend fun radar(ctx: Context, w: Weather, s: Settings): NowcastResult? = runCatching {
        val inches = s.precip == PrecipUnit.IN
        val now = LocalDateTime.now(w.forecast.zone)
        val minWet = NowcastMerge.modelWetWithinMin(w.forecast, inches, now)
        RadarNowcast.update(ctx, w.place.lat, w.place.lon, minWet, false, NowcastConfig.DEFAULT)
    }.onFailure { Log.w("CWX-Rain", "radar failed (${it.javaClass.simpleName})") }.getOrNull()
}
