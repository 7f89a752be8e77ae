/*
 * Shows a bottom sheet with three tabs that compare the current weather with past weather: chosen
 * past hours, one calendar day across many years, and two date periods side by side. Each tab
 * keeps its own remembered state and loads data through History inside a LaunchedEffect keyed on
 * its inputs and on the unit settings it displays. Each tab then renders a Load value as a spinner
 * row, an error row with Retry, or the results. Retry increments a counter that is one of the
 * effect's keys, which restarts the load. Date pickers report UTC-midnight epoch millis, which
 * utcDate and pastOnly turn back into local dates, limited to days up to today.
 */
@file:JvmName("HistoryKt")

package com.allalia.weather.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AssistChip
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.DateRangePicker
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.Surface
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TimePicker
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.material3.rememberDateRangePickerState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import com.allalia.weather.data.Current
import com.allalia.weather.data.Geo
import com.allalia.weather.data.History
import com.allalia.weather.data.History.HDay
import com.allalia.weather.data.Settings
import com.allalia.weather.data.Weather
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.CancellationException

/**
 * Public so other files can share it; Locale.US keeps English month abbreviations whatever the
 * device locale is, and TimeOfDayDialog uses it for its title.
 */
@JvmField val dayFmt = DateTimeFormatter.ofPattern("MMM d, yyyy", Locale.US)
@JvmField val shortFmt = DateTimeFormatter.ofPattern("MMM d", Locale.US)
/**
 * Minutes are left out because compared moments are whole hours: nowHour zeroes the minute, and
 * picked times use atTime(h, 0).
 */
private val momentFmt = DateTimeFormatter.ofPattern("EEE, MMM d, yyyy · h a", Locale.US)

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HistorySheet(weather: Weather, s: Settings, onDismiss: () -> Unit) {
    // skipPartiallyExpanded opens the sheet at full height instead of stopping at a half-height
    // state first.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Selected tab index: 0 = Moments, 1 = Same date, anything else = Ranges. It is remembered
    // only while the sheet is composed, so reopening the sheet starts on Moments.
    var tab by remember { mutableIntStateOf(0) }
    ModalBottomSheet(onDismissRequest = onDismiss, sheetState = sheetState) {
        // The whole column scrolls as one, so each pane lays out all of its rows directly and does
        // not use lazy lists.
        Column(
            Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp)
                .padding(bottom = 24.dp)
        ) {
            TabRow(selectedTabIndex = tab) {
                listOf("Moments", "Same date", "Ranges").forEachIndexed { i, title ->
                    Tab(selected = tab == i, onClick = { tab = i }, text = { Text(title) })
                }
            }
            // Only the selected pane is composed, so switching tabs drops the other panes'
            // remembered selections and loaded data, and they load again when shown.
            when (tab) {
                0 -> MomentsPane(weather, s)
                1 -> SameDatePane(weather, s)
                else -> RangesPane(weather, s)
            }
        }
    }
}

