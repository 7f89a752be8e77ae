// Stand-in: androidx.glance.appwidget (Android-only Glance): GlanceAppWidget and provideContent,
// SizeMode, GlanceAppWidgetManager, GlanceAppWidgetReceiver, GlanceRemoteViews, CircularProgressIndicator
// and AndroidRemoteViews. An update runs the widget's provideGlance; provideContent composes the content
// once in a real Compose Composition (Glance's Applier over a node tree) at the widget's size, translates
// the tree into RemoteViews (WidgetTranslation) and hands them to AppWidgetManager.updateAppWidget. Each
// update composes afresh, where the library keeps a session that recomposes; what the home screen
// shows is the same.
package androidx.glance.appwidget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Xml
import android.widget.RemoteViews
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.glance.Emit
import androidx.glance.GApplier
import androidx.glance.GNode
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.LocalContext
import androidx.glance.LocalSize
import androidx.glance.LocalState
import androidx.glance.appwidget.state.WidgetStates
import androidx.glance.state.GlanceStateDefinition
import androidx.glance.state.PreferencesGlanceStateDefinition
import androidx.glance.unit.ColorProvider
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/** The GlanceId of a placed widget. */
data class AppWidgetId(val appWidgetId: Int) : GlanceId

sealed interface SizeMode {
    /** One layout, at the widget's minimum size from its provider info. */
    object Single : SizeMode

    /** One layout, at the size the widget has on the home screen. */
    object Exact : SizeMode

    /** One of these sizes: the largest that fits the widget's size (else the smallest). */
    class Responsive(val sizes: Set<DpSize>) : SizeMode
}

abstract class GlanceAppWidget {
    open val sizeMode: SizeMode = SizeMode.Single
    open val stateDefinition: GlanceStateDefinition<*>? = PreferencesGlanceStateDefinition

    abstract suspend fun provideGlance(context: Context, id: GlanceId)

    /** Draws the widget [id] again. */
    suspend fun update(context: Context, id: GlanceId) {
        withContext(Session(context.applicationContext, id as AppWidgetId, this)) { provideGlance(context, id) }
    }
}

/** The update that provideGlance runs in. */
internal class Session(val context: Context, val id: AppWidgetId, val widget: GlanceAppWidget) :
    AbstractCoroutineContextElement(Session) {
    companion object Key : CoroutineContext.Key<Session>
}

suspend fun GlanceAppWidget.provideContent(content: @Composable () -> Unit) {
    val s = coroutineContext[Session] ?: error("provideContent is called from provideGlance")
    val id = s.id.appWidgetId
    val own = WidgetSizes.own(s.context, id)
    val size = when (val mode = sizeMode) {
        SizeMode.Single -> WidgetSizes.minimum(s.context, id)
        SizeMode.Exact -> own
        is SizeMode.Responsive ->
            mode.sizes.filter { it.width <= own.width && it.height <= own.height }.maxByOrNull { it.width.value * it.height.value }
                ?: mode.sizes.minBy { it.width.value * it.height.value }
    }
    val views = render(s.context, id, size, WidgetStates.get(id), content)
    // Updates come from the receivers and from background redraws; the home screen takes one at a time.
    synchronized(Session) { AppWidgetManager.getInstance(s.context).updateAppWidget(id, views) }
}

/** Composes [content] at [size] and translates the tree into RemoteViews. */
internal fun render(context: Context, appWidgetId: Int, size: DpSize, state: Any?, content: @Composable () -> Unit): RemoteViews {
    val root = GNode(GNode.Kind.ROOT)
    val recomposer = Recomposer(EmptyCoroutineContext)
    val composition = Composition(GApplier(root), recomposer)
    try {
        composition.setContent {
            CompositionLocalProvider(LocalContext provides context, LocalSize provides size, LocalState provides state, content = content)
        }
        return WidgetTranslation(context, appWidgetId).translate(root)
    } finally {
        composition.dispose()
        recomposer.cancel()
    }
}

