/*
 * Shows a weather forecast as two pages, an hourly list and a 10-day list, switched by a segmented
 * choice and wrapped in a pull-to-refresh box that calls vm.refresh(). ForecastScreen keeps the
 * ensemble data and the forecast discussion in state tied to the current place. It reloads them
 * through loadForecastData whenever the place or the update time changes, then passes them down to
 * the two lists. HourlyList feeds a 48-hour chart drawn by TempChart and drawBand. DailyList
 * builds day cards whose expanded state lives in a plain set, with a separate selected-date value
 * used for recomposition.
 */
package com.allalia.weather.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import composebridge.compose
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.allalia.weather.MainViewModel
import com.allalia.weather.UiState
import com.allalia.weather.data.Day
import com.allalia.weather.data.Discussion
import com.allalia.weather.data.Ensemble
import com.allalia.weather.data.Hour
import com.allalia.weather.data.Settings
import com.allalia.weather.data.TempUnit
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import kotlin.math.roundToInt

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ForecastScreen(state: UiState, vm: MainViewModel, onPlaces: () -> Unit) {
    // Index 0 shows the hourly page and any other value shows the 10-day page. It is saveable, so
    // the chosen tab survives configuration changes.
    var page by rememberSaveable { mutableIntStateOf(0) }
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
    val place = state.weather?.place
    // The ensemble holder is filled at once from Ensemble.cached for the current time, so a band
    // can appear before any load finishes. Both holders are keyed on the place key, so switching
    // places starts them over.
    val ensState = remember(place?.key) { mutableStateOf(place?.let { Ensemble.cached(it.lat, it.lon, System.currentTimeMillis()) }) }
    val ens by ensState
    val afdState = remember(place?.key) { mutableStateOf<Discussion.Afd?>(null) }
    val afd by afdState
    // This is a plain remember, not rememberSaveable, so an open notes sheet is closed again after
    // a configuration change.
    var showDiscussion by remember { mutableStateOf(false) }

    // The effect restarts when the place changes or a new update timestamp arrives. It receives
    // the state holders themselves so that loadForecastData can write its results into them.
    LaunchedEffect(place?.key, state.updatedAt) {
        // With no place there is nothing to load, and ens and afd keep their initial values.
        if (place == null) return@LaunchedEffect
        loadForecastData(place, ensState, afdState)
    }

    Column(Modifier.fillMaxSize().nestedScroll(scrollBehavior.nestedScrollConnection)) {
        PlaceTopBar(state, onPlaces, null, scrollBehavior)
        // The labels follow the page index, so "Hourly" is 0 and "10 days" is 1.
        ConnectedChoice(listOf("Hourly", "10 days"), page, { page = it }, Modifier.padding(horizontal = adaptiveSide(), vertical = 4.dp))
        val pullState = rememberPullToRefreshState()
        PullToRefreshBox(
            isRefreshing = state.refreshing,
            onRefresh = { vm.refresh() },
            modifier = Modifier.fillMaxSize(),
            state = pullState,
            indicator = { PullToRefreshDefaults.Indicator(state = pullState, isRefreshing = state.refreshing, modifier = Modifier.align(Alignment.TopCenter)) },
        ) {
            // The spec does not depend on direction, so the new page always slides in from the
            // right while the old one leaves to the left. Without a forecast, the lists fall back
            // to the current local time, today's date and the system zone.
            AnimatedContent(page, transitionSpec = { slideInHorizontally { it } togetherWith slideOutHorizontally { -it } }) { p ->
                if (p == 0) HourlyList(state.weather?.forecast?.hours.orEmpty(), state.weather?.forecast?.current?.time ?: java.time.LocalDateTime.now(), state.settings, ens)
                else DailyList(state.weather?.forecast?.days.orEmpty(), state.weather?.forecast?.current?.time?.toLocalDate() ?: java.time.LocalDate.now(), state.settings, afd, state.weather?.forecast?.zone ?: java.time.ZoneId.systemDefault(), { showDiscussion = true })
            }
        }
    }

    // afd and weather are copied into locals because a delegated or outside property cannot be
    // smart-cast after the null check below.
    val notes = afd
    val w = state.weather
    if (showDiscussion && notes != null && w != null) {
        // The sheet's date comes from the forecast's current time, and dismissing the sheet clears
        // showDiscussion.
        DiscussionSheetKt.DiscussionSheet(notes, w.forecast.zone, java.time.LocalDate.from(w.forecast.current.time), { showDiscussion = false }, a0.J_2.of(currentComposer), 0)
    }
}

