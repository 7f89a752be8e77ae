/*
 * Renders a labelled list row with a trailing switch. Its state `on` and its setter `set` are
 * fixed at construction, so the row keeps no state of its own. Tapping the row or the switch
 * reports the new value through `set`.
 */
package com.allalia.weather.widget

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemColors
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class ToggleItem(
    private val set: (Boolean) -> Unit,
    private val on: Boolean,
    private val clear: ListItemColors,
    private val label: String,
) {
    @Composable operator fun invoke(item: LazyItemScope) {
        ListItem(
            headlineContent = { Text(label) },
            modifier = Modifier.clickable(onClick = remember(set, on) { { set(!on) } }).padding(horizontal = 8.dp),
            trailingContent = { Switch(checked = on, onCheckedChange = set) },
            colors = clear,
        )
    }
}
