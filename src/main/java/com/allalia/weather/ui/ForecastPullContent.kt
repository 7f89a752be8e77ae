/*
 * Chooses the body of the pull-refresh box from the UI state. With no weather it shows a one-item
 * lazy list holding the placeholder; otherwise the mode value switches between the hourly and
 * daily lists. Ensemble and discussion data come in as separate states read here, so each list
 * shows them once they are set, apart from the main forecast.
 */
package com.allalia.weather.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.allalia.weather.UiState
import com.allalia.weather.data.Discussion
import com.allalia.weather.data.Ensemble
import java.time.LocalDate

/**
 * Content of the forecast pull-refresh box: the empty placeholder when there is no
 * weather yet, the hourly list for the hourly mode, or the daily list otherwise.
 */
@Composable
internal fun BoxScope.ForecastPullContent(
    state: UiState,
    mode: MutableIntState,
    ens: MutableState<Ensemble.Raw?>,
    afd: MutableState<Discussion.Afd?>,
    notesOpen: MutableState<Boolean>,
) {
    val weather = state.weather
    // The placeholder sits inside a LazyColumn padded by the bottom bar space, so the empty state
    // is scrollable like the lists.
    if (weather == null) {
        val bottomSpace = LocalBottomBarSpace.current
        // Keyed on state, so the item lambda is rebuilt only when the UI state changes.
        val listContent = remember<LazyListScope.() -> Unit>(state) {
            { item { ForecastItemContent(state) } }
        }
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(bottom = bottomSpace),
            content = listContent,
        )
    } else if (mode.intValue == 0) {
        // Only mode 0 is hourly; every other value falls through to the daily list.
        HourlyList(weather.forecast.hours, weather.forecast.current.time, state.settings, ens.value)
    } else {
        // The date of the current forecast time marks today; the remembered callback keeps one
        // lambda across recompositions and only sets notesOpen to true.
        DailyList(
            weather.forecast.days,
            LocalDate.from(weather.forecast.current.time),
            state.settings,
            afd.value,
            weather.forecast.zone,
            remember { { notesOpen.value = true } },
        )
    }
}
