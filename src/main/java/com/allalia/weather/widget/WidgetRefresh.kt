package com.allalia.weather.widget

import android.content.Context
import android.util.Log
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.allalia.weather.bg.WeatherWorker

/**
 * The widget's on-demand refresh. A tap on the refresh glyph enqueues one
 * [WeatherWorker] run with a `trigger` input, and the glyph spins until [finish]
 * is called or the spin watchdog ([SPIN_MAX_MS]) expires.
 *
 * Taps are rate limited to one per [MIN_INTERVAL_MS]. A refused tap writes no spin
 * state, so the glyph never spins for work that isn't enqueued. Repeated taps share
 * one unique work name with `ExistingWorkPolicy.REPLACE`.
 */
internal object WidgetRefresh {
  private const val PREFS = "cwx_widget_refresh"
  private const val K_LAST_TAP = "last_tap_at"
  private const val K_STARTED = "started_at"
  private const val WORK = "cwx-refresh-widget-tap"
  private const val TAG = "CWX-T"

  /**
   * Taps closer together than this are refused before any spin state is written,
   * so a refusal can never leave the glyph spinning.
   */
  const val MIN_INTERVAL_MS = 30_000L

  /**
   * Spin watchdog: if [finish] is never called, the glyph stops spinning once the
   * refresh is this old.
   */
  const val SPIN_MAX_MS = 45_000L

  /** Tap-rate-limit decision; injectable clock. */
  fun allowed(lastTapMs: Long, now: Long): Boolean =
    lastTapMs <= 0L || now < lastTapMs || now - lastTapMs >= MIN_INTERVAL_MS

  /** True while a widget-sourced refresh is in flight. Self-clears past the watchdog age. */
  fun isRefreshing(context: Context, now: Long = System.currentTimeMillis()): Boolean =
    runCatching { spinning(prefs(context).getLong(K_STARTED, 0L), now) }.getOrDefault(false)

  /** Spin decision for a refresh started at [startedAt]; injectable clock. */
  fun spinning(startedAt: Long, now: Long): Boolean =
    startedAt > 0L && now >= startedAt && now - startedAt < SPIN_MAX_MS

  /**
   * Serializes reading, checking and writing the tap time, so two taps racing in this process
   * can't both pass the rate limit.
   */
  @Synchronized
  fun tap(context: Context, now: Long = System.currentTimeMillis()): Boolean {
    val p = prefs(context)
    // A tap is allowed when there was no earlier tap (0), when the clock went back before the last
    // tap, or 30 s later. After a tap at 100_000, taps are refused until now reaches 130_000.
    if (!allowed(p.getLong(K_LAST_TAP, 0L), now)) {
      // Refused: no spin state, no work.
      Log.i(TAG, "widgets: refresh tap ignored (rate limit)")
      return false
    }
    // Mark before enqueue so the spin is visible on the very next redraw.
    p.edit().putLong(K_LAST_TAP, now).putLong(K_STARTED, now).commit()
    Widgets.refresh(context)

    // If the expedited quota is used up, the work runs as ordinary work rather than failing to
    // enqueue.
    val request = OneTimeWorkRequestBuilder<WeatherWorker>()
      .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
      .setInputData(workDataOf("trigger" to "widget-tap"))
      .build()
    runCatching {
      // REPLACE cancels an earlier tap's work that is still pending or running under this name.
      WorkManager.getInstance(context.applicationContext).enqueueUniqueWork(WORK, ExistingWorkPolicy.REPLACE, request)
    }.exceptionOrNull()?.let {
      Log.w(TAG, "widgets: refresh enqueue failed (" + it.javaClass.simpleName + ")")
      // Nothing will run, so stop the spin right away.
      finish(context)
    }
    Log.i(TAG, "widgets: refresh tapped")
    return true
  }

  /** Spin off and redraw the widgets. */
  fun finish(context: Context) {
    // apply() updates the in-memory prefs at once, so the redraw below already sees the spin off.
    prefs(context).edit().remove(K_STARTED).apply()
    Widgets.refresh(context)
  }

  private fun prefs(context: Context) =
    context.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
}
