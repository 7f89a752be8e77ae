/*
 * Wraps the location banner content in a Material card for use as a lazy list item, taking the
 * location status from UiState.
 */
package com.allalia.weather.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import com.allalia.weather.LocStatus
import com.allalia.weather.UiState

@Composable
internal fun LazyItemScope.LocationBannerItem(
    state: UiState,
    onLocate: () -> Unit,
    onPlaces: () -> Unit
) {
    LocationBanner(state.loc, onLocate, onPlaces)
}

@Composable
private fun LocationBanner(
    loc: LocStatus,
    onLocate: () -> Unit,
    onPlaces: () -> Unit
) {
    Card {
        // LocationBannerContent takes onPlaces before onLocate, the reverse of this function's
        // order, so the arguments are swapped here on purpose.
        LocationBannerContent(loc, onPlaces, onLocate)
    }
}
