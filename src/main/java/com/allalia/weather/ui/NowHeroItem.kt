/*
 * Turns two shared flags into tap callbacks and filters the rain outlook before passing both to
 * Hero.
 */
package com.allalia.weather.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.allalia.weather.data.RainOutlook
import com.allalia.weather.data.Settings
import com.allalia.weather.data.Weather

// Hero; the rain outlook is only passed on while it is wet now.
@Composable
internal fun NowHeroItem(
    weather: Weather,
    settings: Settings,
    rain: RainOutlook?,
    rightNowState: MutableState<Boolean>,
    historyState: MutableState<Boolean>
) {
    // remember keeps one lambda per call site across recompositions, and each lambda only sets its
    // flag to true, never back to false.
    val onRightNow = remember { { rightNowState.value = true } }
    val onHistory = remember { { historyState.value = true } }
    Hero(
        weather,
        settings,
        onRightNow,
        onHistory,
        if (rain != null && rain.wetNow) rain else null
    )
}
