package com.allalia.weather.ui

import kotlinx.coroutines.delay
import androidx.compose.runtime.MutableState
import java.time.Instant

// Refreshes [t] with the current instant every 30 seconds.
internal suspend fun nowTickLoop(t: MutableState<Instant>) {
    // The first write comes after 30 seconds. The loop never returns and ends only on
    // cancellation.
    while (true) { delay(30_000); t.value = Instant.now() }
}
