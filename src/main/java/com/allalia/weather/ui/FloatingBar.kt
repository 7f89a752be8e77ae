@file:JvmName("FloatingBarKt")

package com.allalia.weather.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import composebridge.color
import composebridge.compose

/** True while CwxTheme uses its own Light/Dark scheme rather than the wallpaper colours. */
val LocalOwnScheme = a0.e1_2 { false }

/** The local behind [LocalBottomBarSpace]; its values are boxed dp (o1.f_2), as Java reads them. */
private val BottomBarSpace = a0.w_2 { o1.f_2(0f) }

/** Java reads the bottom space through the composer: `((o1.f_2) composer.k(getLocalBottomBarSpace())).f`. */
@get:JvmName("getLocalBottomBarSpace")
val bottomBarSpaceLocal: a0.w_2 get() = BottomBarSpace

/** The height that the floating bar covers at the bottom of the screen; lists pad their end by it. */
object LocalBottomBarSpace {
    val current: Dp
        @Composable get() = (BottomBarSpace.a.current as o1.f_2).f.dp

    infix fun provides(space: Dp): ProvidedValue<Any> = BottomBarSpace.a provides o1.f_2(space.value)
}

const val INIT_MARKER = 0

/** The bar's colours: the fixed light set under the own light scheme, else the scheme's. */
@Composable
fun floatBarColors(): FloatBarColors {
    val scheme = MaterialTheme.colorScheme
    val ownLight = LocalOwnScheme.a.current as Boolean && scheme.background.luminance() >= 0.5f
    return if (ownLight) {
        FloatBarColors(FloatBar.getLIGHT_BAR_0d7_KjU(), FloatBar.getLIGHT_INDICATOR_0d7_KjU(),
            FloatBar.getLIGHT_SELECTED_0d7_KjU(), FloatBar.getLIGHT_UNSELECTED_0d7_KjU())
    } else {
        FloatBarColors(scheme.surfaceContainer.bits(), scheme.secondaryContainer.bits(),
            scheme.onSurface.bits(), scheme.onSurfaceVariant.bits())
    }
}

private fun Color.bits(): Long = value.toLong()

/** The floating tab bar: a pill of [FloatBar.getHEIGHT_D9Ej5fM] at most [FloatBar.getMAX_WIDTH_D9Ej5fM] wide. */
@Composable
fun FloatingBar(tabs: List<BarTab>, selected: Int, onSelect: (Int) -> Unit, modifier: Modifier = Modifier) {
    val colors = floatBarColors()
    Box(modifier.fillMaxWidth().padding(horizontal = FloatBar.getSIDE_D9Ej5fM().dp), contentAlignment = Alignment.Center) {
        Row(
            Modifier
                .widthIn(max = FloatBar.getMAX_WIDTH_D9Ej5fM().dp)
                .fillMaxWidth()
                .height(FloatBar.getHEIGHT_D9Ej5fM().dp)
                .shadow(6.dp, CircleShape)
                .clip(CircleShape)
                .background(color(colors.getBar_0d7_KjU()))
                .padding(horizontal = 8.dp)
                .selectableGroup(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            tabs.forEachIndexed { i, tab ->
                BarTabItem(tab, i == selected, { onSelect(i) }, colors, Modifier.weight(1f))
            }
        }
    }
}

/** One tab: the icon on its indicator pill (filled icon when selected) over the label. */
@Composable
fun BarTabItem(tab: BarTab, selected: Boolean, onClick: () -> Unit, colors: FloatBarColors, modifier: Modifier = Modifier) {
    val tint = color(if (selected) colors.getSelected_0d7_KjU() else colors.getUnselected_0d7_KjU())
    Column(
        modifier.fillMaxHeight().selectable(selected = selected, role = Role.Tab, onClick = onClick),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        Box(
            Modifier.clip(CircleShape)
                .background(if (selected) color(colors.getIndicator_0d7_KjU()) else Color.Transparent)
                .padding(horizontal = 16.dp, vertical = 4.dp),
        ) {
            Icon((if (selected) tab.selected else tab.unselected).real, null, Modifier.size(24.dp), tint = tint)
        }
        Text(tab.label, color = tint, style = MaterialTheme.typography.labelMedium, maxLines = 1,
            overflow = TextOverflow.Ellipsis, modifier = Modifier.padding(top = 4.dp))
    }
}

/** BarTabItem as the Java restart lambda (app.compose.FloatBarLambda) calls it. */
@JvmName("BarTabItem")
fun barTabItemRestart(flags: Int, onClick: Function0<*>, composer: Composer, tab: BarTab, colors: FloatBarColors,
                      modifier: q0.q_2, selected: Boolean) {
    compose(composer) { BarTabItem(tab, selected, { onClick.invoke() }, colors, modifier) }
}
