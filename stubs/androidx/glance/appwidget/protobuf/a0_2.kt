// Stand-in: a shrunk class that the shrinker placed in this package and into which it merged material icon
// getters, backing fields of icons the code builds itself (b, f, g), and the lifecycle-runtime-compose
// LifecycleEventEffect(event, lifecycleOwner, onEvent) as b(...). Icons (read from the contexts they are
// drawn in): q Rounded.CalendarMonth, u Rounded.RadioButtonUnchecked, v Rounded.WaterDrop
// (freezing rain, the rain rule, the rain chart).
package androidx.glance.appwidget.protobuf

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.CalendarMonth
import androidx.compose.material.icons.rounded.RadioButtonUnchecked
import androidx.compose.material.icons.rounded.WaterDrop
import androidx.compose.runtime.Composer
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
}
