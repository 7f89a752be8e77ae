package com.allalia.weather.bg

import alarm.RefreshAlarm
import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.allalia.weather.data.Settings
import com.allalia.weather.data.SettingsStore
import com.allalia.weather.data.WeatherRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Keeps the CWX "ongoing" notification on screen, and puts it back when
 * people swipe it away. The restored notification is built from the last
 * snapshot CWX stored or from the cached forecast; when neither exists a
 * refresh is requested instead.
 */
object OngoingKeeper {
    /** SharedPreferences file that backs the last-snapshot cache. */
    private const val PREFS = "cwx_ongoing"
    private const val KEY_LAST = "last_snapshot"

    // Background scope for restores started from the dismiss receiver.
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Bring back the ongoing notification if it's off screen. Does nothing
     * unless the setting is on or when the notification is already showing.
     */
    fun ensure(ctx: Context, s: Settings, trigger: String) {
        if (!s.ongoingNotif) return
        // ensure skips a visible notification, whereas repostNow always posts again.
        if (isShowing(ctx)) return              // already up — nothing to do
        repostNow(ctx, s, trigger)
    }

    /**
     * Notification was actually dismissed. Post the restore in the
     * background and call [done] once it has finished.
     */
    fun onDismissed(ctx: Context, done: () -> Unit) {
        // The coroutine outlives this call, so it holds only the application context.
        val app = ctx.applicationContext
        scope.launch {
            try {
                val s = SettingsStore(app).settings.first()
                repostNow(app, s, trigger = "swiped")
            } catch (t: Throwable) {
                Log.w("CWX-Keep", "put back failed (${t.javaClass.simpleName}: ${t.message})")
            } finally {
                // done runs on every path, including failure and cancellation.
                done()
            }
        }
    }

    /**
     * Post the ongoing notification from the cached forecast or the last
     * stored snapshot; ask for a refresh when there is neither.
     *
     * @return true if the ongoing notification appears to be visible afterwards
     */
    fun repostNow(ctx: Context, s: Settings, trigger: String): Boolean {
        val appCtx = ctx.applicationContext ?: ctx
        // Below Android 13 there is no runtime notification permission, so only the app-wide
        // enabled switch is checked.
        if (!s.ongoingNotif ||
            (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                ContextCompat.checkSelfPermission(appCtx, Manifest.permission.POST_NOTIFICATIONS) !=
                PackageManager.PERMISSION_GRANTED) ||
            !NotificationManagerCompat.from(appCtx).areNotificationsEnabled()
        ) {
            Log.i("CWX-Keep", "$trigger: not putting it back (CWX switch or Android notifications off)")
            return false
        }
        val nm = appCtx.getSystemService(NotificationManager::class.java)
        if (nm == null) {
            Log.i("CWX-Keep", "$trigger: not putting it back (CWX switch or Android notifications off)")
            return false
        }
        // When the channel doesn't exist yet, these checks are skipped and the repost goes ahead.
        nm.getNotificationChannel("cwx_ongoing")?.let { ch ->
            if (ch.importance == NotificationManager.IMPORTANCE_NONE) {
                Log.i("CWX-Keep", "$trigger: not putting it back (CWX switch or Android notifications off)")
                return false
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val g = ch.group
                // If the group lookup throws, the group counts as not blocked and the repost
                // continues.
                if (g != null && runCatching { nm.getNotificationChannelGroup(g)?.isBlocked == true }.getOrDefault(false)) {
                    Log.i("CWX-Keep", "$trigger: not putting it back (CWX switch or Android notifications off)")
                    return false
                }
            }
        }

        // A corrupt or incomplete stored snapshot, such as a missing required key, makes fromJson
        // throw; runCatching turns that into "no last snapshot" instead of a crash.
        val last = runCatching {
            appCtx.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                .getString(KEY_LAST, null)?.let { fromJson(JSONObject(it)) }
        }.getOrNull()
        // Use the cached forecast only when it is for the same place as
        // [last] and isn't older than it. Otherwise fall back to [last],
        // then to the cached forecast.
        val cached = runCatching { WeatherRepository.cached(s) }.getOrNull()
        val fromCache = cached?.let { runCatching { Snapshot.from(it, s) }.getOrNull() }
        val shown = when {
            fromCache != null && last != null &&
                fromCache.place == last.place && fromCache.updatedAt >= last.updatedAt -> fromCache
            last != null -> last
            fromCache != null -> fromCache
            else -> null
        }
        if (shown == null) {
            Log.i("CWX-Keep", "$trigger: nothing cached, asking for a refresh")
            // Nothing is posted on this path, so it returns false even if the refresh request
            // succeeds. A failing request is swallowed.
            runCatching { RefreshAlarm.runNow(appCtx, "keep-$trigger") }
            return false
        }
        Notifs.ongoing(appCtx, shown, true)
        // The result reflects what is actually active after posting, not just that a post was
        // attempted.
        val visible = isShowing(appCtx)
        Log.i(
            "CWX-Keep",
            "$trigger: put back (${if (shown === fromCache) "cached forecast" else "last reading"}), showing=$visible"
        )
        return visible
    }

