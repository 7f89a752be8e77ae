/*
 * Shows the section title "Clock" for `WidgetKind.CLOCK` and "Time format" for any other kind.
 */
package com.allalia.weather.widget

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class HeaderItem(
    private val kind: WidgetKind,
) {
    @Composable operator fun invoke(item: LazyItemScope) {
        Header(if (kind == WidgetKind.CLOCK) "Clock" else "Time format")
    }
}
