package com.allalia.weather.widget

import androidx.compose.runtime.Composable
import androidx.glance.layout.RowScope

/** Header row of the Now widget carrying the updated line. */
@Composable
internal fun RowScope.NowContentTextLambda(
    cfg: WidgetConfig,
    theme: WTheme,
    err: String,
    d: WidgetData
) {
}
