// Stands in for: what reaches the phone from outside the app's screen: system broadcasts (boot,
// widget updates; sent to the manifest's receivers the way the system addresses them), Firebase
// pushes (the manifest's MESSAGING_EVENT service gets onMessageReceived on a worker thread, as FCM
// calls it), the launcher placing a home-screen widget, the notification shade (tapping a
// notification or one of its actions sends its PendingIntent; swiping one away removes it and sends
// its delete intent) and the location providers.
package host

import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import android.service.notification.StatusBarNotification
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import kotlin.concurrent.thread

object Outside {
    /** The app's receivers in the manifest that take [action]. */
    fun receivers(s: Session, action: String): List<ComponentName> =
        s.app.packageManager.queryBroadcastReceivers(Intent(action).setPackage(s.app.packageName), 0)
            .map { ComponentName(it.activityInfo.packageName, it.activityInfo.name) }

    /** Extras: whole numbers go as Int (or Long), true/false as Boolean, the rest as String. */
    fun broadcast(s: Session, action: String, extras: Map<String, String>) {
        val intent = Intent(action)
        for ((k, v) in extras) {
            v.toIntOrNull()?.let { intent.putExtra(k, it) }
                ?: v.toLongOrNull()?.let { intent.putExtra(k, it) }
                ?: v.toBooleanStrictOrNull()?.let { intent.putExtra(k, it) }
                ?: intent.putExtra(k, v)
        }
        if (action != AppWidgetManager.ACTION_APPWIDGET_UPDATE) {
            s.app.sendBroadcast(intent)
            return
        }
        // The system updates each provider explicitly, with the ids of its widgets.
        val awm = AppWidgetManager.getInstance(s.app)
        for (provider in receivers(s, action)) {
            val ids = awm.getAppWidgetIds(provider)
            if (ids.isNotEmpty()) s.app.sendBroadcast(Intent(intent).setComponent(provider).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids))
        }
    }

    /** The launcher places a widget of [name] (a receiver class, simple or full name). */
    fun placeWidget(s: Session, name: String) {
        val providers = receivers(s, AppWidgetManager.ACTION_APPWIDGET_UPDATE)
        val provider = providers.firstOrNull { it.className == name || it.className.endsWith(".$name") }
            ?: error("no widget provider $name in the manifest (there are: ${providers.joinToString { it.className }})")
        val first = provider !in s.placedWidgets.values
        val id = (s.placedWidgets.keys.maxOrNull() ?: 0) + 1
        val awm = AppWidgetManager.getInstance(s.app)
        // The phone knows the provider (getAppWidgetInfo names it, as for the app's configure screen).
        if (awm.installedProviders.none { it.provider == provider }) shadowOf(awm).addInstalledProvider(AppWidgetProviderInfo().also { it.provider = provider })
        shadowOf(awm).bindAppWidgetId(id, provider)
        s.placedWidgets[id] = provider
        if (first) s.app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED).setComponent(provider))
        s.app.sendBroadcast(
            Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(provider)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(id)),
        )
    }

    fun push(s: Session, data: Map<String, String>) {
        val intent = Intent("com.google.firebase.MESSAGING_EVENT").setPackage(s.app.packageName)
        val name = s.app.packageManager.queryIntentServices(intent, 0).firstOrNull()?.serviceInfo?.name
            ?: System.getProperty("host.push")
            ?: error("no service for com.google.firebase.MESSAGING_EVENT in the manifest (or set -Dhost.push)")
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(name, true, s.app.classLoader) as Class<out Service>
        val service = Robolectric.buildService(type, intent).create().get() as FirebaseMessagingService
        val message = RemoteMessage.Builder("${s.app.packageName}@push").setData(data).build()
        var failure: Throwable? = null
        val worker = thread(name = "Firebase-Messaging") {
            try {
                service.onMessageReceived(message)
            } catch (t: Throwable) {
                failure = t
            }
        }
        while (worker.isAlive) {
            s.looper.idle()
            worker.join(5)
        }
        failure?.let { throw it }
    }

    /** The posted notification with that id, or whose title or text contains [sel]. */
    private fun posted(nm: NotificationManager, sel: String): StatusBarNotification {
        val all = nm.activeNotifications
        return all.firstOrNull { it.id.toString() == sel }
            ?: all.firstOrNull { Dump.title(it.notification).contains(sel, ignoreCase = true) }
            ?: error("no notification $sel")
    }

    /** `dismiss ID|TEXT`: the person swipes a notification away (ongoing ones too, as Android 14 lets them). */
    fun dismissNotification(s: Session, w: List<String>) {
        val nm = s.app.getSystemService(NotificationManager::class.java)!!
        val sbn = posted(nm, w.joinToString(" "))
        nm.cancel(sbn.tag, sbn.id)
        sbn.notification.deleteIntent?.send()
    }

    /** `notification ID|TEXT [action LABEL]`: the person taps a notification, or one of its buttons. */
    fun openNotification(s: Session, w: List<String>) {
        val nm = s.app.getSystemService(NotificationManager::class.java)!!
        val cut = w.indexOf("action").let { if (it < 0) w.size else it }
        val sel = w.take(cut).joinToString(" ")
        val label = w.drop(cut + 1).joinToString(" ")
        val sbn = posted(nm, sel)
        val n = sbn.notification
        val pending = if (cut < w.size) {
            n.actions?.firstOrNull { it.title.toString().equals(label, ignoreCase = true) }?.actionIntent
                ?: error("notification ${sbn.id} has no action \"$label\"")
        } else {
            n.contentIntent ?: error("notification ${sbn.id} opens nothing")
        }
        pending.send()
        if (cut == w.size && n.flags and Notification.FLAG_AUTO_CANCEL != 0) nm.cancel(sbn.tag, sbn.id)
    }

    /** The phone is at LAT LON: every location provider reports it now. */
    fun location(s: Session, lat: Double, lon: Double) {
        val shadow = shadowOf(s.app.getSystemService(LocationManager::class.java))
        shadow.setLocationEnabled(true)
        for (provider in listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)) {
            shadow.setProviderEnabled(provider, true)
            shadow.simulateLocation(Location(provider).apply {
                latitude = lat
                longitude = lon
                accuracy = 12f
                time = s.now()
                elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            })
        }
    }
}
