package com.allalia.weather.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.DpSize
import androidx.glance.layout.RowScope

/** Main weather row of the Now widget. */
@Composable
internal fun RowScope.NowContentDetailLambda(
    d: WidgetData,
    size: DpSize,
    theme: WTheme
) {
}
