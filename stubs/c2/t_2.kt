// Stand-in: Glance's RowScope implementation under its shrunk name; a() is
// GlanceModifier.defaultWeight() in the row (the receiver is always the modifier companion).
package c2

import androidx.glance.GlanceModifier

class t_2 private constructor() : s_2 {
    fun a(): GlanceModifier = GlanceModifier.defaultWeight()

    companion object {
        /** The one scope that Row hands its content. */
        @JvmField
        val scope = t_2()
    }
}
