/*
 * Draws the pull-to-refresh indicator at the top center of the enclosing box.
 */
package com.allalia.weather.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.allalia.weather.UiState

/** Box-scoped pull-to-refresh indicator pinned to the top-center of the content. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun BoxScope.PullRefreshIndicatorContent(state: UiState, ptr: PullToRefreshState) {
    // Gesture progress comes from ptr, while the refreshing flag comes from UiState.refreshing, so
    // the indicator stays shown until the UI state reports the refresh has ended.
    PullToRefreshDefaults.Indicator(
        state = ptr,
        isRefreshing = state.refreshing,
        modifier = Modifier.align(Alignment.TopCenter)
    )
}
