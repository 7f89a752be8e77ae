// Stand-in: the androidx.glance.GlanceModifier companion (the empty modifier) under its shrunk name.
package U1

import androidx.glance.GlanceModifier

object p_2 {
    @JvmField
    val a: GlanceModifier = GlanceModifier
}
