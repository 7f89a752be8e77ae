/*
 * Draws the towns screen: a row of period chips over a pull-to-refresh list of town cards, plus a
 * bottom sheet with one town's details. TownsScreen holds the chosen period and the id of the open
 * town in saveable state, and passes them with the UiState down to TownCard and TownSheet. Both of
 * those call summaryFor, which builds a Community summary from the town's loaded forecast and
 * calendar over the period's time range. User actions go back to MainViewModel through
 * refreshTowns and setHome. ModelBars draws each model's amount as a bar scaled against the
 * largest amount.
 */
@file:JvmName("TownsScreenKt")

package com.allalia.weather.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AcUnit
import androidx.compose.material.icons.filled.CloudOff
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.outlined.Home
import androidx.compose.material.icons.rounded.TrendingUp
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.allalia.weather.MainViewModel
import com.allalia.weather.UiState
import com.allalia.weather.data.Community
import com.allalia.weather.data.Community.Period
import com.allalia.weather.data.Community.Summary
import com.allalia.weather.data.Community.Town
import java.time.LocalDate
import java.time.ZonedDateTime
import kotlin.math.abs

/**
 * Builds the whole screen from the given UiState. The only local state is the selected period and
 * the open sheet, so any data change arrives through a new state from the view model.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TownsScreen(state: UiState, vm: MainViewModel, onShowWeather: (String) -> Unit) {
    // Saved with rememberSaveable, so the selected period survives activity recreation. Switching
    // chips only changes which range summaryFor uses; no data is fetched again.
    var period by rememberSaveable { mutableStateOf(Period.Today) }
    // Id of the town whose sheet is shown, or null for no sheet. It is stored as a String so it
    // can be saved across recreation.
    var open by rememberSaveable { mutableStateOf<String?>(null) }
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
    // Metric output is used only when the precipitation setting's api string is exactly "mm". Any
    // other value takes the non-metric path in every formatter call below.
    val metric = state.settings.precip.api == "mm"
    // The sort below uses a Boolean key, where false orders before true. sortedBy is stable, so
    // only the home town moves to the top and the rest keep their Community.towns order. If homeId
    // matches no town, the order does not change.
    val homeId = state.settings.homeTown
    // Home town first
    val orderedTowns = Community.towns.sortedBy { it.id != homeId }

    // The nested scroll connection lets the pinned top bar notice list scrolling and switch to
    // scrolledContainerColor while content sits under it.
    Column(modifier = Modifier.fillMaxSize().nestedScroll(scrollBehavior.nestedScrollConnection)) {
        TopAppBar(
            title = { Text("Towns") },
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = MaterialTheme.colorScheme.surface,
                scrolledContainerColor = MaterialTheme.colorScheme.surfaceContainerHigh
            ),
            scrollBehavior = scrollBehavior
        )

        // Period selector
        Row(
            modifier = Modifier.horizontalScroll(rememberScrollState()).padding(horizontal = adaptiveSide()),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // One chip per Period entry, in enum order. Exactly one chip is selected because
            // period always holds a single entry.
            Period.entries.forEach { p ->
                FilterChip(
                    selected = period == p,
                    onClick = { period = p },
                    label = { Text(p.label) }
                )
            }
        }

        // Town list
        val ptr = rememberPullToRefreshState()
        // The pull indicator spins only when there is already data. With an empty map, loading
        // shows the centred spinner in the list instead, so the two indicators never appear
        // together.
        val refreshing = state.townsRefreshing && state.towns.isNotEmpty()
        // A pull calls the same vm.refreshTowns as the retry button. The indicator is placed by
        // hand at the top centre of the box.
        PullToRefreshBox(
            isRefreshing = refreshing,
            onRefresh = { vm.refreshTowns() },
            modifier = Modifier.fillMaxSize(),
            state = ptr,
            indicator = {
                PullToRefreshDefaults.Indicator(
                    state = ptr,
                    isRefreshing = refreshing,
                    modifier = Modifier.align(Alignment.TopCenter)
                )
            }
        ) {
            // Remembered once here and shared by every card. Each card passes its own "town:<id>"
            // key to riseIn.
            val rise = rememberRiseIn()
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(
                    start = adaptiveSide(),
                    top = 16.dp,
                    end = adaptiveSide(),
                    bottom = LocalBottomBarSpace.current + 16.dp
                ),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // An empty towns map adds one item above the cards, either a spinner or an error.
                // The cards are still listed because they come from Community.towns, not from
                // state.towns, and each one then shows "Forecast not ready yet."
                if (state.towns.isEmpty()) {
                    item {
                        if (state.townsLoading) {
                            Box(
                                modifier = Modifier.fillMaxWidth().padding(48.dp),
                                contentAlignment = Alignment.Center
                            ) {
                                CircularProgressIndicator()
                            }
                        } else {
                            // Uses the view model's townsError text when there is one; otherwise
                            // it falls back to a prompt to pull down.
                            CenteredMessage(
                                Icons.Default.CloudOff,
                                "Can't load the towns",
                                state.townsError ?: "Pull down to try again."
                            ) {
                                // Retries through the same refresh path as a pull.
                                FilledTonalButton(onClick = { vm.refreshTowns() }) {
                                    Text("Try again")
                                }
                            }
                        }
                    }
                }
                // Cards are added for every known town whether or not its forecast has loaded.
                items(orderedTowns) { town ->
                    TownCard(
                        town = town,
                        state = state,
                        period = period,
                        metric = metric,
                        isHome = town.id == homeId,
                        modifier = riseIn(rise, "town:${town.id}"),
                        onHome = { vm.setHome(town.id) },
                        onOpen = { open = town.id }
                    )
                }
            }
        }
    }

    // Town weather sheet
    open?.let { id ->
        val town = Community.town(id)
        // The sheet opens only when the saved id still resolves to a town.
        if (town != null) {
            // Going on to full weather clears open first, so the sheet is not shown again when the
            // user comes back to this screen.
            TownSheet(
                town = town,
                state = state,
                period = period,
                metric = metric,
                onDismiss = { open = null },
                onShowWeather = {
                    open = null
                    onShowWeather(town.id)
                }
            )
        }
    }
}

/**
 * Returns null when the town has no loaded forecast or Community.periodRange cannot build a range.
 * range is a start/end pair of instants, and summarize uses it together with a label naming when
 * the period ends.
 */
