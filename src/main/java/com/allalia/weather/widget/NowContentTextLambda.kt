package com.allalia.weather.widget

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.glance.layout.RowScope

/** Header row of the Now widget carrying the updated line. */
@Composable
internal fun RowScope.NowContentTextLambda(
    cfg: WidgetConfig,
    theme: WTheme,
    err: String,
    d: WidgetData
) {
    NowUpdateRow(cfg, theme, err, d).invoke(this as c2.s_2, a0.J_2.of(currentComposer), 0)
}
