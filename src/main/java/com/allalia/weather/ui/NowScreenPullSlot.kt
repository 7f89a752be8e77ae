/*
 * Picks the Now screen body inside the pull-to-refresh box: a loading view while weather is
 * missing and a load runs, a full-size list from NowScreenBuilder while weather is still missing,
 * and NowContent with all callbacks and storm lists once weather exists.
 */
package com.allalia.weather.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.allalia.weather.MainViewModel
import com.allalia.weather.UiState
import com.allalia.weather.data.StormNear

internal class NowScreenPullSlot(
  private val state: UiState,
  private val vm: MainViewModel,
  private val onLocate: () -> Unit,
  private val onPlaces: () -> Unit,
  private val onOpenForecast: () -> Unit,
  private val onOpenTowns: () -> Unit,
  private val nearStorms: List<StormNear>,
  private val tropical: java.util.ArrayList<*>,
  private val onStorms: () -> Unit,
) : @Composable (BoxScope) -> Unit {

  @Composable
  override fun invoke(scope: BoxScope) {
    // Copied to a local so the else branch can smart-cast it to non-null.
    val w = state.weather

    // The loading case must stay first, since the plain null case would otherwise catch it.
    when {
      w == null && state.loading -> LoadingState(state)
      w == null -> LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(bottom = LocalBottomBarSpace.current),
        content = remember(state, vm) { NowScreenBuilder(state, vm) }.let { b -> { b(x.g_2(this)) } },
      )
      else -> NowContent(
        state = state,
        w = w,
        onLocate = onLocate,
        onPlaces = onPlaces,
        onOpenForecast = onOpenForecast,
        onOpenTowns = onOpenTowns,
        nearStorms = nearStorms,
        tropical = tropical,
        onStorms = onStorms,
      )
    }
  }
}
