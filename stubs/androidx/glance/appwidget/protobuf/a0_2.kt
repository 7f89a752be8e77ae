// Stand-in: a shrunk class that the shrinker placed in this package and into which it merged material icon
// getters, backing fields of icons the code builds itself (b, f, g, j_3), and the lifecycle-runtime-compose
// LifecycleEventEffect(event, lifecycleOwner, onEvent) as b(...). Icons (read from the contexts they are
// drawn in): q Rounded.CalendarMonth, u Rounded.RadioButtonUnchecked, v Rounded.WaterDrop
// (freezing rain, the rain rule, the rain chart).
// Also merged here: an obfuscated Glance Row (d) that the shrinker filed in this package, and foundation's
// text SelectionHandle (e), internal to foundation, which it hands on to.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.glance.appwidget.protobuf

import androidx.glance.GlanceModifier
import androidx.glance.layout.Alignment
import androidx.glance.layout.Row
import composebridge.dflt
import composebridge.invoke3
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.CalendarMonth
import androidx.compose.material.icons.rounded.RadioButtonUnchecked
import androidx.compose.material.icons.rounded.WaterDrop
import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.foundation.text.selection.SelectionHandle
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.LocalLifecycleOwner
import composebridge.compose
import E0.f_2

object a0_2 {
    @JvmField var b: f_2? = null
    @JvmField var f: f_2? = null
    @JvmField var g: f_2? = null
    @JvmField var j_3: f_2? = null

    private val calendar by lazy { f_2(Icons.Rounded.CalendarMonth) }
    private val unchecked by lazy { f_2(Icons.Rounded.RadioButtonUnchecked) }
    private val drop by lazy { f_2(Icons.Rounded.WaterDrop) }

    @JvmStatic fun q(): f_2 = calendar
    @JvmStatic fun u(): f_2 = unchecked
    @JvmStatic fun v(): f_2 = drop

    /** LifecycleEventEffect(event, lifecycleOwner (null: the current one), onEvent). */
    @JvmStatic
    fun b(event: Lifecycle.Event, lifecycleOwner: LifecycleOwner?, onEvent: Function0<*>, composer: Composer, changed: Int) {
        compose(composer) {
            LifecycleEventEffect(event, lifecycleOwner ?: LocalLifecycleOwner.current) { onEvent.invoke() }
        }
    }

    /**
     * Glance Row(modifier, verticalAlignment, content): the shrunk list lacks horizontalAlignment
     * (bit 1 of `$default`, always the default, Start); bit 2 is verticalAlignment.
     */
    @JvmStatic
    fun d(modifier: GlanceModifier?, vertical: Int, content: Function3<*, *, *, *>, composer: Composer, changed: Int, default: Int) {
        compose(composer) {
            Row(
                if (default.dflt(0)) GlanceModifier else modifier ?: GlanceModifier,
                verticalAlignment = Alignment.Vertical(if (default.dflt(2)) 0 else vertical),
            ) { invoke3(content, this, androidx.compose.runtime.currentComposer, 0) }
        }
    }

    /**
     * SelectionHandle(offsetProvider, isStartHandle, direction, handlesCrossed, minTouchTargetSize (a packed
     * DpSize), lineHeight, modifier).
     */
    @JvmStatic
    fun e(offsetProvider: Q.n_2, isStartHandle: Boolean, direction: n1.j_2, handlesCrossed: Boolean, minTouchTargetSize: Long,
          lineHeight: Float, modifier: Modifier?, composer: Composer, changed: Int) {
        compose(composer) {
            SelectionHandle(
                OffsetProvider { composebridge.offset(offsetProvider.provide()) }, isStartHandle, direction.real, handlesCrossed,
                composebridge.dpSize(minTouchTargetSize), lineHeight, q0.q_2.unwrap(modifier),
            )
        }
    }
}
