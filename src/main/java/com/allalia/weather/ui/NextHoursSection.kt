/*
 * Wraps NextHoursCard in a SectionCard and returns it as a lazy-list item lambda, so a lazy list
 * can use it as item content; the card object is rebuilt whenever the lambda composes.
 */
package com.allalia.weather.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.allalia.weather.data.Day
import com.allalia.weather.data.Hour
import com.allalia.weather.data.RainOutlook
import java.time.LocalDateTime

fun nextHoursSection(
    today: Day?,
    hours: List<Hour>,
    onOpenForecast: () -> Unit,
    rain: RainOutlook?,
    rainNowDelegate: MutableState<LocalDateTime>,
    hourSelDelegate: MutableState<Hour?>,
): @Composable LazyItemScope.() -> Unit = {
    SectionCard { NextHoursCard(today, hours, onOpenForecast, rain, rainNowDelegate, hourSelDelegate).Content() }
}
