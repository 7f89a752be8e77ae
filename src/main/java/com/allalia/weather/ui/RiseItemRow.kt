/*
 * Each entry in row is a composable lambda that receives the modifier it must apply. This function
 * controls sizing and spacing while the callers supply only the content.
 */
package com.allalia.weather.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Lays out the given cards side by side; on wider screens they share the tallest card's height. */
@Composable
internal fun LazyItemScope.RiseItemRow(
    wc: WidthClass,
    row: List<@Composable (Modifier) -> Unit>
) {
    if (wc == WidthClass.COMPACT) {
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            // Equal weights split the width evenly: three cards each get a third of the width left
            // after the two 12 dp gaps.
            row.forEach { it(Modifier.weight(1f)) }
        }
    } else {
        // Intrinsic minimum height sizes the row to its tallest child. fillMaxHeight then
        // stretches the shorter cards to match, which the compact branch skips.
        Row(Modifier.height(IntrinsicSize.Min), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            row.forEach { it(Modifier.weight(1f).fillMaxHeight()) }
        }
    }
}