@Composable
private fun StatGrid(vararg stats: Pair<String, String>) {
    // chunked(3) makes rows of up to three cells; for example, six stats give two full rows and
    // seven give rows of 3, 3 and 1.
    stats.asList().chunked(3).forEach { row ->
        Row(
            Modifier
                .fillMaxWidth()
                .padding(vertical = 5.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            row.forEach {
                // weight(1f) gives every cell, and every padding Spacer below, an equal third of
                // the row width.
                DetailStat(it.first, it.second, Modifier.weight(1f))
            }
            // Keep the cells aligned when the last row is short
            repeat(3 - row.size) { Spacer(Modifier.weight(1f)) }
        }
    }
}

@Composable
private fun Tonal(content: @Composable () -> Unit) {
    // Shared rounded card with a tonal container colour, used by the moment, range summary and
    // same-date stat blocks.
    Surface(
        Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(20.dp),
        color = MaterialTheme.colorScheme.surfaceContainerHigh
    ) {
        Column(Modifier.padding(16.dp)) { content() }
    }
}

@Composable
private fun Dot(color: Color) {
    Box(
        Modifier
            .size(10.dp)
            .clip(CircleShape)
            .background(color)
    )
}

@Composable
private fun HSection(title: String) {
    // The spacing above and below puts the same gap around every uppercase section label.
    Spacer(Modifier.height(12.dp))
    Text(
        title.uppercase(),
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.labelMedium
    )
    Spacer(Modifier.height(8.dp))
}

@Composable
private fun LoadingRow(msg: String) {
    Row(
        Modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp)
        Spacer(Modifier.width(12.dp))
        Text(
            msg,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

@Composable
private fun ErrorRow(message: String, onRetry: () -> Unit) {
    Row(
        Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            message,
            Modifier.weight(1f),
            color = MaterialTheme.colorScheme.error,
            style = MaterialTheme.typography.bodyMedium
        )
        TextButton(onRetry) { Text("Retry") }
    }
}

/**
 * Header row for one moment: icon, title, subtitle, optional detail line and temperature. A null
 * onBack hides the trailing button; MomentCard passes its removal callback there.
 */
@Composable
private fun MomentHeader(
    title: String, icon: Int, isDay: Boolean, subtitle: String, temp: Double,
    detail: String?, onBack: (() -> Unit)?
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        WeatherIcon(icon, isDay, 40.dp)
        Spacer(Modifier.width(12.dp))
        Column(Modifier.weight(1f)) {
            Text(title, color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.labelLarge)
            Text(subtitle, style = MaterialTheme.typography.titleMedium)
            if (detail != null) {
                Text(
                    detail,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelMedium
                )
            }
        }
        Text(Fmt.temp(temp), style = MaterialTheme.typography.headlineMedium)
        if (onBack != null) {
            IconButton(onBack) { Text("\u2715") }
        }
    }
    Spacer(Modifier.height(4.dp))
}

@Composable
private fun MomentCard(weather: Weather, settings: Settings, t: LocalDateTime, now: LocalDateTime, onClick: () -> Unit) {
    // Bumped by the error row's Retry; because it is an effect key, each increment runs the load
    // again.
    var retry by remember { mutableIntStateOf(0) }
    var state by remember { mutableStateOf<Load<Current>>(Load.Loading) }
    // Keys include the temp, wind and precip settings, so changing any of those units fetches
    // again; other settings changes do not restart the load.
    LaunchedEffect(t, retry, settings.temp, settings.wind, settings.precip) {
        // Reset to Loading first so a restarted load shows the spinner instead of the previous
        // result or error.
        state = Load.Loading
        state = try {
            Load.Ok(History.moment(weather, t, settings))
        } catch (e: Exception) {
            // The catch for Exception would also catch coroutine cancellation, which happens when
            // the keys change or the card leaves composition. Rethrowing ends the old load instead
            // of writing an error into the state.
            if (e is CancellationException) throw e
            Load.Err(e.message ?: "Couldn't load")
        }
    }
    // Used for the "Now" detail under each past moment, so every card shows the current
    // temperature next to the past one.
    val current = weather.forecast.current
    Tonal {
        when (val st = state) {
            Load.Loading -> LoadingRow("Loading ${t.format(momentFmt)}\u2026")
            is Load.Err -> ErrorRow(st.msg) { retry++ }
            is Load.Ok -> MomentHeader(
                agoLabel(t, now), st.v.code, st.v.isDay, t.format(momentFmt), st.v.temp,
                "Now ${Fmt.temp(current.temp)}", onClick
            )
        }
    }
}

@OptIn(ExperimentalLayoutApi::class, ExperimentalMaterial3Api::class)
@Composable
private fun MomentsPane(weather: Weather, settings: Settings) {
    val current = weather.forecast.current
    // The current time with its minute set to zero; the quick options and the default comparisons
    // are all built from it, so chip times and list entries compare equal.
    val nowHour = current.time.withMinute(0)
    val today = nowHour.toLocalDate()
    // Keyed on nowHour, so the quick option times move forward when the current hour changes.
    val quick = remember(nowHour) {
        listOf(
            "1 week ago" to nowHour.minusWeeks(1),
            "1 month ago" to nowHour.minusMonths(1),
            "1 year ago" to nowHour.minusYears(1),
            "2 years" to nowHour.minusYears(2),
            "5 years" to nowHour.minusYears(5),
            "10 years" to nowHour.minusYears(10),
        )
    }
    // Starts with one and two years back, which match the "1 year ago" and "2 years" chips, so
    // those chips open selected. Because it is keyed on nowHour, a new hour resets the list to
    // these two and discards the user's choices.
    val compared = remember(nowHour) { mutableStateListOf(nowHour.minusYears(1), nowHour.minusYears(2)) }
    var showDate by remember { mutableStateOf(false) }
    var picked by remember { mutableStateOf<LocalDate?>(null) }

    HSection("Compare now with")

    // Quick one-tap options
    FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // A chip is shown selected while its time is in compared, and tapping it toggles that
        // membership.
        quick.forEach { (label, t) ->
            FilterChip(
                selected = t in compared,
                onClick = { if (t in compared) compared.remove(t) else compared.add(t) },
                label = { Text(label) }
            )
        }
    }
    OutlinedButton({ showDate = true }) { Text("Pick a date\u2026") }
    if (showDate) {
        // The initial selection is one year before today at UTC midnight. The picker works in UTC
        // millis, and utcDate reads them back in UTC, so the chosen day does not shift with the
        // device time zone.
        val dateState = rememberDatePickerState(
            initialSelectedDateMillis = today.minusYears(1).atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli(),
            yearRange = History.EARLIEST.year..today.year,
            selectableDates = pastOnly(today)
        )
        DatePickerDialog(
            onDismissRequest = { showDate = false },
            confirmButton = {
                TextButton({
                    // With no day selected this leaves picked null, so the hour dialog does not
                    // open.
                    picked = dateState.selectedDateMillis?.let { utcDate(it) }
                    showDate = false
                }) { Text("Next") }
            },
            dismissButton = { TextButton({ showDate = false }) { Text("Cancel") } }
        ) { DatePicker(dateState) }
    }
    // Copied to a local val so it smart-casts to non-null; picked is a delegated var and cannot be
    // smart-cast.
    val pending = picked
    if (pending != null) {
        // The hour dialog starts at the current hour, and its result is combined with the picked
        // day to form the new moment.
        TimeOfDayDialog(pending, nowHour.hour, { picked = null }) { h ->
            val t = pending.atTime(h, 0)
            // Duplicates and future times are not added; for example, with nowHour at 14:00 today,
            // picking today at 18:00 is ignored. The dialog closes either way.
            if (t !in compared && !t.isAfter(nowHour)) compared.add(t)
            picked = null
        }
    }

    HSection("Now")
    Tonal {
        // Reference card: null detail and null onBack, so it shows no comparison line and cannot
        // be removed.
        MomentHeader("Now", current.code, current.isDay, current.time.format(momentFmt), current.temp, null, null)
    }

    if (compared.isEmpty()) {
        Text(
            "Pick a quick option or a date above to compare.",
            Modifier.padding(top = 12.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium
        )
    }
    // Cards are shown oldest first. key(t) ties each card's remembered load state and retry
    // counter to its moment, so removing one card does not pass its state to the next.
    compared.sorted().forEach { t ->
        key(t) {
            Spacer(Modifier.height(12.dp))
            // The card header's button removes this moment from the comparison.
            MomentCard(weather, settings, t, nowHour) { compared.remove(t) }
        }
    }
}

@Composable
private fun RangeButton(label: String, value: String, color: Color, onClick: () -> Unit) {
    OutlinedButton(onClick, Modifier.fillMaxWidth()) {
        Dot(color)
        // The leading spaces separate the label from the coloured dot.
        Text("  $label", style = MaterialTheme.typography.labelLarge)
        Spacer(Modifier.width(12.dp))
        Text(value)
    }
}

@Composable
private fun SpanSummary(label: String, span: Span, days: List<HDay>, color: Color, settings: Settings) {
    // The !! requires days to be non-empty; RangesPane only calls this after it has checked that
    // both lists have data.
    val hottest = days.maxByOrNull { it.max }!!
    val coldest = days.minByOrNull { it.min }!!
    // The snow total is computed once because it is used both in the test and in the label; the
    // snow line appears only when the total is above zero.
    val total = days.sumOf { it.snow }
    Tonal {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Dot(color)
            Text("  $label", style = MaterialTheme.typography.labelLarge)
        }
        Text(
            span.label,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall
        )
        Spacer(Modifier.height(8.dp))
        Text(
            "High ${Fmt.temp(hottest.max)} · ${hottest.date.format(shortFmt)}",
            style = MaterialTheme.typography.bodyMedium
        )
        Text(
            "Low ${Fmt.temp(coldest.min)} · ${coldest.date.format(shortFmt)}",
            style = MaterialTheme.typography.bodyMedium
        )
        Text(
            "Precip ${Fmt.precip(days.sumOf { it.precip }, settings)}",
            style = MaterialTheme.typography.bodyMedium
        )
        if (total > 0.0) {
            Text("Snow ${Fmt.snow(total, settings)}", style = MaterialTheme.typography.bodyMedium)
        }
    }
}