private fun summaryFor(town: Town, state: UiState, period: Period, metric: Boolean): Summary? {
    val data = state.towns[town.id] ?: return null
    val calendar = state.calendars[town.id]
    val range = Community.periodRange(period, town.zone, calendar) ?: return null
    val end = range.second
    // Day the period ends on, used to name the summary
    val endDay = ZonedDateTime.ofInstant(end.minusSeconds(1), town.zone).toLocalDate()
    // The Shabbos tab is always labelled "Motzei Shabbos". For the other tabs, an end falling on
    // the town's current date changes Fmt's "Today" into "tonight".
    val label = if (period == Period.NextShabbos) {
        "Motzei Shabbos"
    } else {
        // "Today" is judged in the town's own zone, not the device zone.
        val name = Fmt.dayName(endDay, LocalDate.now(town.zone))
        if (name == "Today") "tonight" else name
    }
    return Community.summarize(data, town, range.first, end, metric, label)
}

/**
 * One card per town. It works out its own summary on each composition and opens the sheet when
 * tapped anywhere outside the home button.
 */
@Composable
private fun TownCard(
    town: Town,
    state: UiState,
    period: Period,
    metric: Boolean,
    isHome: Boolean,
    modifier: Modifier,
    onHome: () -> Unit,
    onOpen: () -> Unit
) {
    val summary = summaryFor(town, state, period, metric)
    // The whole card is clickable. The home IconButton inside takes its own taps, so tapping it
    // sets the home town without opening the sheet.
    SectionCard(modifier.clickable(onClick = onOpen)) {
        Column(
            modifier = Modifier.padding(start = 20.dp, top = 12.dp, end = 8.dp, bottom = 16.dp)
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Weight 1 gives the title all leftover width, which pushes the weather icon and
                // the home button to the end of the row.
                Text(town.label, Modifier.weight(1f), style = MaterialTheme.typography.titleLarge)

                // Quick summary
                if (summary != null && !summary.nothing) {
                    // Shown only when the summary expects some precipitation. Snow gets the
                    // snowflake icon and a lighter blue; everything else gets the umbrella.
                    Icon(
                        imageVector = if (summary.isSnow) Icons.Default.AcUnit else CwxIcons.getOpenUmbrella().real,
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                        tint = Color(if (summary.isSnow) 0xFF64B5F6 else 0xFF42A5F5)
                    )
                }

                // Home button
                IconButton(onClick = onHome) {
                    // Filled icon for the current home town, outlined for the others. The content
                    // description says what a tap would do.
                    Icon(
                        imageVector = if (isHome) Icons.Default.Home else Icons.Outlined.Home,
                        contentDescription = if (isHome) "Home town" else "Make home town",
                        tint = if (isHome) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant
                    )
                }
            }

            // Three cases follow: missing Shabbos times, a forecast not yet ready, or the full
            // summary.
            Column(modifier = Modifier.padding(end = 12.dp)) {
                // A missing summary on the Shabbos tab with a loaded forecast is explained as
                // missing times. Otherwise it is shown as a forecast that is not ready.
                if (summary == null && period == Period.NextShabbos && state.towns[town.id] != null) {
                    Text(
                        "Shabbos times aren't available yet.",
                        color = MaterialTheme.colorScheme.onSurfaceVariant
                    )
                } else if (summary == null) {
                    Text("Forecast not ready yet.", color = MaterialTheme.colorScheme.onSurfaceVariant)
                } else {
                    // The headline is shown even when the summary expects nothing; only the bars
                    // depend on nothing being false.
                    Text(summary.headline, style = MaterialTheme.typography.bodyLarge)

                    // Model bars
                    if (!summary.nothing) {
                        // ModelBars can still draw nothing at all when no model has an amount
                        // above zero.
                        ModelBars(summary, metric)
                    }

                    // Trend indicator
                    summary.trend?.let { trend ->
                        Text(
                            trend,
                            Modifier.padding(top = 6.dp),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                }
            }
        }
    }
}

/**
 * Sheet for one town and period: the summary, a table of each model's amount, and calendar rows
 * when the town has a calendar.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun TownSheet(
    town: Town,
    state: UiState,
    period: Period,
    metric: Boolean,
    onDismiss: () -> Unit,
    onShowWeather: () -> Unit
) {
    // skipPartiallyExpanded makes the sheet open straight to full height.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Built the same way as the card's summary, so the card and the sheet always agree.
    val summary = summaryFor(town, state, period, metric)
    val calendar = state.calendars[town.id]

    // A swipe or a tap outside calls onDismiss, which clears open in TownsScreen.
    ModalBottomSheet(onDismissRequest = onDismiss, sheetState = sheetState) {
        // verticalScroll comes before the padding, so the padding scrolls with the content.
        // navigationBarsPadding keeps the last button clear of the system bar.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 24.dp)
                .navigationBarsPadding()
                .padding(bottom = 16.dp)
        ) {
            Text(town.label, style = MaterialTheme.typography.headlineSmall)
            Text(
                period.label,
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.labelLarge
            )

            Spacer(modifier = Modifier.height(12.dp))

            if (summary == null) {
                Text("Forecast not ready yet.", color = MaterialTheme.colorScheme.onSurfaceVariant)
            } else {
                Text(summary.headline, style = MaterialTheme.typography.titleMedium)

                // The Today tab hides the range. Other tabs show the start time and short day, an
                // arrow, then the end time and short day, all in the town's zone.
                if (period != Period.Today) {
                    // Time range
                    val s = Fmt.time(summary.start, town.zone)
                    val startDay = summary.start.atZone(town.zone).toLocalDate()
                    val sDay = Fmt.shortDay(startDay, LocalDate.now(town.zone))
                    val e = Fmt.time(summary.end, town.zone)
                    val endDay = summary.end.atZone(town.zone).toLocalDate()
                    val eDay = Fmt.shortDay(endDay, LocalDate.now(town.zone))

                    Text(
                        "$s $sDay → $e $eDay",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall
                    )
                }

                // An outlier note is shown only when summarize provides one.
                summary.outlier?.let { outlier ->
                    Text(outlier, Modifier.padding(top = 6.dp), style = MaterialTheme.typography.bodyMedium)
                }

                summary.trend?.let { trend ->
                    Row(
                        modifier = Modifier.padding(top = 6.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Trend row with a small icon, unlike the card, which shows the trend as
                        // plain text.
                        Icon(
                            imageVector = Icons.Rounded.TrendingUp,
                            contentDescription = null,
                            modifier = Modifier.size(16.dp),
                            tint = MaterialTheme.colorScheme.onSurfaceVariant
                        )
                        Spacer(modifier = Modifier.width(6.dp))
                        Text(
                            trend,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                }

                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    "MODELS",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelMedium
                )

                // Worked out once for all model rows. It is used only in metric mode; non-metric
                // rows use an inch mark.
                val unit = Community.unit(2.0, summary.isSnow, metric)
                // Each model gets a row with its name and note on the left, its amount and
                // day-over-day change on the right, and a divider under it.
                summary.values.forEach { v ->
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Column(modifier = Modifier.weight(1f)) {
                            // Model keys with no display name are shown as the raw key.
                            Text(
                                Community.modelNames[v.model] ?: v.model,
                                style = MaterialTheme.typography.titleSmall
                            )
                            // A null amount means the model's data stops before the period ends,
                            // so the note shows where its coverage runs out instead of the model's
                            // blurb.
                            val note = if (v.amount == null) {
                                // Model doesn't reach the end of the period
                                val coverEnd = Fmt.time(v.coversTo, town.zone)
                                val coverDay = v.coversTo.atZone(town.zone).toLocalDate()
                                "only covers to $coverEnd ${Fmt.shortDay(coverDay, LocalDate.now(town.zone))}"
                            } else {
                                // Models without a blurb get an empty note line.
                                Community.modelBlurb[v.model] ?: ""
                            }
                            Text(
                                note,
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                style = MaterialTheme.typography.bodySmall
                            )
                        }

                        Column(horizontalAlignment = Alignment.End) {
                            // A model with no amount shows an em dash.
                            val a = v.amount
                            Text(
                                a?.let { "${Community.fmt(it, summary.isSnow, metric)} ${if (metric) unit else "\""}" }
                                    ?: "\u2014",
                                style = MaterialTheme.typography.titleMedium
                            )

                            // Comparison with yesterday
                            val prev = v.prevAmount
                            // The comparison needs both today's and the previous amount.
                            if (a != null && prev != null) {
                                val d = a - prev
                                // The difference counts as unchanged when it formats to the same
                                // text as zero, so a change too small to show at display precision
                                // reads "same as yest." Otherwise the sign is "+" or a true minus
                                // sign (U+2212), followed by the formatted size of the change.
                                val txt = if (Community.fmt(abs(d), summary.isSnow, metric) ==
                                            Community.fmt(0.0, summary.isSnow, metric)) "same as yest."
                                          else "${if (d > 0.0) "+" else "\u2212"}${Community.fmt(abs(d), summary.isSnow, metric)} since yest."
                                Text(
                                    txt,
                                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                                    style = MaterialTheme.typography.labelSmall
                                )
                            }
                        }
                    }

                    // Drawn after every model row, including the last one.
                    HorizontalDivider(color = MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.4f))
                }
            }

            // Calendar data
            calendar?.let { cal ->
                ShabbosRow(cal, town)
                // Calendar rows appear only when the town has a loaded calendar, whatever the
                // forecast state.
                Spacer(modifier = Modifier.height(12.dp))

                // Next days
                Text(
                    "NEXT DAYS",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelMedium
                )

                // Today is taken in the town's zone, so a day that has already ended there is
                // dropped even if it has not yet ended on the device.
                val today = LocalDate.now(town.zone)
                // Keeps days from today onward in list order, capped at eight. An empty result
                // leaves only the heading.
                val days = cal.days.filter { !it.date.isBefore(today) }.take(8)

                days.forEach { d ->
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(vertical = 6.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // A fixed 56dp width keeps the day labels in line from row to row.
                        Text(
                            Fmt.shortDay(d.date, today),
                            Modifier.width(56.dp),
                            style = MaterialTheme.typography.titleSmall
                        )

                        Column(modifier = Modifier.weight(1f)) {
                            // The Hebrew date is kept to one line and cut off with an ellipsis.
                            Text(
                                d.hebrew,
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis,
                                style = MaterialTheme.typography.bodyMedium
                            )

                            // Joins the yom tov name and any tags with " · ", dropping whichever
                            // is missing. For example, a yom tov with two tags gives "name · tag1
                            // · tag2".
                            val flags = listOfNotNull(
                                d.yomTov,
                                d.tags.takeIf { it.isNotEmpty() }?.joinToString(" · ")
                            ).joinToString(" · ")

                            // Hidden when there is neither a yom tov nor any tags.
                            if (flags.isNotBlank()) {
                                Text(
                                    flags,
                                    color = MaterialTheme.colorScheme.tertiary,
                                    style = MaterialTheme.typography.labelSmall
                                )
                            }
                        }

                        Column(horizontalAlignment = Alignment.End) {
                            // Candle-lighting and havdalah times each appear only on days that
                            // have them, and a day can show both.
                            d.candle?.let { c ->
                                Text(
                                    "נרות ${Fmt.time(c, town.zone)}",
                                    color = MaterialTheme.colorScheme.tertiary,
                                    style = MaterialTheme.typography.labelLarge
                                )
                            }

                            d.havdalah?.let { h ->
                                Text(
                                    "הבדלה ${Fmt.time(h, town.zone)}",
                                    color = MaterialTheme.colorScheme.tertiary,
                                    style = MaterialTheme.typography.labelLarge
                                )
                            }

                            // Sunset is a fallback, shown only on days with neither
                            // candle-lighting nor havdalah.
                            if (d.candle == null && d.havdalah == null) {
                                d.sunset?.let { s ->
                                    Text(
                                        "Sunset ${Fmt.time(s, town.zone)}",
                                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                                        style = MaterialTheme.typography.labelMedium
                                    )
                                }
                            }
                        }
                    }
                }
            }

            Spacer(modifier = Modifier.height(16.dp))

            // Calls onShowWeather, which closes the sheet before handing the town id upward.
            FilledTonalButton(onClick = onShowWeather, modifier = Modifier.fillMaxWidth()) {
                Text("Show full weather for ${town.label}")
            }
        }
    }
}

/**
 * Draws one bar per model that has an amount, with a short model label under each bar.
 */
@Composable
private fun ModelBars(
    summary: Summary,
    metric: Boolean
) {
    // Returns without drawing anything when no model has an amount or when the largest amount is
    // zero or less. That also keeps the division below from using zero.
    val max = summary.values.mapNotNull { it.amount }.maxOrNull()?.takeIf { it > 0.0 } ?: return

    // Filtering keeps the summary's order, so the bars and the label row below line up model by
    // model.
    val vals = summary.values.filter { it.amount != null }
    // Snow bars use a fixed light blue; other bars use the theme primary at 75% alpha.
    val barColor = if (summary.isSnow) Color(0xFF90CAF9) else MaterialTheme.colorScheme.primary.copy(alpha = 0.75f)

    Column(modifier = Modifier.fillMaxWidth().padding(top = 10.dp)) {
        // Model bars row, scaled to the largest amount
        Row(
            modifier = Modifier.fillMaxWidth().height(26.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.Bottom
        ) {
            // Bar height is 22 × (amount / max), clamped to 0–1, plus 4 dp. With max 2.0, an
            // amount of 1.0 gives 15 dp, the largest gives 26 dp (the row's full height), and zero
            // gives a 4 dp stub.
            vals.forEach { v ->
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .height((22 * (v.amount!! / max).coerceIn(0.0, 1.0) + 4).dp)
                        .clip(RoundedCornerShape(6.dp))
                        .background(barColor)
                )
            }
        }

        // Model labels row
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(6.dp)
        ) {
            // The labels use the same weight and spacing as the bars, so each label sits under its
            // own bar.
            vals.forEach { v ->
                Text(
                    Community.short(v.model),
                    Modifier.weight(1f),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    textAlign = TextAlign.Center,
                    softWrap = false,
                    maxLines = 1,
                    style = MaterialTheme.typography.labelSmall
                )
            }
        }
    }
}

/** The chip and sheet label of a period. */
private val Period.label: String
    get() = when (this) {
        // A when used as an expression over the enum must cover every entry, so a new Period entry
        // will not compile until it has a label here.
        Period.Today -> "Today"
        Period.ThreeDays -> "3 days"
        Period.Week -> "Week"
        Period.NextShabbos -> "Shabbos"
    }
