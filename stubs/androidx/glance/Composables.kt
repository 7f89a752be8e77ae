// Stand-in: androidx.glance's composition locals and leaf composables (Android-only Glance): LocalContext,
// LocalSize, currentState, Image and ColorFilter. Each composable emits a node of the widget tree that
// androidx.glance.appwidget translates into RemoteViews.
package androidx.glance

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.DpSize
import androidx.glance.unit.ColorProvider

val LocalContext = staticCompositionLocalOf<Context> { error("no LocalContext: not inside a widget composition") }

val LocalSize = staticCompositionLocalOf<DpSize> { error("no LocalSize: not inside a widget composition") }

/** The widget's state (its stateDefinition's value), read by currentState. */
val LocalState = staticCompositionLocalOf<Any?> { null }

@Composable
inline fun <reified T> currentState(): T = LocalState.current as T

class ColorFilter internal constructor(internal val tint: ColorProvider) {
    companion object {
        fun tint(colorProvider: ColorProvider): ColorFilter = ColorFilter(colorProvider)
    }
}

@Composable
fun Image(
    provider: ImageProvider,
    contentDescription: String?,
    modifier: GlanceModifier = GlanceModifier,
    colorFilter: ColorFilter? = null,
) {
    Emit(GNode.Kind.IMAGE, modifier, {
        set(provider) { image = it }
        set(contentDescription) { text = it }
        set(colorFilter) { tint = it?.tint }
    })
}
