package com.allalia.weather.bg

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import com.allalia.weather.data.Http
import com.allalia.weather.data.LastLocation
import com.allalia.weather.data.Settings
import com.allalia.weather.data.SettingsStore
import com.allalia.weather.widget.Widgets
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.first

/**
 * One-minute alerts poll on an alarm chain: each fire re-arms the alarm (exact while idle when
 * permitted, the inexact `setAndAllowWhileIdle` otherwise) and runs one check.
 */
object AlertAlarm {

    /**
     * Arm the next alerts alarm one minute out. Unless [fresh], an alarm that is already pending
     * and due within the next two minutes is left untouched. Re-arms overwrite the pending
     * intent, so the chain stays one alarm deep.
     */
    @JvmStatic
    fun arm(ctx: Context, fresh: Boolean = false, why: String = "alarm") {
        val app = ctx.applicationContext
        val now = System.currentTimeMillis()
        val prefs = app.getSharedPreferences("cwx_bg", Context.MODE_PRIVATE)
        if (!fresh) {
            // A stamp counts as pending only if it falls within the next two minutes, so an old
            // stamp or one pushed far ahead by a clock change forces a re-arm.
            val pendingFire = prefs.getLong("alert_alarm_next_at", 0L).takeIf {
                it > now && it <= now + 2 * 60_000L
            }
            // The stamp alone is not enough: FLAG_NO_CREATE returns null once the intent is gone,
            // and then the alarm is armed again.
            if (pendingFire != null &&
                pending(app, PendingIntent.FLAG_NO_CREATE) != null) return
        }
        val at = now + 60_000L
        val pi = pending(app, PendingIntent.FLAG_UPDATE_CURRENT) ?: return
        val am = app.getSystemService(AlarmManager::class.java)!!
        // Before Android 12 exact alarms need no permission; if the permission check throws, it
        // counts as not permitted.
        val canExact = Build.VERSION.SDK_INT < Build.VERSION_CODES.S || runCatching {
            app.getSystemService(AlarmManager::class.java)!!.canScheduleExactAlarms()
        }.getOrDefault(false)
        runCatching {
            if (canExact) am.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, at, pi)
            else am.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, at, pi)
        }.onFailure {
            // If the chosen call throws, retry with the inexact alarm; a second failure is
            // swallowed.
            runCatching { am.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, at, pi) }
        }
        // Stamped after the attempt, even when scheduling failed.
        prefs.edit().putLong("alert_alarm_next_at", at).apply()
        val t = SimpleDateFormat("h:mm:ss a", Locale.US).format(Date(at))
        Log.i("CWX-T", "alerts alarm armed ($why) for $t, ${if (canExact) "exact" else "inexact"}")
    }

    /** Alerts turned off: break the chain, drop its stamp and clear the current alerts. */
    @JvmStatic
    fun cancel(ctx: Context) {
        val app = ctx.applicationContext
        // Cancel both the alarm and the intent, so later FLAG_NO_CREATE lookups return null and
        // arm() cannot skip on a dead intent.
        pending(app, PendingIntent.FLAG_NO_CREATE)?.let {
            runCatching { app.getSystemService(AlarmManager::class.java)!!.cancel(it) }
            it.cancel()
        }
        app.getSharedPreferences("cwx_bg", Context.MODE_PRIVATE)
            .edit().remove("alert_alarm_next_at").apply()
        runCatching {
            app.getSharedPreferences("cwx_current_alerts", Context.MODE_PRIVATE)
                .edit().clear().apply()
        }
    }

    /**
     * SupervisorJob keeps one failed check from cancelling the scope for later fires.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * One alarm fire: re-arm the chain, run the check within a 20 s budget, and always call
     * [done] at the end.
     */
    @JvmStatic
    fun onAlarm(ctx: Context, done: () -> Unit) {
        val app = ctx.applicationContext
        scope.launch {
            try {
                val store = SettingsStore(app)
                val s = store.settings.first()
                // Alerts are off, so the chain ends here and nothing is re-armed.
                if (!s.alertNotif) { cancel(app); return@launch }
                arm(app, fresh = true) // re-arm before the ≤20 s check starts
                withTimeout(20_000L) { check(app, s) }
            } catch (t: Exception) {
                Log.w("CWX-T", "alerts check failed (${t.javaClass.simpleName}: ${t.message})")
                // Keep the chain alive when the check fails.
                runCatching { arm(app, fresh = true) }
            } finally {
                // Runs on success, skip, timeout and failure alike.
                done()
            }
        }
    }

    /**
     * Request code 12 with this action names the one alarm; arm, cancel and the lookups must all
     * build it the same way.
     */
    private fun pending(ctx: Context, flags: Int): PendingIntent? =
        PendingIntent.getBroadcast(
            ctx, 12, Intent(ctx, AlarmReceiver::class.java).setAction("com.allalia.weather.ALERT_ALARM"),
            flags or PendingIntent.FLAG_IMMUTABLE,
        )

    /**
     * Publish the fetched alerts to the widgets, and redraw the rain surfaces when the feed's
     * alert set changed.
     */
    @JvmStatic
    fun shown(ctx: Context, alerts: List<NwsAlert>) {
        runCatching { Widgets.onAlerts(ctx, alerts.map { it.event to it.severity }) }
        // Guarded on its own so a widget failure still lets the feed update.
        runCatching {
            if (Feeds.replace(ctx, alerts)) RainSurfaces.redraw(ctx) {}
        }
    }

    /**
     * Fetch active alerts (land feed + SPC overlay) for the home location and notify anything
     * not yet shown through the claim ledger, then sync the alert topics.
     */
    suspend fun check(ctx: Context, s: Settings) {
        val now = System.currentTimeMillis()
        // Skip when a check ran within the last 40 s.
        val checkedAt = ctx.getSharedPreferences("cwx_bg", Context.MODE_PRIVATE)
            .getLong("alerts_checked_at", 0L)
        // now >= checkedAt ignores a stamp left in the future by a clock moved back. Example: a
        // check at 100 000 ms and now at 130 000 ms is 30 s apart, so this one is skipped.
        if (checkedAt > 0L && now >= checkedAt && now - checkedAt < 40_000L) return
        val fix = LastLocation.get(ctx)
        val fixLoc = fix?.let { it.lat to it.lon }
        val refreshed = LastLocation.refreshedAt(ctx)
        val loc = when {
            !s.useDeviceLocation -> s.fallbackPlace?.let { it.lat to it.lon }
            else -> fixLoc ?: refreshed
        }
        // Without a location there is only something to do when alerts cover all saved places.
        if (loc == null && (!s.alertsAllPlaces || s.savedPlaces.isEmpty())) return
        Http.init(ctx.cacheDir, ctx.filesDir)
        val alerts = loc?.let { (lat, lon) -> here(ctx, lat, lon) }.orEmpty()
        val newCount = Feeds.claimAndNotify(ctx, s, loc, alerts)
        // With no location the list is always empty, so the widgets and feed are left as they
        // were.
        if (loc != null) shown(ctx, alerts)
        AlertTopics.sync(ctx, s, loc)
        Log.i("CWX-T", "alerts check: ${alerts.size} active here, $newCount new")
    }

    /** Alerts covering one point: the land feed merged with the SPC watch overlay. */
    suspend fun here(ctx: Context, lat: Double, lon: Double): List<NwsAlert> {
        val land = Feeds.alerts(lat, lon)
        val spc = SpcWatchFeed.forPoint(ctx, lat, lon, null)
        return SpcWatch.merge(land, spc)
    }
}
