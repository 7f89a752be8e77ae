/*
 * Connects the shared config's `color` field to `ColorPicker`. The picker's callback replaces the
 * config with a copy that changes only the colour.
 */
package com.allalia.weather.widget

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

internal class ColorPickerItem(
    private val cfg: MutableState<WidgetConfig>,
) {
    @Composable operator fun invoke(item: LazyItemScope) {
        val value = cfg.value.color
        // Remembered once; the lambda reads `cfg.value` at call time, so earlier edits to other
        // fields survive.
        val onChange = remember { { c: Int -> cfg.value = cfg.value.copy(color = c) } }
        ColorPicker(
            value,
            onChange,
        )
    }
}