@Composable
fun HourlyList(
    all: List<Hour>,
    now: java.time.LocalDateTime,
    s: Settings,
    ens: Ensemble.Raw?,
) {
    // Hours from the top of the current hour onward are kept, capped at 48. For example, at 14:37
    // the 14:00 entry stays and 13:00 is dropped.
    val hours = all.filter { !it.time.isBefore(now.withMinute(0)) }.take(48)
    // The view is recomputed only when the hours, the ensemble or the temperature unit changes.
    // The boolean tells Ensemble.view whether Fahrenheit is in use.
    val view = remember(hours, ens, s.temp) { Ensemble.view(ens, hours.map { it.time }, hours.map { it.temp }, s.temp == TempUnit.F) }
    val pinned = remember { a0.r_2.v(null) }
    val date = now.toLocalDate()
    val rise = rememberRiseIn()
    // The list builder is remembered against its inputs, so the same builder instance is reused
    // across recompositions until one of those inputs changes.
    LazyColumn(
        contentPadding = PaddingValues(adaptiveSide(), 16.dp, adaptiveSide(), LocalBottomBarSpace.current + 16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        content = remember(rise, hours, view, date, s) { HourlyListBuilder(rise, hours, view, date, pinned, s) }.let { b -> { b(x.g_2(this)) } },
    )
}

@Composable
fun DailyList(
    days: List<Day>,
    today: LocalDate?,
    s: Settings,
    afd: Discussion.Afd?,
    zone: ZoneId?,
    onNotes: (() -> Unit)?,
) {
    // The selection starts at today's date.
    val selected = remember { a0.r_2.v(today) }
    // The expanded set is not observable. Adding to it or removing from it does not recompose
    // anything by itself, so the day items also write selected.
    val expanded = remember { HashSet<LocalDate>() }
    // The lowest minimum and the highest maximum across all days give the day rows one shared
    // scale. With an empty list, both are 0.0.
    val lo = days.minOfOrNull { it.min } ?: 0.0
    val hi = days.maxOfOrNull { it.max } ?: 0.0
    LazyColumn(
        contentPadding = PaddingValues(adaptiveSide(), 16.dp, adaptiveSide(), LocalBottomBarSpace.current + 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        content = remember(days, expanded, today, lo, hi, s, afd, zone) { DailyListBuilder(days, afd, zone, expanded, today, lo, hi, selected, s, onNotes?.let { f -> { f() } }) }.let { b -> { b(x.g_2(this)) } },
    )
}

@Composable
internal fun ConfidenceLine(view: Ensemble.View) {
    // The confidence word is set bold in onSurface. Any rain text follows after a middle dot in
    // the base onSurfaceVariant colour.
    val text = buildAnnotatedString {
        withStyle(SpanStyle(color = MaterialTheme.colorScheme.onSurface, fontWeight = FontWeight.SemiBold)) { append(view.word) }
        view.rainText?.let { append(" \u00b7 $it") }
    }
    Text(
        text,
        Modifier.padding(start = 20.dp, top = 6.dp, end = 20.dp),
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.bodyMedium,
    )
}

@Composable
internal fun TempChart(hours: List<Hour>, view: Ensemble.View?) {
    // A curve needs at least two points, so with fewer hours nothing is drawn.
    if (hours.size < 2) return
    val tempLine = MaterialTheme.colorScheme.primary
    val rain = Color(0xFF42A5F5)
    val hourText = MaterialTheme.colorScheme.onSurfaceVariant
    val tempText = MaterialTheme.colorScheme.onSurface
    val measurer = rememberTextMeasurer()
    // Each hour gets a fixed 44dp column, so the canvas grows with the hour count. For example, 48
    // hours make 2112dp, which the row scrolls horizontally.
    val colW = 44.dp
    Row(Modifier.horizontalScroll(rememberScrollState())) {
        Canvas(Modifier.width(colW * hours.size).height(170.dp).padding(horizontal = 8.dp)) {
            val colPx = colW.toPx()
            // Temperature labels sit above top and the curve spans top to top+chartH. Rain bars
            // rise from bot, up to rainRange high, and the hour labels fill the last 22dp.
            val top = 26.dp.toPx(); val chartH = 80.dp.toPx(); val bot = size.height - 22.dp.toPx(); val rainRange = 36.dp.toPx()
            // The ensemble view is used only when both bounds have exactly one entry per hour.
            // Otherwise the band, the rain window and the range label are all skipped.
            val v = view?.takeIf { it.lo.size == hours.size && it.hi.size == hours.size }
            val tMin = v?.let { vv -> vv.lo.filter { !it.isNaN() }.minOrNull() }
            val tMax = v?.let { vv -> vv.hi.filter { !it.isNaN() }.maxOrNull() }
            // The scale covers the hourly temperatures and every finite band bound. The MAX_VALUE
            // sentinels leave min and max unchanged when no bounds exist.
            val minT = minOf(hours.minOf { it.temp }, tMin ?: Double.MAX_VALUE)
            val maxT = maxOf(hours.maxOf { it.temp }, tMax ?: -Double.MAX_VALUE)
            // A flat series would give a range of 0 and divide by zero, so 1.0 is used instead.
            // Every point then lands at top+chartH.
            val range = (maxT - minT).takeIf { it > 0 } ?: 1.0
            // Centre of the column for hour i
            fun x(i: Int) = colPx / 2 + i * colPx
            // Canvas y grows downward, so minT maps to top+chartH and maxT to top. For example,
            // with minT 10 and maxT 20, a temperature of 15 lands at top + chartH/2.
            fun y(t: Double) = (top + chartH - ((t - minT) / range * chartH)).toFloat()
            v?.let { vv ->
                val rf = vv.rainFrom; val rt = vv.rainTo
                // The window is shaded only when both ends are known and the end is inside the
                // hours. It runs from the left edge of column rf to the right edge of column rt,
                // and from 18dp above top down to bot.
                if (rf != null && rt != null && rt < hours.size) {
                    val x0 = x(rf) - colPx / 2; val x1 = x(rt) + colPx / 2
                    drawRect(rain.copy(alpha = 0.08f), topLeft = Offset(x0, top - 18.dp.toPx()), size = Size(x1 - x0, 18.dp.toPx() + (bot - top)))
                }
                // The band is drawn before the line so that the line stays on top of it.
                drawBand(vv, hours.size, { x(it) }, { y(it) }, tempLine.copy(alpha = 0.16f))
            }
            val line = Path(); val baseline = Path()
            // Each segment puts both control points at the horizontal midpoint, level with its own
            // end, so the curve is flat at every hour. The baseline repeats the same curve,
            // starting 4dp below the chart area, so the two can be filled as one region.
            hours.forEachIndexed { i, h0 -> val px = x(i); val py = y(h0.temp)
                if (i == 0) { line.moveTo(px, py); baseline.moveTo(px, 4.dp.toPx() + (top + chartH)); baseline.lineTo(px, py) } else { val mx = (x(i - 1) + px) / 2; line.cubicTo(mx, y(hours[i - 1].temp), mx, py, px, py); baseline.cubicTo(mx, y(hours[i - 1].temp), mx, py, px, py) } }
            // Dropping back to the 4dp-below level and closing the path turns the curve into a
            // fillable area under the line.
            baseline.lineTo(x(hours.lastIndex), 4.dp.toPx() + (top + chartH)); baseline.close()
            // The gradient fades from 28% alpha at top to fully transparent at the bottom of the
            // chart area.
            drawPath(baseline, Brush.verticalGradient(listOf(tempLine.copy(alpha = 0.28f), tempLine.copy(alpha = 0f)), top, top + chartH))
            drawPath(line, tempLine, style = Stroke(3.dp.toPx(), cap = StrokeCap.Round))
            hours.forEachIndexed { i, h -> val px = x(i)
                // Dots, temperatures and hour labels go on even indices only, so neighbouring 44dp
                // columns do not crowd each other.
                if (i % 2 == 0) {
                    drawCircle(tempLine, 3.dp.toPx(), Offset(px, y(h.temp)))
                    val ts = measurer.measure("${h.temp.roundToInt()}\u00b0", TextStyle(color = tempText, fontSize = 12.sp))
                    drawText(ts, topLeft = Offset(px - ts.size.width / 2, y(h.temp) - ts.size.height - 4.dp.toPx()))
                    val hl = measurer.measure(Fmt.hour(h.time).replace(" ", "").lowercase(), TextStyle(color = hourText, fontSize = 11.sp))
                    drawText(hl, topLeft = Offset(px - hl.size.width / 2, size.height - hl.size.height))
                }
                // Chance of rain scales linearly to bar height, so 50% gives 18dp with the 36dp
                // rainRange. A value of 0 draws no bar.
                val mh = h.pop * rainRange / 100f
                if (mh > 0f) drawRoundRect(rain.copy(alpha = 0.75f), topLeft = Offset(px - 7.dp.toPx(), bot - mh), size = Size(14.dp.toPx(), mh), cornerRadius = CornerRadius(4.dp.toPx()))
            }
            v?.let { vv ->
                // Label the rain window, or else the widest spread between the bounds
                val ridge = vv.rainFrom ?: vv.hi.indices.filter { !vv.hi[it].isNaN() && !vv.lo[it].isNaN() }.maxByOrNull { vv.hi[it] - vv.lo[it] }
                // rainFrom can point at an hour with NaN bounds, so the chosen index is checked
                // again.
                ridge?.takeIf { !vv.lo[it].isNaN() && !vv.hi[it].isNaN() }?.let { rd ->
                    val band = "${vv.lo[rd].roundToInt()}\u2013${vv.hi[rd].roundToInt()}\u00b0"
                    val rs = measurer.measure(band, TextStyle(color = hourText, fontSize = 11.sp))
                    // The label sits 3dp below the lower bound. It is drawn only if its bottom
                    // stays more than 2dp above that hour's rain bar, and is otherwise left out.
                    val by = 3.dp.toPx() + y(vv.lo[rd])
                    val bar = bot - rainRange * hours[rd].pop / 100f
                    if (rs.size.height + by < bar - 2.dp.toPx()) drawText(rs, topLeft = Offset(x(rd) - rs.size.width / 2, by))
                }
            }
        }
    }
}

/**
 * The loop walks maximal runs of consecutive indices where both bounds are finite. Each run of two
 * or more becomes one closed shape that goes forward along hi and back along lo. A lone finite
 * index draws nothing: with finite values at 0..2 and 4 and NaN at 3, only 0..2 is filled.
 */
private fun DrawScope.drawBand(v: Ensemble.View, n: Int, px: (Int) -> Float, py: (Double) -> Float, color: Color) {
    fun ok(i: Int) = !v.lo[i].isNaN() && !v.hi[i].isNaN()
    var i = 0
    while (i < n) {
        if (!ok(i)) { i++; continue }
        var e = i
        while (e + 1 < n && ok(e + 1)) e++
        if (e > i) {
            val band = Path().apply {
                moveTo(px(i), py(v.hi[i]))
                for (k in i + 1..e) { val mx = (px(k) + px(k - 1)) / 2; cubicTo(mx, py(v.hi[k - 1]), mx, py(v.hi[k]), px(k), py(v.hi[k])) }
                lineTo(px(e), py(v.lo[e]))
                for (k in e - 1 downTo i) { val mx = (px(k) + px(k + 1)) / 2; cubicTo(mx, py(v.lo[k + 1]), mx, py(v.lo[k]), px(k), py(v.lo[k])) }
                close()
            }
            drawPath(band, color)
        }
        // The next scan starts after the run, at either a NaN index or n.
        i = e + 1
    }
}

@Composable
private fun Stat(label: String, value: String, modifier: Modifier) {
    Column(modifier) {
        Text(label, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelMedium)
        Text(value, style = MaterialTheme.typography.titleSmall)
    }
}

@Composable
private fun ForecasterNotesRow(title: String, onClick: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().clip(RoundedCornerShape(28.dp)).clickable(onClick = onClick).padding(horizontal = 20.dp, vertical = 14.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(f5.k_2.p().real, null, modifier = Modifier.size(24.dp), tint = MaterialTheme.colorScheme.onSurfaceVariant)
        Column(Modifier.weight(1f)) {
            Text("Forecaster\u2019s notes", style = MaterialTheme.typography.bodyLarge)
            Text(title, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
        }
        Icon(E2.M_2.q().real, null, modifier = Modifier.size(24.dp), tint = MaterialTheme.colorScheme.onSurfaceVariant)
    }
}

/** The chart item at the top of the hourly list (built by HourlyListBuilder). */
internal class HourlyChartItem(private val hours: List<Hour>, private val view: Ensemble.View?) : (LazyItemScope, Composer, Int) -> Unit {
    /**
     * The chart composable runs inside the item scope through compose with the composer that the
     * lazy list supplies.
     */
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = compose(composer) { scope.HourlyRiseItem(hours, view) }
}

/** The day items of the 10-day list (built by DailyListBuilder): a day row that opens its details on a tap. */
internal class DailyDayItems(
    private val days: List<Day>,
    private val expanded: HashSet<LocalDate>,
    private val today: LocalDate?,
    private val lo: Double,
    private val hi: Double,
    private val selected: a0.d0_2<LocalDate?>,
    private val s: Settings,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) = compose(composer) {
        // The index comes from the lazy list and must stay within days.
        val d = days[index]
        SectionCard {
            DayRow(d, today ?: LocalDate.now(), lo, hi, null, onClick = {
                // The set is not state; the selected date is, so writing it recomposes the row.
                val open = if (expanded.remove(d.date)) false else expanded.add(d.date)
                selected.value = null
                selected.value = if (open) d.date else expanded.firstOrNull()
            })
            // selected becomes null only after the last open day is closed, so in practice this
            // shows the details for every day in the set.
            if (selected.value != null && d.date in expanded) {
                Row(Modifier.fillMaxWidth().padding(start = 20.dp, end = 20.dp, bottom = 14.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    // Any snowfall replaces the precipitation total, so a snowSum of 0 shows the
                    // precipitation instead.
                    Stat("Precip", if (d.snowSum > 0) Fmt.snow(d.snowSum, s) else Fmt.precip(d.precipSum, s), Modifier.weight(1f))
                    Stat("Wind", Fmt.wind(d.windMax, s), Modifier.weight(1f))
                    Stat("UV", d.uvMax.roundToInt().toString(), Modifier.weight(1f))
                    Stat("Daylight", Fmt.duration(d.daylightSeconds), Modifier.weight(1f))
                }
            }
        }
    }
}

/** The "Forecaster's notes" item after the days (built by DailyListBuilder). */
internal class ForecasterNotesItem(
    private val afd: Discussion.Afd,
    private val zone: ZoneId,
    private val date: LocalDate?,
    private val onClick: Function0<*>?,
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = compose(composer) {
        // The issue time follows a middle dot when it is known, and is otherwise left out.
        val issued = afd.issued?.let { " \u00b7 " + Fmt.time(it, zone) } ?: ""
        // The handler is optional, so with none given a tap does nothing.
        SectionCard { ForecasterNotesRow("NWS ${afd.officeName}$issued", { onClick?.invoke() }) }
    }
}
