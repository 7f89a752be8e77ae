/*
 * Builds the Now tab: NowScreen collects storms, keeps the live severe and lightning polls running
 * for the current place, and hands a remembered slot to pull-to-refresh, while NowContent turns a
 * forecast into keyed lazy-list sections spread over one or more adaptive columns. NowContent
 * derives the rain outlook, precipitation timeline, nearest strike and today's day once, and every
 * section and sheet reads those shared values. Sheets are driven by boolean or nullable state
 * holders: callbacks inside sections set them, and the sheets at the end of NowContent show while
 * they are set and clear them on dismiss. The remaining composables are the skeleton, hero,
 * banner, alert, lightning, day and top-bar pieces, plus two 30-second clocks used for relative
 * times.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.allalia.weather.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Bolt
import androidx.compose.material.icons.rounded.ErrorOutline
import androidx.compose.material.icons.rounded.Event
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.isSpecified
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.allalia.weather.LocStatus
import com.allalia.weather.MainViewModel
import com.allalia.weather.UiState
import com.allalia.weather.data.Community
import com.allalia.weather.data.Community.Calendar
import com.allalia.weather.data.Community.Town
import com.allalia.weather.data.Day
import com.allalia.weather.data.Hour
import com.allalia.weather.data.LightningLive
import com.allalia.weather.data.LightningNearest
import com.allalia.weather.data.PrecipUnit
import com.allalia.weather.data.PrecipTimelines
import com.allalia.weather.data.RainOutlook
import com.allalia.weather.data.RainTimeline
import com.allalia.weather.data.RefreshFlag
import com.allalia.weather.data.Settings
import com.allalia.weather.data.SevereLive
import com.allalia.weather.data.StormNear
import com.allalia.weather.data.Storms
import com.allalia.weather.data.Weather
import com.allalia.weather.data.WeatherAlert
import composebridge.bits
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZonedDateTime
import kotlin.math.roundToInt

/*
 * The Now tab: the place bar, then (while loading, without a forecast, or with one) the loading
 * skeleton, the "no forecast yet" list or the sections of NowContent, under pull-to-refresh. Its
 * pieces live in the NowContent*, LoadingState*, RiseItem* and *Body files.
 */

@Composable
fun NowScreen(
    state: UiState,
    vm: MainViewModel,
    onLocate: () -> Unit,
    onPlaces: () -> Unit,
    onOpenForecast: () -> Unit,
    onOpenTowns: () -> Unit,
    onStorms: () -> Unit,
) {
    // One scroll behavior is shared by the column's nestedScroll and PlaceTopBar, so scrolling in
    // any list below reaches the bar.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
    val storms by vm.storms.collectAsState()
    val w = state.weather
    // The severe row's and the lightning row's live data, polled while the app is started.
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // The holder is created once and overwritten on every composition, so the long-running severe
    // effect always reads the newest weather without being restarted when only the weather
    // changes.
    val latestWeather = remember { mutableStateOf(w) }
    latestWeather.value = w
    // Both effects are cancelled and relaunched only when the place or the lifecycle object
    // changes.
    LaunchedEffect(state.place, lifecycle) { severeRefreshOnStart(state.place, lifecycle, latestWeather) }
    LaunchedEffect(state.place, lifecycle) { lightningRefresh(state.place, lifecycle) }
    // With no weather yet the list is empty, so neither the storm badge nor the storm section
    // appears.
    val nearStorms = remember(storms, w?.place) { w?.let { Storms.all(storms, it.place.lat, it.place.lon) }.orEmpty() }
    // Tropical alerts (hurricane, tropical storm, storm surge) go with the storm card.
    val tropical = remember(w?.alerts) {
        // Matching is by substring, ignoring case: "Tropical Storm Warning" matches "Tropical",
        // while "Severe Thunderstorm Warning" matches none of the three.
        ArrayList(w?.alerts.orEmpty().filter { a -> TROPICAL.any { a.event.contains(it, ignoreCase = true) } })
    }
    Column(Modifier.fillMaxSize().nestedScroll(scrollBehavior.nestedScrollConnection)) {
        // The badge lambda is null when no storm is near, so PlaceTopBar gets no badge at all.
        PlaceTopBar(state, onPlaces, onLocate, scrollBehavior, nearStorms.firstOrNull()?.let { near ->
            { StormBadge(near, tropical.isNotEmpty(), false, onStorms) }
        })
        // The callbacks are not remember keys, so the slot keeps the ones it captured when state,
        // vm, nearStorms or tropical last changed.
        val slot = remember(state, vm, nearStorms, tropical) {
            NowScreenPullSlot(state, vm, onLocate, onPlaces, onOpenForecast, onOpenTowns, nearStorms, tropical, onStorms)
        }
        // The spinner follows state.refreshing from the view model, not local state; a pull asks
        // vm.refresh(true).
        PullToRefreshBox(isRefreshing = state.refreshing, onRefresh = { vm.refresh(true) }, modifier = Modifier.fillMaxSize()) { slot(this) }
    }
}

