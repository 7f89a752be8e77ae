// Stands in for: the phone and the person holding it. Runs the app under Robolectric (SDK 35): starts
// the local web services (server.WxServer), sets the device clock, launches the launcher activity of
// the manifest, then follows a step script (tap, type, swipe, back, wait, advance time, broadcasts,
// pushes, widgets, notifications; see stubs/host/README.md) and after each step writes
// target/device/NN-<step>.png (the Compose screen) and NN-<step>.txt (Dump: screen texts,
// switches, notifications, widgets, alarms); at the end target/device/logcat.txt. It also stands in
// for Android's own handler of uncaught exceptions (the one the app's crash reporter hands on to):
// the crash is logged, the step's files and logcat.txt are written, and the process ends (exit 10).
// Start: `mvn -B -q process-test-classes exec:exec [-Dhost.steps=FILE]` (pom.xml runs main below).
// Options (-Dhost.opts="-Dhost.x=..."): host.activity (a class to launch instead of the manifest's
// launcher), host.qualifiers (Robolectric device qualifiers, e.g. "+land" or "w360dp-h640dp-xxhdpi"),
// host.scenario (server scenario folder), host.now (start time, ISO or epoch ms; default
// the real time), host.tz (default America/New_York), host.out (default target/device), host.pin
// (false: a launcher that refuses the app's widget pin requests).
package host

import android.app.Activity
import android.app.AlarmManager
import android.app.Application
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import androidx.work.WorkManager
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.junit.runners.model.FrameworkMethod
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.internal.bytecode.Sandbox
import org.robolectric.shadows.ShadowLog
import server.WxServer
import java.io.File
import java.lang.reflect.Method
import java.time.Duration
import java.time.Instant
import java.util.TimeZone
import kotlin.system.exitProcess

@RunWith(DeviceRunner::class)
// The app's own classes are instrumented so that their System.currentTimeMillis() reads the device
// clock (java.time's now() still reads the real clock). A phone of 411 x 891 dp at 2 px per dp, whose
// WebViews report their page loads (HostWebView) and whose home screen takes the app's widget pins and
// deletions (Home.kt).
@Config(
    sdk = [35], instrumentedPackages = ["com.allalia.weather", "alarm", "app"], qualifiers = "w411dp-h891dp-xhdpi",
    shadows = [HostWebView::class, HomeWidgets::class, HomeWidgetHost::class],
)
class Device {
    /** The single "test": one run of the script, inside Robolectric's sandbox. */
    @Test
    fun run() {
        Session(File(System.getProperty("host.steps") ?: "stubs/host/first-run.steps")).run()
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            System.setProperty("host.steps", args.firstOrNull() ?: "stubs/host/first-run.steps")
            // Read outside the sandbox, where System.currentTimeMillis is the real clock.
            if (System.getProperty("host.now").isNullOrBlank()) System.setProperty("host.now", System.currentTimeMillis().toString())
            val result = JUnitCore().run(Device::class.java)
            result.failures.forEach { System.err.println(it.trace) }
            println(if (result.wasSuccessful()) "device: done" else "device: failed")
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}

/** Robolectric's runner, which sets the device clock before the Application is created. */
class DeviceRunner(type: Class<*>) : RobolectricTestRunner(type) {
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        sandbox.bootstrappedClass<Any>(Session::class.java).getMethod("setClock").invoke(null)
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }
}

/** One run: the app's process, its screens (a stack of activities) and the clocks. */
class Session(private val script: File) {
    val app: Application = RuntimeEnvironment.getApplication()
    val looper = shadowOf(Looper.getMainLooper())
    val out = File(System.getProperty("host.out") ?: "target/device")
    val stack = ArrayList<ActivityController<out Activity>>()
    var inFront = false
    val outside = ArrayList<String>()
    val services = ArrayList<String>()
    val placedWidgets = LinkedHashMap<Int, android.content.ComponentName>()
    var widgetIds = 0
    /** The app's pin requests that the launcher has taken, to place after the step (with the app's callback). */
    val pins = ArrayList<Pair<android.content.ComponentName, android.app.PendingIntent?>>()
    /** A widget's configure activity that the launcher started, the widget's id, and whether the app was in front before. */
    private var configuring: Triple<Activity, Int, Boolean>? = null
    lateinit var server: WxServer
    private val work by lazy { WorkManager.getInstance(app) }
    private val screen = Screen(this)
    private val dump = Dump(this)
    private val hostThread = Thread.currentThread()
    private var stepNo = 0
    private var stepName = "launch"