/** The sizes of a placed widget, in dp. */
internal object WidgetSizes {
    /** From the host's options (portrait: minimum width, maximum height), else the minimum size. */
    fun own(context: Context, id: Int): DpSize {
        val o = AppWidgetManager.getInstance(context).getAppWidgetOptions(id) ?: Bundle.EMPTY
        val w = o.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 0)
        val h = o.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, 0)
        return if (w > 0 && h > 0) DpSize(w.dp, h.dp) else minimum(context, id)
    }

    /** minWidth and minHeight of the widget's provider info (the appwidget-provider XML of its receiver). */
    fun minimum(context: Context, id: Int): DpSize {
        val density = context.resources.displayMetrics.density
        val awm = AppWidgetManager.getInstance(context)
        awm.getAppWidgetInfo(id)?.takeIf { it.minWidth > 0 }?.let { return DpSize((it.minWidth / density).dp, (it.minHeight / density).dp) }
        val provider = receivers(context).firstOrNull { id in awm.getAppWidgetIds(it) } ?: return DpSize(110.dp, 110.dp)
        val pm = context.packageManager
        val parser = pm.getReceiverInfo(provider, PackageManager.GET_META_DATA)
            .loadXmlMetaData(pm, AppWidgetManager.META_DATA_APPWIDGET_PROVIDER) ?: return DpSize(110.dp, 110.dp)
        while (parser.next() != org.xmlpull.v1.XmlPullParser.START_TAG) Unit
        val a = context.obtainStyledAttributes(Xml.asAttributeSet(parser), intArrayOf(android.R.attr.minWidth, android.R.attr.minHeight))
        try {
            return DpSize((a.getDimension(0, 110 * density) / density).dp, (a.getDimension(1, 110 * density) / density).dp)
        } finally {
            a.recycle()
        }
    }

    /** The app's widget providers (receivers of APPWIDGET_UPDATE). */
    fun receivers(context: Context): List<ComponentName> =
        context.packageManager.queryBroadcastReceivers(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(context.packageName), 0)
            .map { ComponentName(it.activityInfo.packageName, it.activityInfo.name) }
}

class GlanceAppWidgetManager(private val context: Context) {
    fun getAppWidgetId(glanceId: GlanceId): Int {
        require(glanceId is AppWidgetId) { "$glanceId is not the id of a placed widget" }
        return glanceId.appWidgetId
    }

    /** The ids of the placed widgets that [provider] draws. */
    suspend fun <T : GlanceAppWidget> getGlanceIds(provider: Class<T>): List<GlanceId> {
        val awm = AppWidgetManager.getInstance(context)
        return WidgetSizes.receivers(context).filter { c ->
            val receiver = Class.forName(c.className).getDeclaredConstructor().newInstance()
            (receiver as? GlanceAppWidgetReceiver)?.glanceAppWidget?.javaClass == provider
        }.flatMap { c -> awm.getAppWidgetIds(c).map { AppWidgetId(it) } }
    }
}

/** The widget provider: each update the system sends draws the listed widgets (before onReceive returns). */
abstract class GlanceAppWidgetReceiver : AppWidgetProvider() {
    abstract val glanceAppWidget: GlanceAppWidget

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // Only this provider's widgets (the system sends a provider no others).
        val own = appWidgetManager.getAppWidgetIds(ComponentName(context, javaClass))
        runBlocking { for (id in appWidgetIds) if (id in own) glanceAppWidget.update(context, AppWidgetId(id)) }
    }

    override fun onAppWidgetOptionsChanged(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int, newOptions: Bundle) {
        runBlocking { glanceAppWidget.update(context, AppWidgetId(appWidgetId)) }
    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        for (id in appWidgetIds) WidgetStates.remove(id)
    }
}

@RequiresOptIn
annotation class ExperimentalGlanceRemoteViewsApi

/** Renders Glance content to RemoteViews outside a placed widget (a preview). */
@ExperimentalGlanceRemoteViewsApi
class GlanceRemoteViews {
    suspend fun compose(context: Context, size: DpSize, content: @Composable () -> Unit): RemoteViewsCompositionResult =
        RemoteViewsCompositionResult(render(context, AppWidgetManager.INVALID_APPWIDGET_ID, size, null, content))
}

@ExperimentalGlanceRemoteViewsApi
class RemoteViewsCompositionResult(val remoteViews: RemoteViews)

@Composable
fun CircularProgressIndicator(modifier: GlanceModifier = GlanceModifier, color: ColorProvider? = null) {
    Emit(GNode.Kind.PROGRESS, modifier, { set(color) { tint = it } })
}

/** Places ready-made RemoteViews in the widget. */
@Composable
fun AndroidRemoteViews(remoteViews: RemoteViews, modifier: GlanceModifier = GlanceModifier) {
    Emit(GNode.Kind.REMOTE_VIEWS, modifier, { set(remoteViews) { this.remoteViews = it } })
}
