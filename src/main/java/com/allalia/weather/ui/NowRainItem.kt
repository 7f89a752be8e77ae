/*
 * Renders the rain card from an outlook and an optional timeline.
 */
package com.allalia.weather.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.allalia.weather.data.PrecipTimeline
import com.allalia.weather.data.RainOutlook

// Rain card; a tap opens the rain sheet.
@Composable
internal fun NowRainItem(
    outlook: RainOutlook,
    rainTimeline: PrecipTimeline?,
    rainSheetState: MutableState<Boolean>
) {
    // rainTimeline may be null, and the remembered tap lambda only sets the sheet flag to true.
    RainCard(outlook, rainTimeline,
        remember { { rainSheetState.value = true } })
}
