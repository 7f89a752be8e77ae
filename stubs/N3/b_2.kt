// Stand-in: a shrunk class into which the shrinker merged a material icon getter and backing fields
// (a_3, b, c, g: icons that the code builds itself and keeps here): l Rounded.Warning (read from the
// contexts it is drawn in). history and straighten keep Rounded.History and Outlined.Straighten, which
// callers build themselves under readable aliases of such fields.
// Also merged here: the Glance Column (a).
package N3

import androidx.compose.runtime.Composer
import androidx.glance.GlanceModifier
import androidx.glance.layout.Alignment
import androidx.glance.layout.Column
import composebridge.compose
import composebridge.dflt
import composebridge.invoke3
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Warning
import E0.f_2

object b_2 {
    @JvmField var a_3: f_2? = null
    @JvmField var b: f_2? = null
    @JvmField var c: f_2? = null
    @JvmField var g: f_2? = null
    @JvmField var history: f_2? = null
    @JvmField var straighten: f_2? = null

    private val warning by lazy { f_2(Icons.Rounded.Warning) }

    @JvmStatic fun l(): f_2 = warning

    /**
     * Glance Column(modifier, verticalAlignment, horizontalAlignment, content), alignments as their
     * ints; `$default` bits 0..2 as in the full list.
     */
    @JvmStatic
    fun a(modifier: GlanceModifier?, vertical: Int, horizontal: Int, content: Function3<*, *, *, *>, composer: Composer, changed: Int, default: Int) {
        compose(composer) {
            Column(
                if (default.dflt(0)) GlanceModifier else modifier ?: GlanceModifier,
                Alignment.Vertical(if (default.dflt(1)) 0 else vertical),
                Alignment.Horizontal(if (default.dflt(2)) 0 else horizontal),
            ) { invoke3(content, this, androidx.compose.runtime.currentComposer, 0) }
        }
    }
}
