/*
 * Places the community-now card as a lazy list item, passing state and the towns callback through
 * unchanged.
 */
package com.allalia.weather.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.allalia.weather.UiState

@Composable
internal fun LazyItemScope.CommunityNowItem(
    state: UiState,
    onOpenTowns: () -> Unit
) {
    CommunityNowCard(state, onOpenTowns)
}
