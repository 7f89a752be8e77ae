package alarm

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.allalia.weather.bg.Background
import com.allalia.weather.bg.WeatherWorker

/**
 * The background refresh tick: an alarm every 15 minutes (exact while idle when permitted) that
 * keeps refreshes coming when the periodic work is deferred. Each tick re-arms the next one
 * ([Background.onAlarm]).
 */
object RefreshAlarm {
    private const val EVERY_MS = 15 * 60_000L
    private const val ACTION = "com.allalia.weather.REFRESH_ALARM"

    /** Arms the next tick. Unless [replace], a tick already pending within the next 15 minutes
     *  is kept. */
    @JvmStatic
    fun arm(ctx: Context, replace: Boolean, why: String) {
        val app = ctx.applicationContext
        val now = System.currentTimeMillis()
        val prefs = app.getSharedPreferences("cwx_bg", Context.MODE_PRIVATE)
        if (!replace) {
            val next = prefs.getLong("refresh_alarm_next_at", 0L)
            if (next > now && next <= now + EVERY_MS && pending(app, PendingIntent.FLAG_NO_CREATE) != null) return
        }
        val at = now + EVERY_MS
        val pi = pending(app, PendingIntent.FLAG_UPDATE_CURRENT) ?: return
        val am = app.getSystemService(AlarmManager::class.java) ?: return
        val exact = Build.VERSION.SDK_INT < Build.VERSION_CODES.S || runCatching { am.canScheduleExactAlarms() }.getOrDefault(false)
        runCatching {
            if (exact) am.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, at, pi)
            else am.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, at, pi)
        }.onFailure { runCatching { am.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, at, pi) } }
        prefs.edit().putLong("refresh_alarm_next_at", at).apply()
        Log.i("CWX-T", "refresh alarm armed ($why), ${if (exact) "exact" else "inexact"}")
    }

    /** Stops the tick chain. */
    @JvmStatic
    fun cancel(ctx: Context) {
        val app = ctx.applicationContext
        pending(app, PendingIntent.FLAG_NO_CREATE)?.let {
            runCatching { app.getSystemService(AlarmManager::class.java)?.cancel(it) }
            it.cancel()
        }
        app.getSharedPreferences("cwx_bg", Context.MODE_PRIVATE).edit().remove("refresh_alarm_next_at").apply()
    }

    /** A refresh right away (unique work "cwx-refresh-now", as [Background.refreshNow]); one already
     *  waiting or running serves, so a refresh that asks for one (the ongoing keeper with nothing
     *  cached) does not cancel itself. */
    @JvmStatic
    fun runNow(ctx: Context, reason: String) {
        val req = OneTimeWorkRequestBuilder<WeatherWorker>()
            .setConstraints(Constraints(requiredNetworkType = NetworkType.CONNECTED))
            .setInputData(workDataOf(WeatherWorker.K_TRIGGER to reason)).build()
        WorkManager.getInstance(ctx.applicationContext)
            .enqueueUniqueWork("cwx-refresh-now", ExistingWorkPolicy.KEEP, req)
    }

    private fun pending(ctx: Context, flags: Int): PendingIntent? = PendingIntent.getBroadcast(
        ctx, 11, Intent(ctx, RefreshAlarmReceiver::class.java).setAction(ACTION), flags or PendingIntent.FLAG_IMMUTABLE,
    )
}
