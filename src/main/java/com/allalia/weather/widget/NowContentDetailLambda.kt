/*
 * Renders the Now widget's main weather row by building NowTempIconRow from the data, the bits()
 * of the size and the theme, then invoking it in this row scope.
 */
package com.allalia.weather.widget

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.DpSize
import androidx.glance.layout.RowScope
import composebridge.bits

/** Main weather row of the Now widget. */
@Composable
internal fun RowScope.NowContentDetailLambda(
    d: WidgetData,
    size: DpSize,
    theme: WTheme
) {
    NowTempIconRow(d, size.bits(), theme).invoke(this as c2.s_2, a0.J_2.of(currentComposer), 0)
}