@OptIn(ExperimentalLayoutApi::class, ExperimentalMaterial3Api::class)
@Composable
private fun RangesPane(weather: Weather, settings: Settings) {
    val today = weather.forecast.current.time.toLocalDate()
    // A defaults to the last seven days including today. These values are remembered without a
    // key, so they keep their values even if the current date changes while the pane is open.
    var rangeA by remember { mutableStateOf(Span(today.minusDays(6), today)) }
    // B starts from rangeA.minusYears(1), which is the same call the "Same days last year" chip
    // makes.
    var rangeB by remember { mutableStateOf(rangeA.minusYears(1)) }
    // Range being edited in the date picker: 0 = A, 1 = B, -1 = none
    var picking by remember { mutableIntStateOf(-1) }
    var retry by remember { mutableIntStateOf(0) }
    var state by remember { mutableStateOf<Load<Pair<List<HDay>, List<HDay>>>>(Load.Loading) }
    // Wind is not a key here because this pane shows no wind values.
    LaunchedEffect(rangeA, rangeB, retry, settings.temp, settings.precip) {
        state = Load.Loading
        state = try {
            // Both periods load one after the other inside one try, so if either load fails the
            // whole pane shows the error and Retry reloads both.
            Load.Ok(History.days(weather, rangeA, settings) to History.days(weather, rangeB, settings))
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Load.Err(e.message ?: "Couldn't load")
        }
    }
    val colorA = MaterialTheme.colorScheme.primary
    val colorB = MaterialTheme.colorScheme.tertiary

    // Range pickers A and B
    HSection("Compare two periods")
    RangeButton("A", rangeA.label, colorA) { picking = 0 }
    Spacer(Modifier.height(8.dp))
    RangeButton("B", rangeB.label, colorB) { picking = 1 }
    Spacer(Modifier.height(4.dp))
    FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        AssistChip(onClick = { rangeB = rangeA.minusYears(1) }, label = { Text("Same days last year") })
    }

    if (picking >= 0) {
        // The dialog is only composed while picking is 0 or 1, so its state is created again on
        // each opening and starts from the current span of the range being edited.
        val span = if (picking == 0) rangeA else rangeB
        // Both ends are converted at UTC midnight, which matches utcDate when the chosen ends are
        // read back.
        val rangeState = rememberDateRangePickerState(
            initialSelectedStartDateMillis = span.a.atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli(),
            initialSelectedEndDateMillis = span.b.atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli(),
            yearRange = History.EARLIEST.year..today.year,
            selectableDates = pastOnly(today)
        )
        DatePickerDialog(
            onDismissRequest = { picking = -1 },
            confirmButton = {
                TextButton(
                    {
                        val start = rangeState.selectedStartDateMillis
                        val end = rangeState.selectedEndDateMillis
                        // A range replaces the old one only when both ends are set. The OK button
                        // is enabled only once an end date exists, and any choice, or none, closes
                        // the dialog.
                        if (start != null && end != null) {
                            val chosen = Span(utcDate(start), utcDate(end))
                            if (picking == 0) rangeA = chosen else rangeB = chosen
                        }
                        picking = -1
                    },
                    enabled = rangeState.selectedEndDateMillis != null
                ) { Text("OK") }
            },
            dismissButton = { TextButton({ picking = -1 }) { Text("Cancel") } }
        ) {
            DateRangePicker(
                rangeState,
                Modifier.weight(1f),
                title = {
                    Text(
                        if (picking == 0) "Period A" else "Period B",
                        Modifier.padding(start = 24.dp, top = 16.dp)
                    )
                }
            )
        }
    }

    when (val st = state) {
        Load.Loading -> LoadingRow("Loading both periods\u2026")
        is Load.Err -> ErrorRow(st.msg) { retry++ }
        is Load.Ok -> {
            val (a, b) = st.v
            // Returning from the composable skips the charts and summaries; this also keeps
            // SpanSummary's !! away from an empty list.
            if (a.isEmpty() || b.isEmpty()) {
                Text("No data for one of those periods.", style = MaterialTheme.typography.bodyMedium)
                return
            }
            // The overlays line up the two periods by position, so day i of A is drawn against day
            // i of B. For example, with 10 days in A and 7 in B, both lines show 7 points, the
            // labels come from A's dates, and A's last three days are left out.
            val n = minOf(a.size, b.size)
            val labels = a.take(n).map { it.date.format(shortFmt) }
            // Fewer axis labels for longer periods
            val every = if (n <= 10) 2 else if (n <= 31) 7 else if (n <= 92) 14 else 60
            Row(verticalAlignment = Alignment.CenterVertically) {
                Dot(colorA)
                Text("  A", style = MaterialTheme.typography.labelMedium)
                Spacer(Modifier.width(16.dp))
                Dot(colorB)
                Text("  B (by day of the period)", style = MaterialTheme.typography.labelMedium)
            }

            // Daily highs overlay (small inline line chart)
            HSection("Daily highs")
            TrendChart(
                a.take(n).map { it.max }, labels, { Fmt.temp(it) }, colorA,
                secondary = b.take(n).map { it.max }, secondaryColor = colorB, labelEvery = every
            )

            // Daily lows overlay
            HSection("Daily lows")
            TrendChart(
                a.take(n).map { it.min }, labels, { Fmt.temp(it) }, colorA,
                secondary = b.take(n).map { it.min }, secondaryColor = colorB, labelEvery = every
            )

            // Precipitation per range
            HSection("Precipitation · A")
            // The precipitation charts use each period's full list with its own date labels, not
            // the n-day cut. They draw bars from a zero baseline.
            TrendChart(
                a.map { it.precip }, a.map { it.date.format(shortFmt) }, { Fmt.precip(it, settings) }, colorA,
                bars = true, fromZero = true, labelEvery = every
            )

            HSection("Precipitation · B")
            TrendChart(
                b.map { it.precip }, b.map { it.date.format(shortFmt) }, { Fmt.precip(it, settings) }, colorB,
                bars = true, fromZero = true, labelEvery = every
            )

            // Summary cards
            HSection("Summary")
            // The equal weights give the A and B summaries half the row width each.
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                Box(Modifier.weight(1f)) { SpanSummary("A", rangeA, a, colorA, settings) }
                Box(Modifier.weight(1f)) { SpanSummary("B", rangeB, b, colorB, settings) }
            }
        }
    }

}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun SameDatePane(weather: Weather, settings: Settings) {
    val today = weather.forecast.current.time.toLocalDate()
    // Starts at today's date; the picker can set any past day.
    var date by remember { mutableStateOf(today) }
    var showPicker by remember { mutableStateOf(false) }
    var retry by remember { mutableIntStateOf(0) }
    var hist by remember { mutableStateOf<Load<List<HDay>>>(Load.Loading) }
    // Only the month and day are keys, so picking the same month/day in another year does not
    // reload, and the effect reads date at the moment it starts.
    LaunchedEffect(date.monthValue, date.dayOfMonth, retry, settings.temp, settings.precip) {
        hist = Load.Loading
        hist = try {
            Load.Ok(History.sameDate(weather, date, settings))
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Load.Err(e.message ?: "Couldn't load")
        }
    }

    // "Same date in past years" — every year of the chosen month/day
    val mDay = date.format(DateTimeFormatter.ofPattern("MMMM d", Locale.US))
    HSection("$mDay, every year")
    OutlinedButton({ showPicker = true }) { Text("Change date") }
    if (showPicker) {
        val dateState = rememberDatePickerState(
            initialSelectedDateMillis = date.atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli(),
            yearRange = History.EARLIEST.year..today.year,
            selectableDates = pastOnly(today)
        )
        DatePickerDialog(
            onDismissRequest = { showPicker = false },
            confirmButton = {
                TextButton({
                    // If nothing is selected the date stays the same; OK closes the picker either
                    // way.
                    dateState.selectedDateMillis?.let { date = utcDate(it) }
                    showPicker = false
                }) { Text("OK") }
            },
            dismissButton = { TextButton({ showPicker = false }) { Text("Cancel") } }
        ) { DatePicker(dateState) }
    }
    when (val st = hist) {
        Load.Loading -> LoadingRow("Loading 30 years of $mDay\u2026")
        is Load.Err -> ErrorRow(st.msg) { retry++ }
        is Load.Ok -> {
            // Sorted oldest first so the year chart runs left to right in time.
            val rows = st.v.sortedBy { it.date }
            // The summary needs at least two years. Returning here also guarantees a non-empty
            // list for the !! calls below.
            if (rows.size < 2) {
                Text("Not enough data for $mDay.", style = MaterialTheme.typography.bodyMedium)
                return
            }
            val hottest = rows.maxByOrNull { it.max }!!
            val coldest = rows.minByOrNull { it.min }!!
            val wettest = rows.maxByOrNull { it.precip }!!
            // Non-null only when the chosen date is one of the forecast's days, as with the
            // default of today; then that forecast's high and low are shown under the stats.
            val forecastDay = weather.forecast.days.firstOrNull { it.date == date }

            HSection("Highs and lows by year")
            // Highs use the error colour and lows the primary colour.
            TrendChart(
                rows.map { it.max },
                rows.map { "'" + (it.date.year % 100).toString().padStart(2, '0') },
                { Fmt.temp(it) },
                MaterialTheme.colorScheme.error,
                secondary = rows.map { it.min },
                secondaryColor = MaterialTheme.colorScheme.primary,
                labelEvery = 5
            )
            Tonal {
                StatGrid(
                    "Hottest" to "${Fmt.temp(hottest.max)} · ${hottest.date.year}",
                    "Coldest" to "${Fmt.temp(coldest.min)} · ${coldest.date.year}",
                    "Wettest" to "${Fmt.precip(wettest.precip, settings)} · ${wettest.date.year}",
                    "Avg high" to Fmt.temp(rows.map { it.max }.average()),
                    "Avg low" to Fmt.temp(rows.map { it.min }.average()),
                    "Years" to rows.size.toString(),
                )
                if (forecastDay != null) {
                    Spacer(Modifier.height(8.dp))
                    Text(
                        "${today.year} forecast: ${Fmt.temp(forecastDay.max)} / ${Fmt.temp(forecastDay.min)}",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }

            HSection("Each year")
            // The year list runs newest first, the reverse of the chart.
            rows.sortedByDescending { it.date }.forEach { y ->
                Row(
                    Modifier
                        .fillMaxWidth()
                        .padding(vertical = 6.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(y.date.year.toString(), Modifier.width(56.dp), style = MaterialTheme.typography.titleSmall)
                    // Always draws the day variant of the icon, because these entries are whole
                    // days.
                    WeatherIcon(y.code, true, 24.dp)
                    Spacer(Modifier.width(12.dp))
                    Text(
                        Geo.describe(y.code),
                        Modifier.weight(1f),
                        maxLines = 1,
                        style = MaterialTheme.typography.bodyMedium
                    )
                    // Snow takes priority over rain. Precipitation below 0.01 counts as none, and
                    // no extra text is shown. The trailing spaces keep the extra text away from
                    // the temperature.
                    val extra = if (y.snow > 0.0) {
                        "\u2744 ${Fmt.snow(y.snow, settings)}  "
                    } else if (y.precip >= 0.01) {
                        "\u2602 ${Fmt.precip(y.precip, settings)}  "
                    } else {
                        ""
                    }
                    Text(
                        extra,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.labelMedium
                    )
                    Text(
                        "${Fmt.temp(y.max)} / ${Fmt.temp(y.min)}",
                        style = MaterialTheme.typography.titleSmall
                    )
                }
                HorizontalDivider(color = MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.3f))
            }
        }
    }

}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TimeOfDayDialog(initial: LocalDate, hour: Int, onDismiss: () -> Unit, onPick: (Int) -> Unit) {
    // A 12-hour picker starting at the given hour with minute 0. onPick passes only state.hour, so
    // any minutes the user sets are dropped.
    val state = rememberTimePickerState(initialHour = hour, initialMinute = 0, is24Hour = false)
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton({ onPick(state.hour) }) { Text("Compare") } },
        modifier = Modifier.padding(horizontal = 12.dp),
        dismissButton = { TextButton(onDismiss) { Text("Cancel") } },
        title = { Text(initial.format(dayFmt)) },
        text = { TimePicker(state) },
        properties = DialogProperties(usePlatformDefaultWidth = false)
    )
}

