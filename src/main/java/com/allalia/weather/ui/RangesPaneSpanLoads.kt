/*
 * Fetches History.days for both spans at the weather's place and returns the two results as a
 * pair, with A first.
 */
package com.allalia.weather.ui

import a0.d0_2
import com.allalia.weather.data.History
import com.allalia.weather.data.Settings
import com.allalia.weather.data.Weather
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

// Loads both spans in parallel; each span is read when its load starts.
suspend fun CoroutineScope.loadSpanPair(
    weather: Weather,
    settings: Settings,
    spanA: d0_2<Span>,
    spanB: d0_2<Span>,
): Pair<Any?, Any?> {
    // Both async blocks start before either is awaited, so the two requests overlap. Inside a
    // coroutineScope, a failure in one cancels the other and reaches the caller.
    val aAsync = async {
        History.days(weather.place.lat, weather.place.lon, spanA.value.a, spanA.value.b, settings)
    }
    val bAsync = async {
        History.days(weather.place.lat, weather.place.lon, spanB.value.a, spanB.value.b, settings)
    }
    // A is awaited first, but B keeps running in the meantime.
    return Pair(aAsync.await(), bAsync.await())
}
