// Stands in for: what a person reads off the phone after each step, as text: the device time, what is
// on screen (texts, content descriptions and test tags of the visible nodes, and the state of each
// switch, checkbox and radio button with its row's label: "[switch on: Weather alerts]"), the
// notification shade (Robolectric's NotificationManager: id, tag, channel, title, text, custom
// views' texts, actions), the home-screen widgets (ShadowAppWidgetManager: provider, id, the texts
// of the applied RemoteViews), pending alarms, the latest toast, permission requests and intents
// that left the app.
package host

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.appwidget.AppWidgetManager
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RemoteViews
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

class Dump(private val s: Session) {
    private var toasts = 0
    private var asked: List<String>? = null
    private var outsideShown = 0

    fun text(step: String): String = buildString {
        appendLine("step: $step")
        appendLine("time: ${time(s.now())}")
        val top = s.stack.lastOrNull()
        appendLine("screen: " + when {
            top != null && s.inFront -> top.get().javaClass.name
            top != null -> "home (the app is in the background)"
            else -> "home (the app is closed)"
        })
        val screen = Screen(s)
        for (n in screen.nodes().filter(screen::visible)) {
            val tag = n.config.getOrNull(SemanticsProperties.TestTag)
            val words = screen.texts(n)
            val toggle = screen.toggleKind(n)?.let { kind ->
                "[$kind ${screen.toggleState(n)}${if (words.isEmpty()) screen.label(n)?.let { ": $it" } ?: "" else ""}] "
            } ?: ""
            if (words.isEmpty() && tag == null && toggle.isEmpty()) continue
            appendLine(("  " + toggle + words.joinToString(" | ") { "\"$it\"" } + (tag?.let { " [tag $it]" } ?: "")).trimEnd())
        }

        val shade = s.app.getSystemService(NotificationManager::class.java)!!.activeNotifications
        appendLine("notifications: ${shade.size}")
        for (sbn in shade.sortedBy { it.id }) {
            val n = sbn.notification
            val flags = listOfNotNull(
                "ongoing".takeIf { n.flags and Notification.FLAG_ONGOING_EVENT != 0 },
                "auto-cancel".takeIf { n.flags and Notification.FLAG_AUTO_CANCEL != 0 },
            )
            appendLine("  #${sbn.id}${sbn.tag?.let { " tag=$it" } ?: ""} channel=${n.channelId} ${flags.joinToString(" ")}".trimEnd())
            appendLine("    title: ${n.extras.getCharSequence(Notification.EXTRA_TITLE)}")
            n.extras.getCharSequence(Notification.EXTRA_TEXT)?.let { appendLine("    text: $it") }
            n.extras.getCharSequence(Notification.EXTRA_BIG_TEXT)?.let { appendLine("    big text: $it") }
            n.extras.getCharSequence(Notification.EXTRA_SUB_TEXT)?.let { appendLine("    sub text: $it") }
            for (views in listOfNotNull(n.contentView, n.bigContentView)) appendLine("    custom: ${texts(views)}")
            n.actions?.let { a -> appendLine("    actions: ${a.joinToString(" | ") { it.title }}") }
        }

        val awm = AppWidgetManager.getInstance(s.app)
        // Only the app's own widget providers are listed here, while a real home screen also holds
        // other apps' widgets.
        val widgets = Outside.receivers(s, AppWidgetManager.ACTION_APPWIDGET_UPDATE)
            .flatMap { p -> awm.getAppWidgetIds(p).map { it to p } }
        appendLine("widgets: ${widgets.size}")
        for ((id, provider) in widgets.sortedBy { it.first }) {
            val view = shadowOf(awm).getViewFor(id)
            appendLine("  #$id ${provider.shortClassName}: ${if (view == null) "(not drawn yet)" else texts(view).joinToString(" | ")}")
        }

        val alarms = shadowOf(s.app.getSystemService(AlarmManager::class.java)).scheduledAlarms
        appendLine("alarms: ${alarms.size}")
        for (a in alarms.sortedBy { it.triggerAtMs }) {
            val what = a.operation?.let { shadowOf(it).savedIntent.let { i -> i.action ?: i.component?.shortClassName } } ?: a.tag
            appendLine("  ${time(a.triggerAtMs)}${if (a.intervalMs > 0) " every ${a.intervalMs / 1000}s" else ""}: $what")
        }

        // A toast appears in one dump only, the first taken after the shown count changes, and
        // when several were shown only the latest text is given, while a phone shows each toast on
        // screen for its whole duration.
        if (ShadowToast.shownToastCount() != toasts) {
            toasts = ShadowToast.shownToastCount()
            appendLine("toast: ${ShadowToast.getTextOfLatestToast()}")
        }
        val request = top?.let { shadowOf(it.get()).lastRequestedPermission }?.requestedPermissions?.toList()
        // A permission request is reported only when its list differs from the one seen at the
        // previous dump, so asking for the same permissions twice in a row shows once.
        if (request != null && request != asked) appendLine("asks for permissions: ${request.joinToString()}")
        asked = request
        for (i in outsideShown until s.outside.size) appendLine("left the app: ${s.outside[i]}")
        outsideShown = s.outside.size
        if (s.services.isNotEmpty()) appendLine("services started: ${s.services.joinToString()}")
    }

    private fun time(ms: Long) =
        DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss zzz").format(Instant.ofEpochMilli(ms).atZone(ZoneId.systemDefault()))

    private fun texts(views: RemoteViews): String =
        runCatching { texts(views.apply(s.app, FrameLayout(s.app))).joinToString(" | ") }
            .getOrElse { "(cannot apply: $it)" }

    private fun texts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is TextView -> listOfNotNull(v.text?.toString()?.takeIf { it.isNotEmpty() })
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> listOfNotNull(v.contentDescription?.toString())
    }

    companion object {
        fun title(n: Notification): String =
            listOfNotNull(n.extras.getCharSequence(Notification.EXTRA_TITLE), n.extras.getCharSequence(Notification.EXTRA_TEXT))
                .joinToString(" — ")
    }
}
