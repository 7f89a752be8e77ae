/*
 * Draws one filter chip per quick-pick moment inside a flow row. Each chip is selected while its
 * time is in the shared targets list, and a click toggles that membership.
 */
package com.allalia.weather.ui

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material3.FilterChip
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import java.time.LocalDateTime

@OptIn(ExperimentalLayoutApi::class)
class MomentsPaneChipsLambda(
    private val quick: List<Pair<String, LocalDateTime>>,
    private val targets: SnapshotStateList<LocalDateTime>
) {

    @Composable
    fun FlowRowScope.content() {
        for ((label, time) in quick) {
            val sel = targets.contains(time)
            FilterChip(
                selected = sel,
                onClick = {
                    // Toggle this moment in the compared set
                    if (time in targets) targets.remove(time) else targets.add(time)
                },
                label = { MomentsPaneChipLambda(label).content() }
            )
        }
    }

}
