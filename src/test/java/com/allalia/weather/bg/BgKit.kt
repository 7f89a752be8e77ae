package com.allalia.weather.bg

import android.Manifest
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import androidx.work.WorkManager
import com.allalia.weather.data.Place
import com.allalia.weather.data.Settings
import com.allalia.weather.data.SettingsStore
import com.allalia.weather.data.serve
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.WxServer
import java.nio.file.Files

/** Test setup shared by the background tests: the local web services with a scenario, settings,
 *  and waiting for background work. */
object BgKit {
    val brooklyn = Place("Brooklyn", "NY", 40.65, -73.95, false)

    val app: Application get() = RuntimeEnvironment.getApplication()

    /** Starts the local server on the default scenario plus [files] (name to JSON). */
    fun server(vararg files: Pair<String, String>): WxServer = serve(Files.createTempDirectory("scenario").toFile(), *files)

    /** Notifications allowed, settings written. */
    fun settings(change: (Settings) -> Settings): Settings {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        runBlocking { SettingsStore(app).update(change) }
        return runBlocking { SettingsStore(app).settings.first() }
    }

    fun idleWork() = WorkManager.getInstance(app).awaitIdle(60_000L) { shadowOf(Looper.getMainLooper()).idle() }

    /** Waits (pumping the main looper) until [done] holds. */
    fun until(timeoutMs: Long = 20_000L, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    fun posted(): List<Notification> =
        shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    fun posted(id: Int): Notification? =
        shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(id)

    fun Notification.title(): String = extras.getCharSequence(Notification.EXTRA_TITLE).toString()
}
