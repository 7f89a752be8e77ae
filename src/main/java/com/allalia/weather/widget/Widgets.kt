/*
 * Coordinates the app's home-screen widgets. It finds placed instances of each kind through
 * AppWidgetManager, asks the launcher to pin one, and builds the configuration intent. It also
 * keeps the stored WidgetData current. Weather, rename and alert updates save new WidgetData and
 * then call refresh. refresh returns early when no widget is placed, schedules a redraw at the
 * rain strip's next change, and then redraws every widget on a background scope.
 */
package com.allalia.weather.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey
import com.allalia.weather.bg.Background
import com.allalia.weather.bg.RainSurfaces
import com.allalia.weather.data.Settings
import com.allalia.weather.data.SettingsStore
import com.allalia.weather.data.Weather
import com.allalia.weather.data.WeatherRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

object Widgets {

    private const val TAG = "CWX-T"

    /**
     * Preferences key for a widget version number, written by WidgetsRefreshVersion.
     */
    val VERSION: Preferences.Key<Long> = longPreferencesKey("cwx_widget_version")

    @Volatile
    var app: Context? = null

    /**
     * Because of SupervisorJob, one failed launch does not cancel the others.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    val lock = Mutex()


    /**
     * Each placed widget id is paired with its kind; two NOW widgets and one RAIN widget give
     * three pairs.
     */
    fun placed(ctx: Context): List<Pair<Int, WidgetKind>> =
        WidgetKind.values().flatMap { ids(ctx, it).map { id -> id to it } }


    fun anyPlaced(ctx: Context): Boolean = placed(ctx).isNotEmpty()


    /**
     * Any failure yields an empty array, so that kind counts as not placed.
     */
    fun ids(ctx: Context, kind: WidgetKind): IntArray = runCatching {
        AppWidgetManager.getInstance(ctx)
            .getAppWidgetIds(ComponentName(ctx, receiverFor(kind)))
    }.getOrDefault(IntArray(0))

    fun receiverFor(kind: WidgetKind): Class<out CwxWidgetReceiver> = when (kind) {
        WidgetKind.NOW -> NowWidgetReceiver::class.java
        WidgetKind.HOURLY -> HourlyWidgetReceiver::class.java
        WidgetKind.CLOCK -> ClockWidgetReceiver::class.java
        WidgetKind.RAIN -> RainWidgetReceiver::class.java
    }


    /**
     * Returns false when there is no manager, pinning is unsupported, or the call throws.
     */
    fun requestPin(ctx: Context, kind: WidgetKind): Boolean {
        val m = ctx.getSystemService(AppWidgetManager::class.java) ?: return false
        if (!m.isRequestPinAppWidgetSupported) return false
        return runCatching {
            m.requestPinAppWidget(ComponentName(ctx, receiverFor(kind)), null, null)
        }.getOrDefault(false)
    }

    fun configureIntent(ctx: Context, appWidgetId: Int): Intent =
        Intent(ctx, WidgetConfigActivity::class.java).apply {
            putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
            putExtra("com.allalia.weather.widget.FROM_APP", true)
            // NEW_TASK is required when ctx is not an Activity.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }


    fun seed(ctx: Context, s: Settings) {
        // Existing data is never overwritten, and failures from the cache or the save are
        // swallowed.
        if (WidgetData.load(ctx) != null) return
        runCatching {
            WeatherRepository.cached(s)?.let {
                WidgetData.save(ctx, WidgetData.from(it, s))
                refresh(ctx)
            }
        }
    }


    fun resync(ctx: Context) {
        val appContext = ctx.applicationContext
        // The application context is used because this work outlives the caller; settings are read
        // once via first().
        scope.launch {
            runCatching {
                val s = SettingsStore(appContext).settings.first()
                seed(appContext, s)
                Background.sync(appContext, s, false, "widgets")
            }
        }
    }


    fun onWeather(w: Weather, s: Settings) {
        val ctx = app ?: return
        runCatching { WidgetData.save(ctx, WidgetData.from(w, s)) }
            .onFailure { Log.w(TAG, "widgets: save failed (${it.javaClass.simpleName})") }
        refresh(ctx)
    }


    fun onRename(name: String) {
        val ctx = app ?: return
        val cur = WidgetData.load(ctx) ?: return
        // An unchanged name skips both the save and the redraw.
        if (cur.place == name) return
        WidgetData.save(ctx, cur.copy(place = name))
        refresh(ctx)
    }

    fun onAlerts(ctx: Context, alerts: List<Pair<String, String?>>) {
        val cur = WidgetData.load(ctx) ?: return
        // Equal alert lists skip both the save and the redraw.
        if (cur.alerts == alerts) return
        WidgetData.save(ctx, cur.copy(alerts = alerts))
        refresh(ctx)
    }


    fun refresh(ctx: Context) {
        val appContext = ctx.applicationContext
        if (!anyPlaced(appContext)) return

        // schedule a redraw for the next change in the rain strip
        runCatching {
            WidgetData.load(appContext)?.let { data ->
                val frames = WidgetRadar.now(data)
                val stale = WidgetRadar.current(appContext, data)
                data.rainStrip(frames, stale)
                    ?.nextChange
                    ?.let { RainSurfaces.scheduleRedraw(appContext, it, data.zone) }
            }
        }
        scope.launch {
            refreshAll(appContext)
        }
    }
}