    /** Is the ongoing notification (id 1001) up right now? */
    fun isShowing(ctx: Context): Boolean {
        val nm = ctx.getSystemService(NotificationManager::class.java) ?: return false
        return runCatching {
            // Only id 1001 counts as the ongoing notification. A failing query reads as not
            // showing.
            nm.activeNotifications.any { it.id == 1001 }
        }.getOrDefault(false)
    }

    // ── Last-snapshot cache ─────────────────────────────────────────────────
    //
    // Stored as JSON in SharedPreferences. Missing optional values are
    // written as JSON null; a missing lat/lon reads back as NaN.

    internal fun fromJson(o: JSONObject): Snapshot {
        // isNull is true both for an absent key and for JSON null, so either reads back as null.
        fun d(o: JSONObject, key: String): Double? = if (o.isNull(key)) null else o.getDouble(key)
        return Snapshot(
            place = o.getString("place"),
            temp = o.getDouble("temp"),
            feelsLike = o.getDouble("feelsLike"),
            code = o.getInt("code"),
            isDay = o.getBoolean("isDay"),
            humidity = o.getInt("humidity"),
            windSpeed = o.getDouble("windSpeed"),
            windDir = o.getInt("windDir"),
            gusts = o.getDouble("gusts"),
            high = d(o, "high"),
            low = d(o, "low"),
            dewPoint = d(o, "dewPoint"),
            tempSymbol = o.getString("tempSymbol"),
            windLabel = o.getString("windLabel"),
            updatedAt = o.getLong("updatedAt"),
            rainLine = if (o.isNull("rainLine")) null else o.getString("rainLine"),
            lat = d(o, "lat") ?: Double.NaN,
            lon = d(o, "lon") ?: Double.NaN,
            zone = if (o.isNull("zone")) null else o.getString("zone"),
            inches = o.optBoolean("inches"),
            stationWetAtMs = if (o.isNull("stationWetAtMs")) null else o.getLong("stationWetAtMs")
        )
    }

    /** Serialise a [Snapshot] to JSON. Inverse of [fromJson]. */
    internal fun toJson(s: Snapshot): JSONObject = JSONObject()
        .put("place", s.place)
        .put("temp", s.temp)
        .put("feelsLike", s.feelsLike)
        .put("code", s.code)
        .put("isDay", s.isDay)
        .put("humidity", s.humidity)
        .put("windSpeed", s.windSpeed)
        .put("windDir", s.windDir)
        .put("gusts", s.gusts)
        .put("high", s.high ?: JSONObject.NULL)
        .put("low", s.low ?: JSONObject.NULL)
        .put("dewPoint", s.dewPoint ?: JSONObject.NULL)
        .put("tempSymbol", s.tempSymbol)
        .put("windLabel", s.windLabel)
        .put("updatedAt", s.updatedAt)
        .put("rainLine", s.rainLine ?: JSONObject.NULL)
        .put("lat", if (s.lat.isNaN()) JSONObject.NULL else s.lat)
        .put("lon", if (s.lon.isNaN()) JSONObject.NULL else s.lon)
        .put("zone", s.zone ?: JSONObject.NULL)
        .put("inches", s.inches)
        .put("stationWetAtMs", s.stationWetAtMs ?: JSONObject.NULL)
}