    /** An uncaught exception that ended the app's process, for the host's thread to record. */
    @Volatile private var crash: Throwable? = null

    class Crashed(cause: Throwable) : RuntimeException("the app crashed and its process ended: $cause", cause)

    fun now(): Long = SystemClock.uptimeMillis() // the paused clock: currentTimeMillis == uptime

    fun run() {
        require(script.isFile) { "no step script at $script" }
        out.deleteRecursively()
        out.mkdirs()
        System.getProperty("host.qualifiers")?.let(RuntimeEnvironment::setQualifiers)
        online()
        server = WxServer.start(System.getProperty("host.scenario")?.let(::File) ?: WxServer.defaultScenario())
        server.fixedNow = now()
        System.setProperty("cwx.server", server.url)
        current = this
        try {
            // Step 00 is the person tapping the app's icon; the script's steps follow.
            val lines = listOf(0 to "launch") + script.readLines().withIndex()
                .map { (i, raw) -> i + 1 to raw.trim() }.filter { it.second.isNotEmpty() && !it.second.startsWith("#") }
            for ((n, numbered) in lines.withIndex()) {
                val (lineNo, line) = numbered
                val words = tokens(line)
                stepNo = n
                stepName = if (words[0] == "screenshot" && words.size > 1) words[1] else line
                val failure = runCatching { step(words) }.exceptionOrNull()
                record(n, stepName, failure)
                if (failure is Crashed) ended()
                if (failure != null) throw AssertionError("${script.name}:$lineNo `$line`: ${failure.message}", failure)
            }
        } finally {
            server.stop()
            logcat()
        }
    }

    private fun logcat() = File(out, "logcat.txt").printWriter().use { w ->
        for (item in ShadowLog.getLogs()) {
            w.println("${item.timeString ?: ""} ${"??VDIWEA"[item.type]}/${item.tag}: ${item.msg}".trim())
            item.throwable?.printStackTrace(w)
        }
    }

    /** The app's process is gone: after the step's files, logcat.txt is written and the run ends as the process did (exit 10). */
    private fun ended(): Nothing {
        server.stop()
        logcat()
        println("device: the app's process ended (exit 10)")
        exitProcess(10)
    }

    /**
     * Android's handler of an uncaught exception on [thread]: logs it; the host's thread records the
     * step at its next tick and ends the process. Should that thread not come within 10 s, the
     * crashing thread writes what it can itself.
     */
    fun fatal(thread: Thread, e: Throwable) {
        Log.e("AndroidRuntime", "FATAL EXCEPTION: ${thread.name}", e)
        crash = e
        if (thread !== hostThread) Thread.sleep(10_000)
        synchronized(this) {
            runCatching { record(stepNo, stepName, Crashed(e), shot = thread === hostThread) }
                .onFailure { File(out, "%02d-crash.txt".format(stepNo)).writeText("step: $stepName\n\nCRASHED: ${e.stackTraceToString()}") }
            ended()
        }
    }

