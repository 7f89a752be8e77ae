// Stand-in: material3 ListItem under its shrunk name: a(headlineContent, modifier, supportingContent,
// leadingContent, trailingContent, colors, tonalElevation, shadowElevation) with the `$default` mask of the
// full list (headline 0, modifier 1, overlineContent 2 (dropped), supporting 3, leading 4, trailing 5,
// colors 6, tonalElevation 7, shadowElevation 8).
package U

import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import composebridge.compose
import composebridge.dflt
import composebridge.slot
import q0.q_2

object q3_2 {
    @JvmStatic
    fun a(headlineContent: Function2<*, *, *>, modifier: Modifier?, supportingContent: Function2<*, *, *>?,
          leadingContent: Function2<*, *, *>?, trailingContent: Function2<*, *, *>?, colors: k3_2?, tonalElevation: Float,
          shadowElevation: Float, composer: Composer, changed: Int, defaults: Int) {
        val d = defaults
        val m = if (d.dflt(1)) Modifier else q_2.unwrap(modifier)
        val headline = slot(headlineContent)!!
        val supporting = if (d.dflt(3)) null else slot(supportingContent)
        val leading = if (d.dflt(4)) null else slot(leadingContent)
        val trailing = if (d.dflt(5)) null else slot(trailingContent)
        val tonal = if (d.dflt(7)) ListItemDefaults.Elevation else Dp(tonalElevation)
        val shadow = if (d.dflt(8)) ListItemDefaults.Elevation else Dp(shadowElevation)
        compose(composer) {
            ListItem(
                headline, m, null, supporting, leading, trailing,
                if (d.dflt(6) || colors == null) ListItemDefaults.colors() else colors.real,
                tonal, shadow,
            )
        }
    }
}
