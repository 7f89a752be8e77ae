/*
 * Shows a full-width row of three mutually exclusive segmented buttons that set the widget's clock
 * format to the phone setting, 12-hour or 24-hour. Each button is selected when `cfg.value.clock`
 * matches its format. A click writes back a copy of the config with only `clock` changed, so the
 * highlight moves on the next recomposition.
 */
package com.allalia.weather.widget

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class ClockFormatItem(
    private val cfg: MutableState<WidgetConfig>,
) {
    @Composable operator fun invoke(item: LazyItemScope) {
        SingleChoiceSegmentedButtonRow(modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp)) {
            // The click lambdas are remembered once but still act on the latest config, because
            // they read `cfg.value` when clicked rather than when created.
            SegmentedButton(
                selected = cfg.value.clock == ClockFormat.SYSTEM,
                onClick = remember { { cfg.value = cfg.value.copy(clock = ClockFormat.SYSTEM) } },
                shape = SegmentedButtonDefaults.itemShape(0, 3),
            ) { Text("Phone setting", maxLines = 1) }
            SegmentedButton(
                selected = cfg.value.clock == ClockFormat.H12,
                onClick = remember { { cfg.value = cfg.value.copy(clock = ClockFormat.H12) } },
                shape = SegmentedButtonDefaults.itemShape(1, 3),
            ) { Text("12-hour", maxLines = 1) }
            // itemShape takes the button's index and the total count, so 3 must match the number
            // of buttons; index 2 marks this as the last button, with rounded end corners.
            SegmentedButton(
                selected = cfg.value.clock == ClockFormat.H24,
                onClick = remember { { cfg.value = cfg.value.copy(clock = ClockFormat.H24) } },
                shape = SegmentedButtonDefaults.itemShape(2, 3),
            ) { Text("24-hour", maxLines = 1) }
        }
    }
}
