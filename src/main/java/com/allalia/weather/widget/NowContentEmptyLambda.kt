package com.allalia.weather.widget

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.glance.layout.RowScope

/** Header row of the Now widget when no updated line is shown. */
@Composable
internal fun RowScope.NowContentEmptyLambda(
    cfg: WidgetConfig,
    theme: WTheme,
    d: WidgetData,
    ctx: Context
) {
    NowPlaceRow(cfg, theme, d, ctx).invoke(this as c2.s_2, a0.J_2.of(currentComposer), 0)
}