/**
 * Picks the largest whole unit. Years and months count complete units between the date-times, so
 * the time of day can decide the count; days count calendar dates. For example,
 * nowHour.minusMonths(1) gives 0 years and 1 month, so "1 month ago", and a time earlier on the
 * same date gives "earlier today".
 */
private fun agoLabel(t: LocalDateTime, now: LocalDateTime): String {
    val days = java.time.temporal.ChronoUnit.DAYS.between(t.toLocalDate(), now.toLocalDate())
    val years = java.time.temporal.ChronoUnit.YEARS.between(t, now)
    val months = java.time.temporal.ChronoUnit.MONTHS.between(t, now)
    return when {
        years >= 1 -> if (years == 1L) "1 year ago" else "$years years ago"
        months >= 1 -> if (months == 1L) "1 month ago" else "$months months ago"
        days >= 1 -> if (days == 1L) "yesterday" else "$days days ago"
        else -> "earlier today"
    }
}

/**
 * Reads picker millis as UTC. Pickers report their days as UTC midnight, so reading them in UTC
 * returns the same calendar day the user tapped.
 */
private fun utcDate(millis: Long): LocalDate = Instant.ofEpochMilli(millis)
    .atZone(ZoneOffset.UTC).toLocalDate()

// Date pickers only offer days up to today
@OptIn(ExperimentalMaterial3Api::class)
private fun pastOnly(today: LocalDate) = object : SelectableDates {
    // A day is selectable when its UTC date is today or earlier; future days are disabled in every
    // picker that uses this.
    override fun isSelectableDate(utcTimeMillis: Long): Boolean = !utcDate(utcTimeMillis).isAfter(today)

    // Future years are hidden from the year list as well, matching the yearRange that ends at
    // today's year.
    override fun isSelectableYear(year: Int): Boolean = year <= today.year
}
