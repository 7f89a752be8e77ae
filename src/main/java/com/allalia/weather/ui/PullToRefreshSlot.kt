/*
 * Draws the Material 3 pull-to-refresh indicator at the top center of the enclosing box, driven by
 * the given pull state and shown as refreshing while the UI state reports a refresh.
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

@OptIn(ExperimentalMaterial3Api::class)
internal class PullToRefreshSlot(
  private val ptr: PullToRefreshState,
  private val state: UiState,
) : @Composable BoxScope.() -> Unit {

  @Composable
  override fun invoke(scope: BoxScope) {
    // Alignment needs the BoxScope receiver, hence with(scope).
    PullToRefreshDefaults.Indicator(
      state = ptr,
      isRefreshing = state.refreshing,
      modifier = with(scope) { Modifier.align(Alignment.TopCenter) },
    )
  }
}
