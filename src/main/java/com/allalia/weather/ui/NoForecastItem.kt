/*
 * Lazy-list item shown when there is no forecast: a centered message with a refresh icon and a
 * button that calls the view model's refresh.
 */
package com.allalia.weather.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import composebridge.compose
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.allalia.weather.MainViewModel
import com.allalia.weather.UiState

internal class NoForecastItem(
  private val state: UiState,
  private val vm: MainViewModel,
) : (LazyItemScope, Composer, Int) -> Unit {

  override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = compose(composer) {
    // A non-null error from the UI state replaces the pull-down hint, and the button slot is
    // wrapped in a plain lambda for the action parameter.
    CenteredMessage(
      icon = Icons.Default.Refresh,
      title = "No forecast yet",
      body = state.error ?: "Pull down to refresh.",
      modifier = Modifier
        .padding(top = 80.dp),
      action = RefreshButtonSlot(vm).let { b -> { b() } },
    )
  }
}
