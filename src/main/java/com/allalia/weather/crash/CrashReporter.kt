/*
 * Records uncaught exceptions as crash reports on disk and sends them later. install puts a
 * handler in front of the previous default handler. The handler writes the first crash
 * synchronously into the pending directory when auto-send is on, then forwards the crash or kills
 * the process. sendPendingSoon later posts pending reports on an IO scope. A mutex guards these
 * sends and the deletions done when sending is turned off, and each process is capped at three
 * send attempts.
 */
package com.allalia.weather.crash

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.os.Process
import android.util.Log
import com.allalia.weather.CwxApplication
import com.allalia.weather.data.Feedback
import java.io.File
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.system.exitProcess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

object CrashReporter {
    private const val TAG = "CwxCrash"
    private const val CRASH_PREFS = "cwx_crash"
    private const val PREF_AUTO_SEND = "auto_send"
    private const val PENDING_DIR = "crash-pending"
    private const val SENT_FILE = "crash-sent.json"
    private const val MAX_SENDS_PER_LAUNCH = 3

    /**
     * installed lets install run once, and handling lets only the first uncaught exception of the
     * process be recorded; later ones are only forwarded.
     */
    private val installed = AtomicBoolean(false)
    private val handling = AtomicBoolean(false)
    /**
     * Counts send attempts since the process started, checked against MAX_SENDS_PER_LAUNCH.
     */
    private val sendsThisLaunch = AtomicInteger(0)
    private val lock = Mutex()
    /**
     * The SupervisorJob keeps one failed launch from cancelling the scope's other coroutines.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** Read by Java callers before they call in (class initialisation marker). */
    @JvmField val initMarker = 0

    /**
     * Stores the auto-send preference; turning it off also deletes queued reports asynchronously
     * under the lock, so the deletion cannot overlap a send.
     */
    @Suppress("UNUSED")
    @JvmStatic
    fun setEnabled(
        ctx: Context,
        enabled: Boolean,
    ) {
        ctx.getSharedPreferences(CRASH_PREFS, Context.MODE_PRIVATE)
            .edit()
            .putBoolean(PREF_AUTO_SEND, enabled)
            .apply()
        if (!enabled) {
            scope.launch {
                runCatching {
                    lock.withLock {
                        File(ctx.filesDir, PENDING_DIR).listFiles()
                            ?.forEach { it.delete() }
                    }
                }
            }
        }
    }

    @JvmStatic
    fun install(application: CwxApplication) {
        if (!installed.compareAndSet(false, true)) return
        val context = application.applicationContext
        val prefs = context.getSharedPreferences(CRASH_PREFS, Context.MODE_PRIVATE)
        val pendingDir = File(context.filesDir, PENDING_DIR)
        // If the device info cannot be built, info is null, and crashes are then forwarded without
        // being recorded.
        val info =
            runCatching {
                CrashStore.AppInfo(
                    Build.VERSION.SDK_INT,
                    Build.MANUFACTURER.orEmpty(),
                    Build.MODEL.orEmpty(),
                    Build.VERSION.RELEASE.orEmpty(),
                )
            }.getOrNull()
        // The previous handler is captured before it is replaced, so crashes still reach it.
        val previous = Thread.getDefaultUncaughtExceptionHandler()

        Thread.setDefaultUncaughtExceptionHandler { thread, err ->
            handleUncaught(info, prefs, pendingDir, previous, thread, err)
        }
    }

    internal fun handleUncaught(
        info: CrashStore.AppInfo?,
        prefs: SharedPreferences,
        pendingDir: File,
        previous: Thread.UncaughtExceptionHandler?,
        thread: Thread,
        err: Throwable,
    ) {
        if (handling.compareAndSet(false, true) && info != null) {
            runCatching {
                // Synchronous so the report lands on disk before the process dies.
                // No network I/O here; the actual POST happens later in sendPending.
                if (prefs.getBoolean(PREF_AUTO_SEND, true)) {
                    val report = CrashStore.record(thread.name, err, info, System.currentTimeMillis())
                    CrashStore.write(pendingDir, report)
                }
            }
        }
        if (previous != null) {
            previous.uncaughtException(thread, err)
        } else {
            // With no previous handler the process kills itself, and exits with status 10 if the
            // kill returns.
            Process.killProcess(Process.myPid())
            exitProcess(10)
        }
    }

    @JvmStatic
    fun sendPendingSoon(
        context: Context,
        delayMs: Long,
    ) {
        val app = context.applicationContext
        // Waits delayMs on the IO scope, then sends; errors are logged, while cancellation is
        // rethrown so the coroutine still ends as cancelled.
        scope.launch {
            runCatching {
                delay(delayMs)
                sendPending(app)
            }.onFailure { err ->
                if (err is CancellationException) throw err
                Log.w(TAG, "send failed", err)
            }
        }
    }

    private suspend fun sendPending(context: Context) {
        lock.withLock {
            val pendingDir = File(context.filesDir, PENDING_DIR)
            val prefs = context.getSharedPreferences(CRASH_PREFS, Context.MODE_PRIVATE)
            if (!prefs.getBoolean(PREF_AUTO_SEND, true)) {
                // Sending is disabled: drop whatever is still queued.
                pendingDir.listFiles()?.forEach { it.delete() }
                return
            }
            if (CrashStore.pending(pendingDir).isEmpty()) return

            // The budget left for this process: after two attempts one more report may be tried,
            // and after three none.
            val remaining = MAX_SENDS_PER_LAUNCH - sendsThisLaunch.get()
            if (remaining <= 0) return

            val result =
                CrashStore.sendPending(
                    pendingDir,
                    File(context.filesDir, SENT_FILE),
                    System.currentTimeMillis(),
                    remaining,
                ) { stack -> Feedback.post(stack) }
            // Attempts count against the budget whether or not the reports were sent.
            sendsThisLaunch.addAndGet(result.attempts)
            Log.i(TAG, "crash reports: sent ${result.sent}, kept ${result.kept}, dropped ${result.dropped}")
        }
    }
}