/**
 * Substrings searched in alert event names, case ignored.
 */
private val TROPICAL = listOf("Hurricane", "Tropical", "Storm Surge")

/** The sections of the Now tab for a forecast [w], in one column or two (Adaptive.nowColumns), and the sheets they open. */
@Composable
fun NowContent(
    state: UiState,
    w: Weather,
    onLocate: () -> Unit,
    onPlaces: () -> Unit,
    onOpenForecast: () -> Unit,
    onOpenTowns: () -> Unit,
    nearStorms: List<StormNear>,
    tropical: ArrayList<*>,
    onStorms: () -> Unit,
) {
    val s = state.settings
    val f = w.forecast
    val wc = AdaptiveKt.getLocalWidthClass().a.current as WidthClass
    // One rise-in holder is shared by every riseItem below, across all columns.
    val rise = rememberRiseIn()
    // Used as a key for nearest, so the nearest strike is recomputed on every tick even when no
    // new strikes arrive.
    val now = rememberNowTick()
    // Each flag or nullable holder here drives one sheet at the end of this function.
    val rightNow = remember { mutableStateOf(false) }
    val history = remember { mutableStateOf(false) }
    val severeSheet = remember { mutableStateOf(false) }
    val rainSheet = remember { mutableStateOf(false) }
    val metric = remember { mutableStateOf<Metric?>(null) }
    val hourSel = remember { mutableStateOf<Hour?>(null) }
    // Starts at the local time in the forecast's zone, not the device zone; RainNowEffect receives
    // the same holder.
    val rainNow = remember { mutableStateOf(LocalDateTime.now(f.zone)) }
    RainNowEffect(f, rainNow)
    val lightning by LightningLive.state.collectAsState()
    // A null result means the lightning section adds no item.
    val nearest = remember(lightning, now) {
        RefreshFlag.nearest(lightning.strikes, w.place.lat, w.place.lon, now.toEpochMilli())
    }
    val severe by SevereLive.state.collectAsState()
    val imperial = s.precip == PrecipUnit.IN
    // Settings' demo (seven taps on the version): 1 sample rain, 2 sample snow, in place of the forecast's outlook and timeline.
    val demo = RainDemo.getMode()
    // Any exception turns into null, which hides the rain section, gives the hero no outlook and
    // keeps the rain sheet closed. Demo mode 2 asks for snow, any other non-zero mode for rain.
    val rain = remember(f, rainNow.value, state.nowcast, demo) {
        runCatching {
            if (demo != 0) RainTimeline.demo(RainDemo.getStartedAt(), rainNow.value, demo == 2, imperial)
            else RainTimeline.fromForecast(f, imperial, rainNow.value, 120, state.nowcast)
        }.getOrNull()
    }
    // In demo mode there is no timeline, so the rain card gets only the demo outlook.
    val timeline = remember(f, rainNow.value, state.nowcast, demo) {
        if (demo != 0) null else runCatching { PrecipTimelines.fromForecast(f, imperial, rainNow.value, state.nowcast) }.getOrNull()
    }
    // Today is the forecast day matching the current reading's date; when none matches, the sun
    // card is skipped and the hourly card drops its summary line.
    val today = f.days.firstOrNull { it.date == f.current.time.toLocalDate() }
    // The cast holds because NowScreen builds this list only by filtering WeatherAlert values.
    @Suppress("UNCHECKED_CAST")
    val alertsForStorms = tropical as List<WeatherAlert>

    // A local extension, so each section can add zero, one or several items to whichever
    // LazyColumn it falls in.
    fun LazyListScope.section(sec: NowSection) {
        when (sec) {
            // The location banner shows only when permission is denied or location services are
            // off.
            NowSection.BANNER -> if (state.loc == LocStatus.DENIED || state.loc == LocStatus.SERVICES_OFF) {
                riseItem(rise, "banner", "banner") { LocationBannerItem(state, onLocate, onPlaces) }
            }
            NowSection.ERROR -> state.error?.let { e -> riseItem(rise, "error", "error") { NowErrorItem(e) } }
            // The index in the key keeps two alerts with the same event text apart.
            NowSection.ALERTS -> w.alerts.forEachIndexed { i, a ->
                riseItem(rise, "alert$i", "alert$i:${a.event}") { NowAlertItem(a) }
            }
            NowSection.HERO -> riseItem(rise, "hero", "hero") { NowHeroItem(w, s, rain, rightNow, history) }
            // A tap raises LightningNav.openRequest rather than calling a callback passed in here.
            NowSection.LIGHTNING -> nearest?.let { n ->
                riseItem(rise, "lightning", "lightning") { NowLightningItem(n, now) { LightningNav.openRequest.value = true } }
            }
            NowSection.SEVERE -> severe.state?.let { st ->
                riseItem(rise, "severe", "severe") { NowSevereItem(st, w, severeSheet) }
            }
            NowSection.RAIN -> rain?.let { o -> riseItem(rise, "rain", "rain") { NowRainItem(o, timeline, rainSheet) } }
            NowSection.STORM -> nearStorms.firstOrNull()?.let { near ->
                riseItem(rise, "storm", "storm") { NowStormItem(near, nearStorms, alertsForStorms, onStorms) }
            }
            // The card is handed the rainNow and hourSel holders themselves, so it reads the
            // current values each time it composes.
            NowSection.HOURLY -> riseItem(rise, "hourly", "hourly", nextHoursSection(today, w.next24(), onOpenForecast, rain, rainNow, hourSel))
            // Without a home town the community card adds no item.
            NowSection.COMMUNITY -> if (s.homeTown != null) {
                riseItem(rise, "community", "community") { CommunityNowItem(state, onOpenTowns) }
            }
            // Each inner list is one row of tiles and becomes its own item, keyed "tiles0" to
            // "tiles3".
            NowSection.CONDITIONS -> {
                val c = f.current
                // UV falls back from the current reading to today's maximum to 0.0: with uv null
                // and uvMax 6.2 the tile shows 6.2. listOfNotNull drops the feels-like tile when
                // there is no air data, leaving a one-tile last row.
                val rows = listOf(
                    listOf(windTile(c, s, metric), humidityTile(c, metric)),
                    listOf<@Composable (Modifier) -> Unit>({ m -> UvTile(c.uv ?: today?.uvMax ?: 0.0, metric, m) }, { m -> AirQualityTile(w.air, c, metric, m) }),
                    listOf<@Composable (Modifier) -> Unit>({ m -> PrecipitationTile(today?.snowSum ?: 0.0, today, s, metric, m) }, { m -> PressureTile(c, s, metric, m) }),
                    listOfNotNull<@Composable (Modifier) -> Unit>({ m -> VisibilityTile(c, s, metric, m) }, w.air?.let { { m -> FeelsLikeTile(c, metric, m) } }),
                )
                rows.forEachIndexed { i, row -> riseItem(rise, "tiles$i", "tiles$i") { RiseItemRow(wc, row) } }
            }
            NowSection.SUN -> today?.let { d -> riseItem(rise, "sun", "sun") { SunCardItem(metric, d, f.current) } }
            // This guard keeps the daily card's minOf and maxOf from running on an empty day list.
            NowSection.DAILY -> if (f.days.isNotEmpty()) {
                riseItem(rise, "daily", "daily") { NowDailyItem(f, 10, onOpenForecast, f.current) }
            }
            NowSection.FOOTER -> riseItem(rise, "footer", "footer") { NowFooterItem(f, w) }
        }
    }

    // Each inner list becomes one LazyColumn in this order; a section listed in no column is never
    // shown.
    @Suppress("UNCHECKED_CAST")
    val columns = Adaptive.nowColumns(wc) as List<List<NowSection>>
    val side = adaptiveSide()
    // Columns share the width equally through weight(1f); bottom padding adds the bottom bar's
    // space plus 16dp.
    Row(Modifier.fillMaxSize(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        columns.forEach { col ->
            LazyColumn(
                Modifier.weight(1f).fillMaxSize(),
                contentPadding = PaddingValues(side, 8.dp, side, LocalBottomBarSpace.current + 16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) { col.forEach { section(it) } }
        }
    }

    if (rightNow.value) {
        // Metric.valueOf throws for a name that is not a Metric constant. The history callback
        // closes this sheet and opens the history sheet in the same step.
        RightNowKt.RightNowSheet(
            w, s, w.place.name, updatedLabel(state.updatedAt)?.first,
            { name: Any? -> metric.value = Metric.valueOf(name as String) },
            { rightNow.value = false; history.value = true },
            { rightNow.value = false },
            a0.J_2.of(currentComposer), 0,
        )
    }
    // Any tile can set metric; the sheet shows while it is non-null and dismiss clears it.
    metric.value?.let { m -> MetricSheet(m, w, s) { metric.value = null } }
    // The hourly row's tap stores the hour here; dismissing clears it.
    hourSel.value?.let { h -> HourSheet(h, s, f.current.time.toLocalDate()) { hourSel.value = null } }
    if (history.value) HistorySheet(w, s) { history.value = false }
    // If rain turns null while the flag is set, the sheet hides but the flag stays true, so it
    // reappears once rain returns.
    if (rainSheet.value && rain != null) RainSheet(rain) { rainSheet.value = false }
    val sev = severe.state
    // Same pattern as the rain sheet: both the flag and a live severe state are needed.
    if (severeSheet.value && sev != null) {
        SevereSheet(sev, w.place.name, w.place.lat, w.place.lon, f.zone, s.alertNotif, now.toEpochMilli()) { severeSheet.value = false }
    }
}

/** The loading skeleton: a status line and grey blocks in the shape of the Now sections. */
@Composable
fun LoadingState(state: UiState) {
    // The colour travels as a Long, the form LoadingStateBlock takes.
    val fill = MaterialTheme.colorScheme.surfaceVariant.bits()
    // The builder is rebuilt when the fill colour or the state changes.
    val builder = remember(fill, state) { LoadingStateBuilder(fill, state) }
    // Scrolling is off, since the skeleton only stands in for content.
    LazyColumn(
        Modifier.fillMaxSize(),
        contentPadding = PaddingValues(adaptiveSide(), 16.dp, adaptiveSide(), LocalBottomBarSpace.current + 16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        userScrollEnabled = false,
    ) { builder.invoke(x.g_2(this)) }
}

/** One grey skeleton block of [w] by [h] dp in colour [fill]; [weight] replaces the width when given. */
@Composable
fun LoadingStateBlock(fill: Long, w: Float, h: Float, weight: Modifier?) {
    // When a weight modifier is given it replaces the fixed width, so the block stretches with its
    // row.
    val size = if (weight != null) q0.q_2.unwrap(weight) else Modifier.width(w.dp)
    Box(size.height(h.dp).clip(RoundedCornerShape(12.dp)).background(composebridge.color(fill)))
}

/** Current conditions: icon, temperature, condition, feels-like and today's range; taps open the right-now sheet. */
@Composable
fun Hero(weather: Weather, settings: Settings, onRightNow: () -> Unit, onHistory: () -> Unit, rain: RainOutlook?) {
    val c = weather.forecast.current
    // Same rule as NowContent: today is the day matching the current reading's date.
    val today = weather.forecast.days.firstOrNull { it.date == c.time.toLocalDate() }
    // Clipping before clickable keeps the ripple inside the rounded corners.
    SectionCard(Modifier.clip(RoundedCornerShape(28.dp)).clickable(onClick = onRightNow)) {
        Row(Modifier.fillMaxWidth().padding(20.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(Fmt.temp(c.temp), style = MaterialTheme.typography.displayLarge.copy(fontWeight = FontWeight.Light))
                Text(com.allalia.weather.data.Geo.describe(c.code), style = MaterialTheme.typography.titleMedium)
                // With no matching day the high and low part is left out, leaving only "Feels
                // like".
                val range = today?.let { " · H ${Fmt.temp(it.max)} L ${Fmt.temp(it.min)}" } ?: ""
                Text(
                    "Feels like ${Fmt.temp(c.feelsLike)}$range",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyMedium,
                )
                // NowHeroItem passes an outlook only while it is wet now, so this line shows only
                // then.
                rain?.let { Text(it.headline, color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.bodyMedium) }
            }
            WeatherIcon(c.code, c.isDay, 88.dp, animated = true)
        }
        // The label is a local, so the button content captures it and the compiler makes no
        // ComposableSingletons class for this file (ComposableSingletons$NowScreenKt is the Java one).
        val compare = "Compare with past"
        TextButton(onClick = onHistory, modifier = Modifier.padding(start = 8.dp, bottom = 4.dp)) { Text(compare) }
    }
}

/** A red banner with the error [msg]. */
@Composable
fun ErrorBanner(msg: String) {
    val body = remember(msg) { ErrorBannerBody(msg) }
    Card(
        Modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.errorContainer,
            contentColor = MaterialTheme.colorScheme.onErrorContainer,
        ),
    ) { body.invoke(v.z_2.wrap(this), a0.J_2.of(currentComposer), 0) }
}

/** One weather alert, tinted by its severity; a tap shows or hides its full text. */
@Composable
fun AlertCard(alert: WeatherAlert) {
    @Suppress("UNCHECKED_CAST")
    val open = remember(alert) { a0.r_2.v(false) as a0.d0_2<Boolean> }
    // Severity strings are compared exactly: "Extreme" and "Severe" use error colours, and
    // anything else, including unknown values, uses tertiary colours.
    val (bg, fg) = when (alert.severity) {
        "Extreme", "Severe" -> MaterialTheme.colorScheme.errorContainer to MaterialTheme.colorScheme.onErrorContainer
        else -> MaterialTheme.colorScheme.tertiaryContainer to MaterialTheme.colorScheme.onTertiaryContainer
    }
    // The body shares the open holder, so the tap on the card below changes what the body shows.
    val body = remember(alert, fg) { AlertCardBody(alert, fg.bits(), open) }
    Card(
        Modifier.fillMaxWidth().clip(CardDefaults.shape).clickable { open.value = !open.value },
        colors = CardDefaults.cardColors(containerColor = bg, contentColor = fg),
    ) { body.invoke(v.z_2.wrap(this), a0.J_2.of(currentComposer), 0) }
}

/** The nearest recent lightning strike: distance, direction and age. */
@Composable
fun LightningRow(nearest: LightningNearest, nowMs: Long, onClick: () -> Unit) {
    // Whole minutes, rounded down: 150,000 ms gives 2; a strike time later than now is clamped to
    // 0 and reads "just now".
    val min = ((nowMs - nearest.timeMs) / 60_000L).coerceAtLeast(0)
    // Under one mile reads "<1 mi"; 2.5 mi rounds to "3 mi".
    val dist = if (nearest.distanceMi < 1.0) "<1 mi" else "${nearest.distanceMi.roundToInt()} mi"
    SectionCard(Modifier.clip(RoundedCornerShape(28.dp)).clickable(onClick = onClick)) {
        Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(Icons.Rounded.Bolt, null, tint = Color(0xFFFFB300))
            Spacer(Modifier.width(12.dp))
            Column(Modifier.weight(1f)) {
                Text("Lightning $dist ${nearest.dir}", style = MaterialTheme.typography.titleMedium)
                Text(
                    (if (min == 0L) "just now" else "$min min ago") + if (nearest.approx) " · approximate" else "",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
    }
}

/** The home town's community forecast card; a tap opens the Towns tab. */
@Composable
fun CommunityNowCard(state: UiState, onClick: () -> Unit) {
    // Returns without drawing when the home town id matches no known town.
    val town = Community.town(state.settings.homeTown) ?: return
    val body = remember(town, state) {
        // The flag passed is true when the precipitation unit is millimetres.
        CommunityNowCardBody(town, state.towns[town.id], state.calendars[town.id], state.settings.precip == PrecipUnit.MM, state)
    }
    SectionCard(Modifier.clip(RoundedCornerShape(28.dp)).clickable(onClick = onClick)) { body.invoke(currentComposer, 0) }
}

/** One day of the 10-day list: name, icon, chance of rain, low, a bar over the range [lo]..[hi], high. */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun DayRow(
    day: Day,
    today: LocalDate,
    lo: Double,
    hi: Double,
    nowTemp: Double?,
    onClick: (() -> Unit)? = null,
    onLongClick: (() -> Unit)? = null,
) {
    // The clickable is added only when a callback exists; a long-click-only row gets an empty tap
    // handler.
    val click = if (onClick != null || onLongClick != null) {
        Modifier.combinedClickable(onClick = onClick ?: {}, onLongClick = onLongClick)
    } else Modifier
    Row(
        Modifier.fillMaxWidth().then(click).padding(horizontal = 20.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(Fmt.shortDay(day.date, today), Modifier.width(84.dp), style = MaterialTheme.typography.titleSmall, maxLines = 1)
        WeatherIcon(day.code, true, 28.dp)
        // Below 10% the slot stays blank but keeps its 44dp width, so the temperature columns
        // still line up.
        Text(
            if (day.pop >= 10) "${day.pop}%" else "",
            Modifier.width(44.dp).padding(start = 4.dp),
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.labelMedium,
        )
        Text(Fmt.temp(day.min), Modifier.width(40.dp), color = MaterialTheme.colorScheme.onSurfaceVariant)
        // The bar grows out from its middle when the row first shows (TempRangeDraw reads the fraction).
        val grow = remember { Animatable(0f) }
        // Keyed on Unit, so the bar grows once when the row enters composition, not on later data
        // changes.
        LaunchedEffect(Unit) { grow.animateTo(1f, tween(600)) }
        // lo and hi are the shared scale for all rows; the progress is passed as a lambda so the
        // bar reads it when it runs the lambda.
        ComponentsKt.RangeBar(day.min, day.max, lo, hi, nowTemp, q0.q_2.wrap(Modifier.weight(1f).height(6.dp)), { grow.value }, a0.J_2.of(currentComposer), 0)
        Text(Fmt.temp(day.max), Modifier.width(40.dp).padding(start = 8.dp))
    }
}

/** The place bar: the place name and "region · updated" (tap for places), the locate action and an optional [badge]. */
@Composable
fun PlaceTopBar(
    state: UiState,
    onPlaces: () -> Unit,
    onLocate: (() -> Unit)?,
    scrollBehavior: TopAppBarScrollBehavior,
    badge: (@Composable () -> Unit)? = null,
) {
    // Both pieces are remembered and rebuilt only when their inputs change.
    val title = remember(onPlaces, badge, state) { PlaceTopBarContent(onPlaces, badge, state) }
    val actions = remember(onLocate, state) { PlaceTopBarActions(onLocate, state) }
    TopAppBar(title = { title() }, actions = { actions(this) }, scrollBehavior = scrollBehavior)
}

/**
 * One line of [text] in [style], shrunk in steps of 0.05 (not below [minScale] of its size) until it fits
 * (app.ui.lambda.ScrollStateHandler); drawn once it fits or is at [minScale].
 */
@Composable
fun AutoShrinkText(text: String, style: TextStyle, modifier: Modifier?, minScale: Float) {
    // Keyed on the text, so a new string starts again at full size and hidden.
    val scale = remember(text) { a0.r_2.v(1f) as a0.d0_2<Float> }
    val ready = remember(text) { a0.r_2.v(false) as a0.d0_2<Boolean> }
    // The first argument turns true once the scale is at or below minScale.
    val fit = app.ui.lambda.ScrollStateHandler(scale.value <= minScale, minScale, scale, ready)
    // A style with no font size falls back to 22sp before scaling.
    val base = if (style.fontSize.isSpecified) style.fontSize else 22.sp
    Text(
        text,
        (modifier ?: Modifier).drawWithContent { if (ready.value) drawContent() },
        style = style.copy(fontSize = base * scale.value),
        maxLines = 1,
        softWrap = false,
        overflow = TextOverflow.Ellipsis,
        onTextLayout = { fit.invoke(c1.M_2(it)) },
    )
}

/** The next Shabbos or Yom Tov window of [cal]: candle lighting and havdalah in [town]'s zone. */
@Composable
fun ShabbosRow(cal: Calendar, town: Town, now: Instant = rememberNowTick()) {
    // No upcoming window means nothing is drawn.
    val win = cal.nextWindow(now) ?: return
    // Today is taken in the town's zone, so day labels follow the town's calendar, not the
    // device's.
    val today = LocalDate.now(town.zone)
    fun day(i: Instant) = Fmt.shortDay(ZonedDateTime.ofInstant(i, town.zone).toLocalDate(), today)
    Row(Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Icon(Icons.Rounded.Event, null, Modifier.size(20.dp), tint = MaterialTheme.colorScheme.tertiary)
        Spacer(Modifier.width(8.dp))
        Column {
            // A null yomTov name means a plain Shabbos window.
            Text(win.yomTov ?: "Shabbos", style = MaterialTheme.typography.titleSmall)
            Text(
                "Candles ${day(win.start)} ${Fmt.time(win.start, town.zone)} · Ends ${day(win.end)} ${Fmt.time(win.end, town.zone)}",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}

/** The current instant, renewed every 30 seconds while shown. */
@Composable
fun rememberNowTick(): Instant {
    val t = remember { mutableStateOf(Instant.now()) }
    // Keyed on Unit, so one loop runs for as long as the caller stays in composition.
    LaunchedEffect(Unit) { nowTickLoop(t) }
    return t.value
}

/**
 * How long ago [updatedAt] (epoch ms) was, as "just now", "5 min ago" or "2 h ago", and whether that
 * is stale (over an hour); null when there has been no update. Renewed every 30 seconds.
 */
@Composable
fun updatedLabel(updatedAt: Long): Pair<String, Boolean>? {
    val now = remember { mutableStateOf(System.currentTimeMillis()) }
    // The clock starts before the early return, so it keeps running even while there has been no
    // update.
    LaunchedEffect(Unit) { updatedLabelLoop(now) }
    if (updatedAt <= 0L) return null
    // Whole minutes, clamped at 0: 59 gives "59 min ago" and not stale, 125 gives "2 h ago" and
    // stale.
    val min = ((now.value - updatedAt) / 60_000L).coerceAtLeast(0)
    val text = when {
        min < 1 -> "just now"
        min < 60 -> "$min min ago"
        else -> "${min / 60} h ago"
    }
    return text to (min >= 60)
}
