package com.allalia.weather.widget

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.DpSize
import androidx.datastore.preferences.core.Preferences
import androidx.glance.GlanceId
import androidx.glance.LocalContext
import androidx.glance.LocalSize
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.SizeMode
import androidx.glance.appwidget.provideContent
import androidx.glance.currentState
import androidx.glance.state.GlanceStateDefinition
import androidx.glance.state.PreferencesGlanceStateDefinition
import composebridge.bits

/**
 * Base class of the weather home-screen widgets.
 *
 * [provideGlance] looks up the app widget id for the glance id (-1 if it has none),
 * reads the per-instance [WidgetConfig] from [WidgetConfigStore], loads the current
 * [WidgetData] and hands both to [Content].
 */
abstract class CwxWidget(
    val kind: WidgetKind,
    sizes: Set<DpSize>?,
) : GlanceAppWidget() {
    /**
     * Null sizes give one layout at the widget's own size; a set makes Glance compose once per
     * listed size.
     */
    override val sizeMode: SizeMode =
        sizes?.let { SizeMode.Responsive(it) } ?: SizeMode.Exact
    /**
     * Preferences state is what lets currentState<Preferences>() below read Widgets.VERSION.
     */
    override val stateDefinition: GlanceStateDefinition<*> = PreferencesGlanceStateDefinition

    @Composable
    abstract fun Content_qbiQJsE(
        context: Context,
        config: WidgetConfig,
        data: WidgetData?,
        size: Long,
    )

    override suspend fun provideGlance(context: Context, glanceId: GlanceId) {
        // Ids that map to no app widget throw here; runCatching turns that into -1, which then
        // keys the config lookup.
        val widgetId = runCatching { GlanceAppWidgetManager(context).getAppWidgetId(glanceId) }.getOrDefault(-1)
        // The store is built once; the reads inside provideContent run again on each
        // recomposition.
        val store = WidgetConfigStore(context)
        provideContent {
            // Read the refresh version from the widget state here, so that a change to it
            // re-runs this lambda and the config and data are read again.
            val refreshTick = currentState<Preferences>()[Widgets.VERSION]
            Content_qbiQJsE(
                context = LocalContext.current,
                config = store.get(widgetId, kind),
                data = WidgetData.load(context),
                size = LocalSize.current.bits(),
            )
        }
    }

    companion object {
        /** Construct the concrete widget for [kind]. */
        fun of(kind: WidgetKind): CwxWidget = when (kind) {
            // This when has no else, so a new kind fails to compile until it gets a branch.
            WidgetKind.NOW -> NowWidget()
            WidgetKind.HOURLY -> HourlyWidget()
            WidgetKind.RAIN -> RainWidget()
            WidgetKind.CLOCK -> ClockWidget()
        }
    }
}
