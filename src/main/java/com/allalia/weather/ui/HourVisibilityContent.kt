/*
 * Renders one hour's details inside an expanding row, padded 20 dp at the sides and 10 dp below. A
 * class holds the hour and settings so that this content can be passed as a function value of the
 * animated-content shape.
 */
package com.allalia.weather.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import composebridge.compose
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.allalia.weather.data.Hour
import com.allalia.weather.data.Settings

@Composable
internal fun AnimatedVisibilityScope.HourVisibilityContent(hour: Hour, settings: Settings) {
    HourDetails(hour, settings, Modifier.padding(start = 20.dp, end = 20.dp, bottom = 10.dp))
}

/** The expanding details of one hour row (HourlyRowContent's AnimatedVisibility content). */
internal class HourlyDetailContent(private val hour: Hour, private val settings: Settings) : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    /**
     * Ignores changed and runs the scoped content through compose with the composer it is given.
     */
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) =
        compose(composer) { scope.HourVisibilityContent(hour, settings) }
}
