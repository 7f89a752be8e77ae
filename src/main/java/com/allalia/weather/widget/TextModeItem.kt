/*
 * Lets the user set the widget's text mode to Auto, Light or Dark through a full-width row of
 * three segmented buttons. Each button is selected when `cfg.value.text` matches its mode. A click
 * replaces the shared config with a copy that differs only in `text`, leaving every other setting
 * as it was.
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

internal class TextModeItem(
    private val cfg: MutableState<WidgetConfig>,
) {
    @Composable operator fun invoke(item: LazyItemScope) {
        SingleChoiceSegmentedButtonRow(modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp)) {
            // Remembering the click lambdas does not freeze the config they copy, because
            // `cfg.value` is read at click time.
            SegmentedButton(
                selected = cfg.value.text == TextMode.AUTO,
                onClick = remember { { cfg.value = cfg.value.copy(text = TextMode.AUTO) } },
                shape = SegmentedButtonDefaults.itemShape(0, 3),
            ) { Text("Auto") }
            SegmentedButton(
                selected = cfg.value.text == TextMode.LIGHT,
                onClick = remember { { cfg.value = cfg.value.copy(text = TextMode.LIGHT) } },
                shape = SegmentedButtonDefaults.itemShape(1, 3),
            ) { Text("Light") }
            // The second argument of itemShape is the button count; if a mode is added, every
            // index and count here must change with it.
            SegmentedButton(
                selected = cfg.value.text == TextMode.DARK,
                onClick = remember { { cfg.value = cfg.value.copy(text = TextMode.DARK) } },
                shape = SegmentedButtonDefaults.itemShape(2, 3),
            ) { Text("Dark") }
        }
    }
}
