// Stand-in: a shrunk class into which the shrinker merged material icon getters and a backing field (k:
// an icon that the code builds itself and keeps here): n Rounded.Add, o Rounded.CheckCircle,
// p Rounded.Description, s AutoMirrored.Rounded.OpenInNew (a settings row's link out, and the
// "needs fixing in system settings" mark), u Rounded.Thermostat, v Rounded.WbSunny (read from the
// contexts they are drawn in).
// Also merged here: Glance size modifiers (H width, w height, l fillMaxWidth).
package f5

import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.OpenInNew
import androidx.compose.material.icons.rounded.Add
import androidx.compose.material.icons.rounded.CheckCircle
import androidx.compose.material.icons.rounded.Description
import androidx.compose.material.icons.rounded.Thermostat
import androidx.compose.material.icons.rounded.WbSunny
import E0.f_2

object k_2 {
    @JvmField var k: f_2? = null

    private val add by lazy { f_2(Icons.Rounded.Add) }
    private val checkCircle by lazy { f_2(Icons.Rounded.CheckCircle) }
    private val description by lazy { f_2(Icons.Rounded.Description) }
    private val openInNew by lazy { f_2(Icons.AutoMirrored.Rounded.OpenInNew) }
    private val thermostat by lazy { f_2(Icons.Rounded.Thermostat) }
    private val sunny by lazy { f_2(Icons.Rounded.WbSunny) }

    @JvmStatic fun n(): f_2 = add
    @JvmStatic fun o(): f_2 = checkCircle
    @JvmStatic fun p(): f_2 = description
    @JvmStatic fun s(): f_2 = openInNew
    @JvmStatic fun u(): f_2 = thermostat
    @JvmStatic fun v(): f_2 = sunny

    /** GlanceModifier.width(dp) on the empty modifier. */
    @JvmStatic
    fun H(width: Float): GlanceModifier = GlanceModifier.width(width.dp)

    /** modifier.height(dp) (Glance). */
    @JvmStatic
    fun w(modifier: GlanceModifier, height: Float): GlanceModifier = modifier.height(height.dp)

    /** modifier.fillMaxWidth() (Glance). */
    @JvmStatic
    fun l(modifier: GlanceModifier): GlanceModifier = modifier.fillMaxWidth()
}