    /** The phone is on a network with internet access (what the app asks ConnectivityManager). */
    private fun online() {
        val cm = app.getSystemService(android.net.ConnectivityManager::class.java)!!
        val caps = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    private fun record(n: Int, name: String, failure: Throwable?, shot: Boolean = true) {
        val base = "%02d-%s".format(n, name.replace(Regex("[^A-Za-z0-9._=-]+"), "-").trim('-').take(48))
        val png = if (shot) screen.png() else null
        if (png != null) File(out, "$base.png").writeBytes(png)
        val text = dump.text(name) + when (failure) {
            null -> ""
            is Crashed -> "\nCRASHED (the app's process ended): ${failure.cause!!.stackTraceToString()}"
            else -> "\nFAILED: $failure\n"
        }
        File(out, "$base.txt").writeText(text)
        println("device: $base${if (failure != null) "  FAILED: ${failure.message}" else ""}")
    }

    private fun step(w: List<String>) {
        val rest = w.drop(1)
        when (w[0]) {
            "tap" -> if (rest[0] in setOf("switch", "checkbox", "radio")) screen.tapToggle(rest.drop(1)) else screen.tap(screen.find(rest))
            "scroll" -> screen.scrollTo(rest.drop(if (rest.firstOrNull() == "to") 1 else 0))
            "type" -> screen.type(rest)
            "enter" -> screen.enter()
            "swipe" -> screen.swipe(rest[0], if (rest.size > 1) screen.find(rest.drop(1)) else null)
            "back" -> if (!screen.back()) top().onBackPressed()
            "home" -> {
                if (inFront) stack.lastOrNull()?.userLeaving()?.pause()?.stop()
                inFront = false
            }
            "launch" -> launch()
            "wait" -> if (rest[0] == "text" || rest[0] == "tag") screen.waitFor(rest) else passTime(duration(rest[0]), real = true)
            "advance" -> passTime(duration(rest[0]), real = false)
            "broadcast" -> Outside.broadcast(this, rest[0], pairs(rest.drop(1)))
            "push" -> Outside.push(this, pairs(rest))
            "widget" -> Outside.placeWidget(this, rest[0])
            "widget-tap" -> Outside.tapWidget(this, rest)
            "notification" -> Outside.openNotification(this, rest)
            "dismiss" -> Outside.dismissNotification(this, rest)
            "grant" -> overlay { shadowOf(app).grantPermissions(*rest.map { if ('.' in it) it else "android.permission.$it" }.toTypedArray()) }
            "location" -> Outside.location(this, rest[0].toDouble(), rest[1].toDouble())
            "screenshot" -> {}
            else -> error("unknown step ${w[0]}")
        }
        settle()
    }

    fun top(): Activity = stack.lastOrNull()?.takeIf { inFront }?.get() ?: error("the app is not on screen")

    /** A system window (the permission dialog) comes over the app while [answer] runs: the top activity pauses, then resumes. */
    private fun overlay(answer: () -> Unit) {
        val top = stack.lastOrNull()?.takeIf { inFront }
        top?.pause()
        answer()
        looper.idle()
        top?.resume()
    }

    /** The person taps the app's icon: brings the app back, or starts the launcher activity. */
    private fun launch() {
        val below = stack.lastOrNull()
        if (below != null) {
            if (!inFront) below.restart().resume()
            inFront = true
        } else {
            val name = System.getProperty("host.activity")?.takeIf { it.isNotBlank() } ?: launcherActivity()
            open(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClassName(app, name))
        }
    }

    private fun launcherActivity(): String {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        return app.packageManager.queryIntentActivities(intent, 0).firstOrNull()?.activityInfo?.name
            ?: error("no MAIN/LAUNCHER activity in the manifest (or set -Dhost.activity)")
    }

    /** Starts an activity of the app on top of the stack, or hands a single-top intent to the top one. */
    fun open(intent: Intent) {
        // Android resolves an intent that has a selector by the selector (Robolectric by the intent itself).
        val info: ActivityInfo? = app.packageManager.resolveActivity(intent.selector ?: intent, 0)?.activityInfo
        val name = info?.takeIf { it.packageName == app.packageName }?.name
            ?: intent.component?.takeIf { it.packageName == app.packageName }?.className
        if (intent.action == PackageManager.ACTION_REQUEST_PERMISSIONS) return overlay {} // the permission dialog: see Dump
        if (name == null) {
            outside += intent.toUri(0)
            return
        }
        val top = stack.lastOrNull()
        val singleTop = intent.flags and (Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0 ||
            info?.launchMode in setOf(ActivityInfo.LAUNCH_SINGLE_TOP, ActivityInfo.LAUNCH_SINGLE_TASK)
        if (top != null && top.get().javaClass.name == name && singleTop) {
            if (inFront) top.pause()
            top.newIntent(intent)
            if (!inFront) top.restart()
            top.resume()
        } else {
            if (inFront) top?.pause()?.stop()
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(name, true, app.classLoader) as Class<out Activity>
            stack += Robolectric.buildActivity(type, intent).setup()
        }
        inFront = true
    }

    /** The launcher starts a widget's configure activity for its result (see [follow]). */
    fun configure(intent: Intent, widgetId: Int) {
        val wasInFront = inFront
        open(intent)
        configuring = Triple(stack.last().get(), widgetId, wasInFront)
    }

    /**
     * Follows what the app did: activities it started or finished, services it started, widgets it asked
     * the launcher to pin (its confirmation window comes over the app, which pauses and resumes).
     */
    private fun follow() {
        while (pins.isNotEmpty()) {
            val (provider, callback) = pins.removeAt(0)
            overlay {
                val id = Outside.addWidget(this, provider)
                callback?.send(app, 0, Intent().putExtra(android.appwidget.AppWidgetManager.EXTRA_APPWIDGET_ID, id))
            }
        }
        while (true) open(shadowOf(app).nextStartedActivity ?: break)
        while (true) {
            val intent = shadowOf(app).nextStartedService ?: break
            val name = app.packageManager.resolveService(intent, 0)?.serviceInfo?.name ?: intent.component?.className
            if (name == null) { outside += intent.toUri(0); continue }
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(name, true, app.classLoader) as Class<out android.app.Service>
            Robolectric.buildService(type, intent).create().startCommand(0, services.size + 1)
            services += name
        }
        while (stack.isNotEmpty() && stack.last().get().isFinishing) {
            val gone = stack.removeAt(stack.size - 1)
            if (inFront) gone.pause()
            gone.stop().destroy()
            // A configure activity's answer: the launcher keeps the widget on RESULT_OK, else deletes it,
            // and shows again what was in front before.
            configuring?.takeIf { it.first === gone.get() }?.let { (activity, id, wasInFront) ->
                configuring = null
                if (shadowOf(activity).resultCode != Activity.RESULT_OK) Outside.removeWidget(this, id)
                inFront = wasInFront
            }
            if (inFront) stack.lastOrNull()?.restart()?.resume()
            if (stack.isEmpty()) inFront = false
        }
    }

    /** One step of device time: the looper, due alarms, the server's clock and WorkManager move together. */
    fun tick(ms: Long) {
        crash?.let { throw Crashed(it) }
        looper.idleFor(Duration.ofMillis(ms))
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        for (i in 0 until 100) {
            val due = alarms.scheduledAlarms.filter { it.triggerAtMs <= now() }.minByOrNull { it.triggerAtMs } ?: break
            alarms.fireAlarm(due)
            looper.idle()
        }
        server.fixedNow = now()
        work.advanceBy(ms) { looper.idle() }
        follow()
    }

    /** Lets the screen settle as a person looks at it: up to a second of frames. */
    fun settle() {
        for (i in 0 until 60) {
            tick(16)
            val scene = screen.scene() ?: return
            scene.render(now() * 1_000_000L)
            looper.idle()
            if (i >= 2 && !scene.hasInvalidations() && looper.isIdle) return
        }
    }

    /** Time passes: in real time as well ("wait"), or only on the device's clocks ("advance"). */
    fun passTime(ms: Long, real: Boolean) {
        val slice = if (real) 50L else 60_000L
        var left = ms
        while (left > 0) {
            val d = minOf(slice, left)
            if (real) Thread.sleep(d)
            tick(d)
            screen.scene()?.render(now() * 1_000_000L)
            left -= d
        }
    }

    companion object {
        @Volatile var current: Session? = null
            private set

        /** The device's clock, time zone and crash handling, before the app starts. */
        @JvmStatic
        fun setClock() {
            Thread.setDefaultUncaughtExceptionHandler { thread, e -> current?.fatal(thread, e) ?: exitProcess(10) }
            TimeZone.setDefault(TimeZone.getTimeZone(System.getProperty("host.tz") ?: "America/New_York"))
            val start = System.getProperty("host.now")?.let { it.toLongOrNull() ?: Instant.parse(it).toEpochMilli() }
                ?: System.currentTimeMillis() // this class is not instrumented: the real clock
            SystemClock.setCurrentTimeMillis(start)
        }

        /** Words of a step; "double quotes" keep spaces. */
        fun tokens(line: String): List<String> =
            Regex("\"([^\"]*)\"|(\\S+)").findAll(line).map { it.groups[1]?.value ?: it.value }.toList()

        fun duration(s: String): Long {
            val m = Regex("(\\d+)(ms|s|m|h|d)").matchEntire(s) ?: error("bad duration $s (e.g. 500ms, 2s, 15m, 1h, 1d)")
            val unit = mapOf("ms" to 1L, "s" to 1_000L, "m" to 60_000L, "h" to 3_600_000L, "d" to 86_400_000L)
            return m.groupValues[1].toLong() * unit.getValue(m.groupValues[2])
        }

        /** key=value words. */
        fun pairs(words: List<String>): Map<String, String> =
            words.associate { word -> word.substringBefore('=') to word.substringAfter('=', "") }
    }
}
