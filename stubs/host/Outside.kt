// Stands in for: what reaches the phone from outside the app's screen: system broadcasts (boot,
// widget updates; sent to the manifest's receivers the way the system addresses them), Firebase
// pushes (the manifest's MESSAGING_EVENT service gets onMessageReceived on a worker thread, as FCM
// calls it), the launcher placing a home-screen widget (with its configure screen), the system
// deleting one, the person tapping a widget, the notification shade (tapping a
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
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import android.service.notification.StatusBarNotification
import android.util.Xml
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import org.xmlpull.v1.XmlPullParser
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

    /**
     * The person places a widget of [name] (a receiver class, simple or full name) from the launcher's
     * list. Where its provider info names a configure activity, the launcher starts it with the widget's
     * id and keeps the widget only if it answers RESULT_OK (Session.configure).
     */
    fun placeWidget(s: Session, name: String) {
        val providers = receivers(s, AppWidgetManager.ACTION_APPWIDGET_UPDATE)
        val provider = providers.firstOrNull { it.className == name || it.className.endsWith(".$name") }
            ?: error("no widget provider $name in the manifest (there are: ${providers.joinToString { it.className }})")
        val id = addWidget(s, provider)
        val configure = AppWidgetManager.getInstance(s.app).getAppWidgetInfo(id)?.configure ?: return
        s.configure(Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).setComponent(configure).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id), id)
    }

    /** The system binds a new widget of [provider]: APPWIDGET_ENABLED for its first, then APPWIDGET_UPDATE. Its id. */
    fun addWidget(s: Session, provider: ComponentName): Int {
        val first = provider !in s.placedWidgets.values
        val id = ++s.widgetIds
        val awm = AppWidgetManager.getInstance(s.app)
        // The phone knows the provider (getAppWidgetInfo names it, as for the app's configure screen).
        if (awm.installedProviders.none { it.provider == provider }) {
            shadowOf(awm).addInstalledProvider(AppWidgetProviderInfo().also { it.provider = provider; it.configure = configureActivity(s, provider) })
        }
        shadowOf(awm).bindAppWidgetId(id, provider)
        s.placedWidgets[id] = provider
        if (first) s.app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED).setComponent(provider))
        s.app.sendBroadcast(
            Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(provider)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(id)),
        )
        return id
    }

    /** `android:configure` of the provider's appwidget-provider XML, in the provider's package. */
    private fun configureActivity(s: Session, provider: ComponentName): ComponentName? {
        val pm = s.app.packageManager
        val parser = pm.getReceiverInfo(provider, PackageManager.GET_META_DATA)
            .loadXmlMetaData(pm, AppWidgetManager.META_DATA_APPWIDGET_PROVIDER) ?: return null
        while (parser.next() != XmlPullParser.START_TAG) Unit
        val a = s.app.obtainStyledAttributes(Xml.asAttributeSet(parser), intArrayOf(android.R.attr.configure))
        try {
            return a.getString(0)?.let { ComponentName(provider.packageName, it) }
        } finally {
            a.recycle()
        }
    }

    /** The system deletes widget [id]: it leaves the home screen, its provider gets APPWIDGET_DELETED (and APPWIDGET_DISABLED with its last). */
    fun removeWidget(s: Session, id: Int) {
        val provider = s.placedWidgets.remove(id) ?: return
        val awm = AppWidgetManager.getInstance(s.app)
        ReflectionHelpers.getField<MutableMap<Int, *>>(shadowOf(awm), "widgetInfos").remove(id)
        s.app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_DELETED).setComponent(provider).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(id)))
        if (provider !in s.placedWidgets.values) s.app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_DISABLED).setComponent(provider))
    }

    /**
     * `widget-tap RECEIVER|ID [TEXT…]`: the person taps a widget (the last placed of that provider, or
     * that id) on the view showing TEXT (exact, else contained, any case), else anywhere on it; the
     * nearest view that takes taps sends its PendingIntent.
     */
    fun tapWidget(s: Session, w: List<String>) {
        val id = w[0].removePrefix("#").toIntOrNull()
            ?: s.placedWidgets.entries.lastOrNull { (_, p) -> p.className == w[0] || p.className.endsWith(".${w[0]}") }?.key
            ?: error("no widget ${w[0]} on the home screen")
        val root = shadowOf(AppWidgetManager.getInstance(s.app)).getViewFor(id) ?: error("widget $id is not drawn yet")
        fun shown(v: View): List<View> =
            if (v.visibility != View.VISIBLE) emptyList()
            else listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { shown(g.getChildAt(it)) } } ?: emptyList())
        fun says(v: View) = listOfNotNull((v as? TextView)?.text, v.contentDescription).map { it.toString() }
        val want = w.drop(1).joinToString(" ")
        val views = shown(root)
        val target = if (want.isEmpty()) {
            views.firstOrNull { it.hasOnClickListeners() } ?: error("nothing on widget $id takes a tap")
        } else {
            val at = views.firstOrNull { v -> says(v).any { it.equals(want, ignoreCase = true) } }
                ?: views.firstOrNull { v -> says(v).any { it.contains(want, ignoreCase = true) } }
                ?: error("widget $id shows no \"$want\"")
            generateSequence(at) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() } ?: error("\"$want\" on widget $id takes no tap")
        }
        target.performClick()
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
