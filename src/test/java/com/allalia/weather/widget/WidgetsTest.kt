package com.allalia.weather.widget

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import androidx.activity.ComponentActivity
import java.time.Duration
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.allalia.weather.data.Geo
import com.allalia.weather.data.Http
import com.allalia.weather.data.Place
import com.allalia.weather.data.Settings
import com.allalia.weather.data.forecastBody
import com.allalia.weather.data.serve
import host.Screen
import host.Session
import java.io.File
import java.time.LocalDateTime
import java.time.ZoneOffset
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import java.util.concurrent.CountDownLatch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WidgetsTest {
    @get:Rule val tmp = TemporaryFolder()
    private val app = RuntimeEnvironment.getApplication()
    private val awm = AppWidgetManager.getInstance(app)

    /** The widgets' redraws run on their own scope: each ends before the test's Android goes away. */
    @After fun redrawsDone() {
        val scope = Widgets::class.java.getDeclaredField("scope").apply { isAccessible = true }.get(Widgets) as kotlinx.coroutines.CoroutineScope
        val until = System.currentTimeMillis() + 20_000
        while (scope.coroutineContext[kotlinx.coroutines.Job]!!.children.any { it.isActive } && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** The launcher places widget [id] of [receiver]: enabled for the first one, then an update. */
    private fun place(id: Int, receiver: Class<*>) {
        val provider = ComponentName(app, receiver)
        shadowOf(awm).bindAppWidgetId(id, provider)
        app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED).setComponent(provider))
        app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(provider).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(id)))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun texts(v: View?): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The texts of widget [id] once they contain all of [want] (the redraw runs in the background). */
    private fun shown(id: Int, vararg want: String): List<String> {
        val until = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            val t = texts(shadowOf(awm).getViewFor(id))
            if (want.all { w -> t.any { it.contains(w) } } || System.currentTimeMillis() > until) return t
            Thread.sleep(20)
        }
    }

    @Test fun placedNowWidgetShowsTheCachedForecast() {
        Http.init(app.cacheDir, app.filesDir)
        val start = LocalDateTime.now(ZoneOffset.UTC).withMinute(0).withSecond(0).withNano(0)
        Geo.save(app.cacheDir, Place("Monsey", "NY", 41.11, -74.07, false), Settings(), System.currentTimeMillis(), forecastBody(start, List(8) { 0.0 }, tempC = 21.5), null, null)
        place(1, NowWidgetReceiver::class.java)
        val t = shown(1, "22°", "Monsey")
        assertTrue(t.toString(), t.any { it.startsWith("22°") } && t.any { it.contains("Monsey") })
    }

    @Test fun hourlyWidgetShowsTheNextHours() {
        WidgetData.save(app, WidgetPreviewData.sample())
        place(2, HourlyWidgetReceiver::class.java)
        val t = shown(2)
        // The top row (temperature, condition, place), then the hour columns from "Now".
        assertTrue(t.toString(), t.containsAll(listOf("64°", "Partly cloudy", "Midtown", "Now", "63°")))
    }

    @Test fun clockWidgetShowsTimeDateAndWeather() {
        WidgetData.save(app, WidgetPreviewData.sample())
        place(3, ClockWidgetReceiver::class.java)
        val t = shown(3)
        assertTrue(t.toString(), t.any { Regex("""\d{1,2}:\d\d""").matches(it) } && "64°" in t)
    }

    @Test fun rainWidgetShowsTheComingRain() {
        WidgetData.save(app, WidgetPreviewData.sample(rainInMinutes = true))
        place(4, RainWidgetReceiver::class.java)
        val t = shown(4)
        assertTrue(t.toString(), t.first().startsWith("Rain") && t.takeLast(5) == listOf("Now", "30m", "1h", "1½h", "2h"))
    }

    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    @Test fun refreshTapQueuesTheWeatherRefresh() {
        // The refresh runs against the local services.
        val server = serve(tmp.newFolder())
        WidgetData.save(app, WidgetPreviewData.sample())
        place(5, NowWidgetReceiver::class.java)
        // Work runs one item at a time: Hold keeps the worker thread until the spin is checked, as the
        // tap's refresh (no stored place here) would otherwise finish at once and stop the spin.
        val work = WorkManager.getInstance(app)
        Hold.gate = CountDownLatch(1)
        work.enqueueUniqueWork("hold", ExistingWorkPolicy.REPLACE, OneTimeWorkRequestBuilder<Hold>().build())
        val glyph = views(shadowOf(awm).getViewFor(5)).first { it.contentDescription == "Refresh weather" }
        (glyph.parent as View).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(WidgetRefresh.isRefreshing(app))
        assertNotNull(work.stateOf("cwx-refresh-widget-tap"))
        Hold.gate.countDown()
        work.awaitIdle { shadowOf(Looper.getMainLooper()).idle() }
        // The refresh ran and let the glyph go.
        assertFalse(WidgetRefresh.isRefreshing(app))
        server.stop()
    }

    class Hold(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
        override suspend fun doWork(): Result { gate.await(); return Result.success() }
        companion object { lateinit var gate: CountDownLatch }
    }

    // A phone as tall as the device host's, so the presets show without scrolling.
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    @Test fun configureScreenSavesTheConfigTheWidgetDrawsWith() {
        WidgetData.save(app, WidgetPreviewData.sample())
        val provider = ComponentName(app, ClockWidgetReceiver::class.java)
        shadowOf(awm).addInstalledProvider(AppWidgetProviderInfo().apply { this.provider = provider })
        shadowOf(awm).bindAppWidgetId(6, provider)
        val person = Session(File("unused"))
        val controller = Robolectric.buildActivity(WidgetConfigActivity::class.java, Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 6)).setup()
        person.stack += controller
        person.inFront = true
        val screen = Screen(person)
        settle(controller.get())
        // A background preset and a row of the fuller list: dark text.
        screen.tap(screen.find(listOf("text", "Ocean")))
        settle(controller.get())
        screen.tap(screen.find(listOf("text", "Dark")))
        settle(controller.get())
        screen.tap(screen.find(listOf("text", "Add widget")))
        assertEquals(Activity.RESULT_OK, shadowOf(controller.get()).resultCode)
        val ocean = 0xFF134B8A.toInt()
        assertEquals(WidgetConfig(bg = Bg.COLOR, color = ocean, text = TextMode.DARK), WidgetConfigStore(app).get(6, WidgetKind.CLOCK))
        // The redraw that saving starts paints the widget in the chosen colour.
        shown(6, "64°")
        assertEquals(ocean, (shadowOf(awm).getViewFor(6).background as ColorDrawable).color)
    }

    /** A few frames of the activity's screen, with the main looper's work in between. */
    private fun settle(activity: ComponentActivity) {
        repeat(10) {
            activity.composeScene!!.render(SystemClock.uptimeMillis() * 1_000_000L)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        }
    }
}
