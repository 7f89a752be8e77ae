package com.allalia.weather.ui

import kotlinx.coroutines.delay
import androidx.compose.runtime.MutableState

// Sets [now] to the current time in millis right away, then again every 30 seconds.
internal suspend fun updatedLabelLoop(now: MutableState<Long>) {
    // Writing before the delay refreshes the value at once. The loop ends only when cancelled.
    while (true) { now.value = System.currentTimeMillis(); delay(30_000) }
}
