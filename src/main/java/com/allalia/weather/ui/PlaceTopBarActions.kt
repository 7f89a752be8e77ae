package com.allalia.weather.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.allalia.weather.LocStatus
import com.allalia.weather.UiState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.MyLocation

/** Trailing action for the place top bar: a location button that calls [onLocate], showing a
 *  progress spinner while locating. Nothing is shown when [onLocate] is null. */
internal class PlaceTopBarActions(
    private val onLocate: (() -> Unit)?,
    private val state: UiState,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(rowScope: RowScope) {
        // A null onLocate hides the button entirely rather than disabling it.
        onLocate?.let { locate ->
            IconButton(onClick = locate) {
                // The button stays clickable while the spinner shows, so onLocate can be called
                // again during LOCATING.
                if (state.loc == LocStatus.LOCATING) {
                    CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp)
                } else {
                    Icon(Icons.Rounded.MyLocation, contentDescription = "Use my location")
                }
            }
        }
    }
}
