package com.allalia.weather.widget

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.glance.layout.RowScope

/** Header row of the Now widget when no updated line is shown. */
@Composable
internal fun RowScope.NowContentEmptyLambda(
    cfg: WidgetConfig,
    theme: WTheme,
    d: WidgetData,
    ctx: Context
) {
}
