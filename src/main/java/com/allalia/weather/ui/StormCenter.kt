/*
 * Builds the Compose UI for tropical storms: a modal Storm Center sheet, a compact badge and a
 * summary card that open it, and helpers that format distance, movement and advisory times and
 * draw a forecast intensity chart. StormCenterSheet turns StormData into StormNear entries through
 * Storms, measured from the user's location or from 0,0 when there is none. It holds the selected
 * storm id and the tab index, and passes the selection to StormMap, StormRow and StormDetail.
 * StormMap splices Storms.mapJson output into a bundled HTML page shown in a WebView, while
 * IntensityChart draws on a Canvas. nhcWhen converts advisory time text into the device zone using
 * the fixed NHC_TZ offsets.
 */
package com.allalia.weather.ui

import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.webkit.WebView
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.allalia.weather.data.Http
import com.allalia.weather.data.LatLon
import com.allalia.weather.data.Outlook
import com.allalia.weather.data.Storm
import com.allalia.weather.data.StormData
import com.allalia.weather.data.StormNear
import com.allalia.weather.data.StormPoint
import com.allalia.weather.data.Storms
import com.allalia.weather.data.WeatherAlert
import composebridge.bits
import composebridge.color
import java.time.LocalDateTime
import java.time.Month
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Formats a time already moved into the device zone, for example "Thu 5:00 PM". Locale.US keeps
 * day and AM/PM names in English whatever the device locale.
 */
private val TIME: DateTimeFormatter = DateTimeFormatter.ofPattern("EEE h:mm a", Locale.US)

// UTC offsets, in hours, of the zone abbreviations used in advisory times.
private val NHC_TZ = mapOf(
    "EDT" to -4, "EST" to -5, "CDT" to -5, "CST" to -6,
    "MDT" to -6, "MST" to -7, "PDT" to -7, "PST" to -8,
    "AST" to -4, "ADT" to -3, "HST" to -10, "AKDT" to -8,
    "AKST" to -9, "UTC" to 0, "GMT" to 0,
)

/**
 * Shows the Storm Center bottom sheet with a Storms tab (map, list and detail of the selected
 * storm) and an Outlook tab. Refresh, the sample/live switch and dismissal go back to the caller
 * through the callbacks. Only the selected storm id and the tab index are held here.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun StormCenterSheet(
    data: StormData?, sample: Boolean, placeName: String?,
    location: LatLon?, updated: String?,
    alerts: ArrayList<WeatherAlert>,
    onRefresh: () -> Unit, onToggleSample: () -> Unit, onDismiss: () -> Unit,
) {
    // skipPartiallyExpanded makes the sheet open fully instead of stopping at a partial height.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Recomputed only when location or data changes. Without a location each storm is measured
    // from 0,0, so its distance values mean nothing; the list and the detail receive location !=
    // null as a flag and hide distances in that case.
    val storms = remember(location, data) {
        if (location != null) {
            Storms.all(data, location.lat, location.lon)
        } else {
            (data?.storms ?: emptyList()).map { Storms.near(it, 0.0, 0.0) }
        }
    }
    // Keyed on data, so new data resets the selection to the first storm. Holding an id rather
    // than a StormNear lets the selection survive when only location changes and storms is
    // rebuilt.
    val selectedId = remember(data) { mutableStateOf(storms.firstOrNull()?.storm?.id) }
    // Looked up on every composition. It is null when the id is not in the list or the list is
    // empty, and then no detail card is drawn.
    val selected = storms.firstOrNull { it.storm.id == selectedId.value }
    // Not keyed, so the chosen tab stays put across data changes; 0 is Storms and 1 is Outlook.
    val tab = remember { mutableIntStateOf(0) }

    ModalBottomSheet(onDismissRequest = onDismiss, sheetState = sheetState) {
        // verticalScroll lets the map, the list and the stacked detail cards exceed the sheet's
        // height.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp)
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text("Storm Center", modifier = Modifier.weight(1f), style = MaterialTheme.typography.titleLarge)
                TextButton(onClick = onRefresh) { Text("Refresh") }
            }
            if (updated != null) {
                Text(
                    updated,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            TabRow(selectedTabIndex = tab.intValue) {
                Tab(selected = tab.intValue == 0, onClick = { tab.intValue = 0 }, text = { Text("Storms") })
                Tab(selected = tab.intValue == 1, onClick = { tab.intValue = 1 }, text = { Text("Outlook") })
            }
            Spacer(modifier = Modifier.height(12.dp))
            if (tab.intValue == 0) {
                if (storms.isEmpty()) {
                    Text("No active storms.", style = MaterialTheme.typography.bodyMedium)
                } else {
                    // The map receives every storm, not just the selected one, together with the
                    // user's place and the sample flag.
                    StormMap(storms, location, placeName, sample, Modifier.fillMaxWidth().height(260.dp))
                    Spacer(modifier = Modifier.height(12.dp))
                    // Tapping a row only changes selectedId; the recomposition that follows
                    // re-reads selected and swaps the detail card below.
                    for (near in storms) {
                        StormRow(near, near.storm.id == selectedId.value, location != null) {
                            selectedId.value = near.storm.id
                        }
                    }
                    Spacer(modifier = Modifier.height(12.dp))
                    selected?.let { StormDetail(it, location != null, alerts) }
                }
            } else {
                // Only the first outlook is shown. With no data or no outlooks the tab holds
                // nothing but the toggle button.
                data?.outlooks?.firstOrNull()?.let { OutlookCard(it) }
            }
            // The label names the mode the button switches to; the switch itself happens in the
            // caller through onToggleSample.
            TextButton(onClick = onToggleSample) {
                Text(if (sample) "Show live data" else "Show sample storm")
            }
        }
    }
}

/**
 * Compact pill that opens the Storm Center. With a storm it takes the color from
 * StormColors.of_vNxB06k and the storm's badge text. With near null it uses a fixed color and "!",
 * or "Alert" when hasAlerts is true. highlight adds a colored ring.
 */
@Composable
fun StormBadge(near: StormNear?, hasAlerts: Boolean, highlight: Boolean, onClick: () -> Unit) {
    val color = if (near != null) color(StormColors.of_vNxB06k(near.storm)) else Color(0xFFDC2626)
    val badge = near?.storm?.badge ?: "!"

    // The outer Box keeps a minimum size of 48 by 40 dp, so the tap target is larger than the
    // small visible pill.
    Box(
        modifier = Modifier
            .heightIn(min = 48.dp)
            .widthIn(min = 40.dp)
            .clip(RoundedCornerShape(24.dp))
            .clickable(onClickLabel = "Open Storm Center", onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        // The border modifier comes after padding, so the ring is drawn at the inset content
        // bounds, not at the pill's outer edge.
        Row(
            modifier = Modifier
                .clip(CircleShape)
                .background(color)
                .padding(start = 5.dp, top = 3.dp, end = 8.dp, bottom = 3.dp)
                .then(if (highlight) Modifier.border(1.5.dp, Color(0xFFF59E0B), CircleShape) else Modifier),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(a.a_2.B().real, contentDescription = null, modifier = Modifier.size(16.dp), tint = Color.White)
            Spacer(modifier = Modifier.width(3.dp))
            // "Alert" replaces the badge only when there is no storm; a storm's badge is shown
            // even if alerts exist.
            Text(
                if (hasAlerts && near == null) "Alert" else badge,
                color = Color.White,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.labelMedium,
            )
        }
    }
}

/**
 * Full-width summary card for one storm on a gradient from StormColors.gradient_8_81llA, seeded
 * with the storm's color. more is the count of other storms to mention in the footer. alerts are
 * the user's area alerts and take precedence in the area note.
 */
@Composable
fun StormCard(near: StormNear, more: Int, alerts: List<WeatherAlert>, onClick: () -> Unit) {
    val storm = near.storm
    val color = color(StormColors.of_vNxB06k(storm))

    // Clip comes before background and clickable, so both the gradient and the ripple follow the
    // 28 dp corners. Padding comes last, so the whole card, margins included, is tappable.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(28.dp))
            .background(Brush.linearGradient(StormColors.gradient_8_81llA(color.bits()).map { (it as x0.t_2).real() }))
            .clickable(onClickLabel = "Open Storm Center", onClick = onClick)
            .padding(20.dp)
    ) {
        Column {
            // A sample storm carries a visible tag above its header.
            if (storm.sample) {
                SampleTag()
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                Box(
                    modifier = Modifier
                        .size(44.dp)
                        .clip(CircleShape)
                        .background(Color.White.copy(alpha = 0.18f)),
                    contentAlignment = Alignment.Center,
                ) {
                    Icon(a.a_2.B().real, contentDescription = null, modifier = Modifier.size(30.dp), tint = Color.White)
                }
                Spacer(modifier = Modifier.width(12.dp))
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        storm.kind.uppercase(),
                        color = Color.White.copy(alpha = 0.85f),
                        style = MaterialTheme.typography.labelMedium,
                    )
                    Text(
                        storm.name,
                        color = Color.White,
                        fontWeight = FontWeight.SemiBold,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        style = MaterialTheme.typography.headlineSmall,
                    )
                }
                Pill(storm.shortLabel, Color.White.copy(alpha = 0.22f), Color.White)
            }
            Spacer(modifier = Modifier.height(12.dp))
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Pill("Wind ${storm.windMph} mph", Color.White.copy(alpha = 0.18f), Color.White)
                storm.pressureMb?.let { Pill("${it.toInt()} mb", Color.White.copy(alpha = 0.18f), Color.White) }
            }
            Spacer(modifier = Modifier.height(8.dp))
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // The movement pill is left out when direction or speed is unknown, because
                // movement returns null.
                movement(storm)?.let { Pill(it, Color.White.copy(alpha = 0.18f), Color.White) }
                Pill(distanceText(near), Color.White.copy(alpha = 0.18f), Color.White)
            }

            // Only one note is shown, chosen in this order: the alert events joined by " · ", then
            // a coastal watch or warning kind, then being inside the cone. Example: alerts
            // "Hurricane Warning" and "Flood Watch" give "Hurricane Warning · Flood Watch for your
            // area", even when wwKind is also set.
            val areaNote = when {
                alerts.isNotEmpty() -> alerts.joinToString(" · ") { it.event } + " for your area"
                near.wwKind != null -> "${near.wwKind} along the coast near you"
                near.inCone -> "Your area is inside the forecast cone"
                else -> null
            }
            if (areaNote != null) {
                Spacer(modifier = Modifier.height(10.dp))
                Row(
                    modifier = Modifier
                        .clip(RoundedCornerShape(14.dp))
                        .background(Color.White)
                        .padding(horizontal = 10.dp, vertical = 6.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(N3.b_2.l().real, contentDescription = null, modifier = Modifier.size(16.dp), tint = color)
                    Spacer(modifier = Modifier.width(6.dp))
                    Text(areaNote, color = Color(0xFF1F2937), style = MaterialTheme.typography.labelLarge)
                }
            }

            Spacer(modifier = Modifier.height(10.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                // When no next advisory time can be derived, this falls back to the advisory
                // number, or to "Advisory #—" when that is null too.
                Text(
                    nextAdvisory(storm)?.let { "Next advisory $it" } ?: "Advisory #${storm.advisoryNum ?: "—"}",
                    modifier = Modifier.weight(1f),
                    color = Color.White.copy(alpha = 0.85f),
                    style = MaterialTheme.typography.labelMedium,
                )
                // With more at 0 or below, the count is left out.
                Text(
                    if (more > 0) "+$more more · Storm Center ›" else "Storm Center ›",
                    color = Color.White,
                    style = MaterialTheme.typography.labelLarge,
                )
            }
        }
    }
}

/**
 * One selectable list row: a colored badge circle, the title, and a subtitle of basin, wind and,
 * when showDistance is true, the distance. A "Near you" pill marks storms flagged as affecting.
 */
@Composable
private fun StormRow(near: StormNear, selected: Boolean, showDistance: Boolean, onClick: () -> Unit) {
    val storm = near.storm
    val color = color(StormColors.of_vNxB06k(storm))

    // background follows clickable, so the selection tint covers the same full-width area as the
    // ripple, with the 20 dp padding inside both.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .background(
                if (selected) MaterialTheme.colorScheme.secondaryContainer.copy(alpha = 0.6f) else Color.Transparent
            )
            .padding(horizontal = 20.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier.size(34.dp).clip(CircleShape).background(color),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                storm.badge,
                color = Color.White,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.labelLarge,
            )
        }
        Spacer(modifier = Modifier.width(12.dp))
        Column(modifier = Modifier.weight(1f)) {
            Text(
                storm.title,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.titleMedium,
            )
            Text(
                listOfNotNull(
                    storm.basin,
                    "${storm.windMph} mph",
                    if (showDistance) distanceText(near) else null,
                ).joinToString(" · "),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )
        }
        if (near.affecting) {
            Pill("Near you", MaterialTheme.colorScheme.errorContainer, MaterialTheme.colorScheme.onErrorContainer)
        }
    }
}

/**
 * Detail view of the selected storm: a gradient header with stat cells, then optional cards for
 * the user's location, the forecast chart and track, the latest advisory with its watches and
 * hazards, and a link to the full advisory. located is false when the sheet has no location; that
 * hides the distance and the location card.
 */
@Composable
private fun StormDetail(near: StormNear, located: Boolean, alerts: List<WeatherAlert>) {
    val storm = near.storm
    val color = color(StormColors.of_vNxB06k(storm))
    val context = LocalContext.current

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(28.dp))
            .background(Brush.linearGradient(StormColors.gradient_8_81llA(color.bits()).map { (it as x0.t_2).real() }))
            .padding(20.dp)
    ) {
        Column {
            if (storm.sample) {
                SampleTag()
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(a.a_2.B().real, contentDescription = null, modifier = Modifier.size(36.dp), tint = Color.White)
                Spacer(modifier = Modifier.width(10.dp))
                Column(modifier = Modifier.weight(1f)) {
                    // The basin is appended only when non-empty, so the header reads like
                    // "HURRICANE · ATLANTIC" or just "HURRICANE".
                    val basin = storm.basin.takeIf { it.isNotEmpty() }?.let { " · " + it.uppercase() } ?: ""
                    Text(
                        storm.kind.uppercase() + basin,
                        color = Color.White.copy(alpha = 0.85f),
                        style = MaterialTheme.typography.labelMedium,
                    )
                    Text(
                        storm.name,
                        color = Color.White,
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.headlineMedium,
                    )
                }
                Pill(storm.shortLabel, Color.White.copy(alpha = 0.22f), Color.White)
            }
            Spacer(modifier = Modifier.height(14.dp))

            // Gusts come from the current (hour 0) forecast point.
            val gusts = storm.points.firstOrNull { it.hour == 0 }?.gustMph
            Row {
                StatCell("Max wind", "${storm.windMph} mph", Modifier.weight(1f))
                StatCell("Gusts", gusts?.let { "${it.toInt()} mph" } ?: "—", Modifier.weight(1f))
            }
            Spacer(modifier = Modifier.height(10.dp))
            Row {
                StatCell("Pressure", storm.pressureMb?.let { "${it.toInt()} mb" } ?: "—", Modifier.weight(1f))
                StatCell("Movement", movement(storm) ?: "—", Modifier.weight(1f))
            }
            Spacer(modifier = Modifier.height(10.dp))
            Row {
                StatCell("Distance", if (located) distanceText(near) else "—", Modifier.weight(1f))
                // Hemisphere letters come from the signs (lat >= 0 is N, lon <= 0 is W), and
                // absolute values are printed with one decimal. Example: lat 25.34, lon -80.12
                // gives "25.3°N 80.1°W"; a lon of exactly 0.0 shows as W.
                StatCell(
                    "Position",
                    String.format(
                        Locale.US, "%.1f°%s %.1f°%s",
                        abs(storm.pos.lat), if (storm.pos.lat >= 0.0) "N" else "S",
                        abs(storm.pos.lon), if (storm.pos.lon <= 0.0) "W" else "E",
                    ),
                    Modifier.weight(1f),
                )
            }
            Spacer(modifier = Modifier.height(12.dp))

            // The number prefers the storm's own advisoryNum, then the advisory record's number,
            // then a dash.
            val advisoryNum = storm.advisoryNum ?: storm.advisory?.number ?: "—"
            // The issue time prefers the advisory's issued text as given, then storm.updated
            // converted to the device zone and formatted with TIME, else nothing. Any value found
            // gets a " · " prefix.
            val issued = storm.advisory?.issued?.let { " · $it" }
                ?: storm.updated?.atZone(ZoneId.systemDefault())?.format(TIME)?.let { " · $it" }
                ?: ""
            // When a next advisory time is known, the newline join puts it on a second line.
            val next = nextAdvisory(storm)
            Text(
                listOfNotNull("Advisory #$advisoryNum$issued", next?.let { "Next: $it" }).joinToString("\n"),
                color = Color.White.copy(alpha = 0.85f),
                style = MaterialTheme.typography.labelMedium,
            )
        }
    }
    Spacer(modifier = Modifier.height(12.dp))

    // The card is built only when a location exists. Its lines can be empty, which leaves just the
    // heading.
    if (located) {
        // Lines follow a fixed order: each alert, then the coastal watch or warning, then the
        // cone.
        val lines = buildList {
            for (alert in alerts) {
                add("${alert.event} (National Weather Service) for your area")
            }
            // wwKm is in kilometres; dividing by 1.609 and rounding gives miles. Example: 80 km /
            // 1.609 = 49.7, shown as 50 mi. A null wwKm shows as 0 mi.
            near.wwKind?.let { kind ->
                add("$kind along the coast about ${((near.wwKm ?: 0.0) / 1.609).roundToInt()} mi from you")
            }
            if (near.inCone) {
                add("Your location is inside the 5-day forecast cone")
            }
        }
        InsetCard {
            Text("Your location", style = MaterialTheme.typography.titleMedium)
            for (line in lines) {
                Text(line, style = MaterialTheme.typography.bodyMedium)
            }
        }
        Spacer(modifier = Modifier.height(12.dp))
    }

    // The chart and the track need at least two points. IntensityChart then checks for two points
    // with a known wind and prints a notice otherwise.
    if (storm.points.size >= 2) {
        InsetCard {
            Text("Forecast intensity", style = MaterialTheme.typography.titleMedium)
            IntensityChart(storm.points)
        }
        Spacer(modifier = Modifier.height(12.dp))
        InsetCard {
            Text("Forecast track", style = MaterialTheme.typography.titleMedium)
            // Every point is listed, including those without wind, which show a dash. Hour 0 is
            // labelled "Now"; other times go through nhcWhen, which returns the raw valid text
            // when it cannot parse it.
            for (point in storm.points) {
                Row {
                    Text(
                        if (point.hour == 0) "Now" else nhcWhen(point.valid),
                        modifier = Modifier.weight(1f),
                        style = MaterialTheme.typography.bodyMedium,
                    )
                    Text(point.windMph?.let { "$it mph" } ?: "—", style = MaterialTheme.typography.bodyMedium)
                }
            }
        }
        Spacer(modifier = Modifier.height(12.dp))
    }

    // The advisory cards appear only when the storm has an advisory record. nextAdvisory lines are
    // printed verbatim here, while nextAdvisory() trims them down to a time.
    storm.advisory?.let { advisory ->
        InsetCard {
            Text("Latest advisory", style = MaterialTheme.typography.titleMedium)
            Text(
                listOfNotNull(advisory.number?.let { "Advisory #$it" }, advisory.issued).joinToString(" · "),
                style = MaterialTheme.typography.bodyMedium,
            )
            for (line in advisory.nextAdvisory) {
                Text(line, style = MaterialTheme.typography.bodySmall)
            }
        }
        Spacer(modifier = Modifier.height(12.dp))
        if (advisory.watches.isNotEmpty()) {
            InsetCard {
                Text("Watches & warnings", style = MaterialTheme.typography.titleMedium)
                for (watch in advisory.watches) {
                    // Watches and hazards go through string templates, so each entry's toString
                    // decides the shown text.
                    Text("$watch", style = MaterialTheme.typography.bodyMedium)
                }
            }
            Spacer(modifier = Modifier.height(12.dp))
        }
        if (advisory.hazards.isNotEmpty()) {
            InsetCard {
                Text("Hazards", style = MaterialTheme.typography.titleMedium)
                for (hazard in advisory.hazards) {
                    Text("$hazard", style = MaterialTheme.typography.bodyMedium)
                }
            }
            Spacer(modifier = Modifier.height(12.dp))
        }
    }

    // Opens the advisory URL with ACTION_VIEW, so the system picks an app that can show it.
    storm.advisoryUrl?.let { url ->
        TextButton(onClick = { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }) {
            Text("Read the full advisory")
        }
    }
}

/**
 * Banner shown by the card and the detail header when storm.sample is set.
 */
@Composable
private fun SampleTag() {
    Box(
        modifier = Modifier
            .padding(bottom = 8.dp)
            .clip(CircleShape)
            .background(Color(0xFFB45309))
            .padding(horizontal = 10.dp, vertical = 3.dp)
    ) {
        Text(
            "SAMPLE DATA · archived 2021 storm, not live",
            color = Color.White,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.labelSmall,
        )
    }
}

/** A SectionCard with its content inset as the app's other cards have it (SectionCard leaves the inset to its content). */
@Composable
private fun InsetCard(content: @Composable () -> Unit) =
    SectionCard { Column(Modifier.padding(horizontal = 20.dp, vertical = 16.dp)) { content() } }

/**
 * Label-over-value pair whose width comes from the caller's weight modifier; two cells share each
 * row of the detail header.
 */
@Composable
private fun StatCell(label: String, value: String, modifier: Modifier) {
    Column(modifier = modifier) {
        Text(
            label.uppercase(),
            color = Color.White.copy(alpha = 0.75f),
            style = MaterialTheme.typography.labelSmall,
        )
        Text(
            value,
            color = Color.White,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.titleMedium,
        )
    }
}

/**
 * Card with the 7-day outlook image from outlook.img7d. produceState starts at null and restarts
 * the load when the URL changes, so only the heading shows until a bitmap arrives. A null URL, a
 * failed request or undecodable bytes leave the image out.
 */
@Composable
private fun OutlookCard(outlook: Outlook) {
    // Http.getBytes runs in the produceState coroutine, and only the decoding moves to
    // Dispatchers.IO. runCatching turns an exception from either step into null.
    val img by produceState<ImageBitmap?>(initialValue = null, outlook.img7d) {
        value = outlook.img7d?.let { url ->
            runCatching { Http.getBytes(url).let { withContext(Dispatchers.IO) { BitmapFactory.decodeByteArray(it, 0, it.size)?.asImageBitmap() } } }.getOrNull()
        }
    }

    InsetCard {
        Text("7-day outlook", style = MaterialTheme.typography.titleMedium)
        img?.let {
            Image(it, contentDescription = "7-day tropical outlook", modifier = Modifier.fillMaxWidth())
        }
    }
}

/**
 * Shows the storm map in a WebView, using the bundled storm_map.html asset with the storm data
 * spliced in.
 */
@Composable
fun StormMap(storms: List<StormNear>, location: LatLon?, placeName: String?, sample: Boolean, modifier: Modifier) {
    val context = LocalContext.current
    // The page ships with a placeholder that is swapped for the storm data.
    val html = remember(location, storms, placeName, sample) {
        // The asset is read again only when one of the remember keys changes, not on every
        // recomposition.
        val page = context.assets.open("storm_map.html").use { String(it.readBytes(), Charsets.UTF_8) }
        page.replace("/*CWX_DATA*/null", Storms.mapJson(storms, location, placeName, sample))
    }
    // factory creates the WebView once with JavaScript enabled, and onRelease destroys it. update
    // loads the HTML with the assets folder as base URL, so relative references in the page
    // resolve against the assets.
    AndroidView(
        factory = { ctx -> WebView(ctx).apply { settings.javaScriptEnabled = true } },
        modifier = modifier,
        onRelease = { it.destroy() },
        update = { it.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "UTF-8", null) },
    )
}

/**
 * Distances under 15 miles read "Over your area". Otherwise the miles get thousands separators and
 * the point from Storms.compass: distMi 1234 gives "1,234 mi ", then that point, then " of you".
 */
fun distanceText(n: StormNear): String {
    val miles = String.format(Locale.US, "%,d", n.distMi)
    if (n.distMi < 15) return "Over your area"
    return "$miles mi ${Storms.compass(n.bearing)} of you"
}

/**
 * Returns null if either direction or speed is missing, because each return inside the pair exits
 * the whole function. Speeds of 1 mph or less read "Stationary"; a speed of 12 gives "Moving ",
 * the compass point, then " 12 mph".
 */
private fun movement(storm: Storm): String? {
    val (dir, mph) = (storm.moveDir ?: return null) to (storm.moveMph ?: return null)
    if (mph <= 1) return "Stationary"
    return "Moving ${Storms.compass(dir)} $mph mph"
}

/**
 * Sample storms use the last nextAdvisory line and return null without trying the guess. Live
 * storms prefer a line containing "intermediate", else the first line. The text after the first "
 * at " is kept (the whole line if there is none) with trailing periods removed, so "Next
 * intermediate advisory at 200 AM EDT." gives "200 AM EDT". With no line, nextAdvisoryGuess is
 * shown in the device zone with a leading "~".
 */
private fun nextAdvisory(storm: Storm): String? {
    if (storm.sample) {
        val line = storm.advisory?.nextAdvisory?.lastOrNull() ?: return null
        return line.substringAfter(" at ", line).trimEnd('.')
    }
    storm.advisory?.let { advisory ->
        val lines = advisory.nextAdvisory
        val line = lines.firstOrNull { it.contains("intermediate") } ?: lines.firstOrNull()
        if (line != null) {
            return line.substringAfter(" at ", line).trimEnd('.')
        }
    }
    return storm.nextAdvisoryGuess?.atZone(ZoneId.systemDefault())?.format(TIME)?.let { "~$it" }
}

/** Turns an advisory time such as "5:00 PM EDT August 26, 2021" into local "Thu 5 PM"; unparsed text is returned as is. */
fun nhcWhen(s: String?): String {
    // Groups are hour, minutes, AM/PM, zone abbreviation, month name, day and year. The match may
    // sit anywhere in the text. A null or non-matching input is returned unchanged, with null
    // becoming an empty string.
    val pattern = Regex("(\\d{1,2}):(\\d{2})\\s*(AM|PM)\\s*(\\w+)\\s+(\\w+)\\s+(\\d{1,2}),\\s*(\\d{4})")
    val match = pattern.find(s ?: "") ?: return s ?: ""
    val groups = match.groupValues
    val hourText = groups[1]
    val minute = groups[2]
    val amPm = groups[3]
    val zone = groups[4]
    val month = groups[5]
    val day = groups[6]
    val year = groups[7]
    return runCatching {
        // Converts to 24-hour time: 12 AM becomes 0, 12 PM stays 12 and 5 PM becomes 17.
        val hour = hourText.toInt() % 12 + (if (amPm == "PM") 12 else 0)
        // Month.valueOf needs the full English month name. An abbreviation such as "Aug" throws,
        // and runCatching then returns the input text.
        val local = LocalDateTime.of(year.toInt(), Month.valueOf(month.uppercase()), day.toInt(), hour, minute.toInt())
        // Known abbreviations get fixed offsets from NHC_TZ; any other zone text is read as
        // device-local time. Example: 5:00 PM EDT is 17:00 at -4, which is 21:00 UTC and shows as
        // 5 PM on a device set to that same offset.
        val offset = NHC_TZ[zone]
        val zoned = if (offset != null) {
            local.atOffset(ZoneOffset.ofHours(offset)).atZoneSameInstant(ZoneId.systemDefault())
        } else {
            local.atZone(ZoneId.systemDefault())
        }
        // On the hour the minutes are dropped, giving "Thu 5 PM" rather than "Thu 5:00 PM".
        zoned.format(DateTimeFormatter.ofPattern(if (zoned.minute == 0) "EEE h a" else "EEE h:mm a", Locale.US))
    }.getOrElse { s ?: "" }
}

/** Intensity-vs-time chart, banded by storm category. */
@Composable
fun IntensityChart(points: List<StormPoint>) {
    // Only points with a wind value are plotted. With fewer than two, a text notice replaces the
    // chart.
    val known = points.filter { it.windMph != null }
    if (known.size < 2) {
        Text(
            "No forecast intensity available.",
            modifier = Modifier.padding(horizontal = 20.dp),
            style = MaterialTheme.typography.bodySmall,
        )
        return
    }

    val textMeasurer = rememberTextMeasurer()
    val labelColor = MaterialTheme.colorScheme.onSurfaceVariant
    val lineColor = MaterialTheme.colorScheme.onSurface
    val gridColor = MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.4f)
    // Each band pairs a category floor in mph with its color. bandLabels matches it by index, so
    // both lists must keep the same order and length.
    val bands = listOf(
        0 to color(StormColors.getTD_0d7_KjU()),
        39 to color(StormColors.getTS_0d7_KjU()),
        74 to color(StormColors.getC1_0d7_KjU()),
        96 to color(StormColors.getC2_0d7_KjU()),
        111 to color(StormColors.getC3_0d7_KjU()),
        130 to color(StormColors.getC4_0d7_KjU()),
        157 to color(StormColors.getC5_0d7_KjU()),
    )
    val bandLabels = listOf("TD", "TS", "1", "2", "3", "4", "5")

    Canvas(modifier = Modifier.fillMaxWidth().height(190.dp).padding(horizontal = 12.dp)) {
        // Margins leave 26 dp on the left for band labels and 22 dp at top and bottom for the wind
        // and time labels.
        val left = 26.dp.toPx()
        val right = size.width - 8.dp.toPx()
        val top = 22.dp.toPx()
        val bottom = size.height - 22.dp.toPx()
        val plotHeight = bottom - top
        val peak = known.maxOf { it.windMph!! }
        // Top of the scale: the first category floor well above the peak, never below 80 mph.
        val ceiling = (bands.firstOrNull { it.first > peak + 10 }?.first ?: (peak + 20)).coerceAtLeast(80).toDouble()
        // Held at 1 or more, so known points that all sit at hour 0 do not divide by zero.
        val lastHour = known.maxOf { it.hour }.coerceAtLeast(1).toFloat()
        val span = right - left

        // Maps mph to a y pixel, with 0 at the bottom and the ceiling at the top. Example: 40 mph
        // with a ceiling of 80 lands halfway up the plot.
        fun y(mph: Double): Float = (bottom - mph / ceiling * plotHeight).toFloat()

        // Bands whose floor is at or above the ceiling are skipped. The top band drawn is clipped
        // to the ceiling, because the next floor can lie above it.
        bands.forEachIndexed { i, (floor, color) ->
            val lo = floor.toDouble()
            if (lo < ceiling) {
                val hi = (bands.getOrNull(i + 1)?.first?.toDouble() ?: ceiling).coerceAtMost(ceiling)
                drawRect(
                    color.copy(alpha = 0.1f),
                    topLeft = Offset(left, y(hi)),
                    size = Size(right - left, y(lo) - y(hi)),
                )
                drawLine(
                    color.copy(alpha = 0.35f),
                    Offset(left, y(lo)),
                    Offset(right, y(lo)),
                    strokeWidth = 1.dp.toPx(),
                )
                val label = textMeasurer.measure(
                    bandLabels[i],
                    TextStyle(color = color, fontSize = 10.sp, fontWeight = FontWeight.Bold),
                )
                val mid = (y(lo) + y(hi)) / 2
                // A band's label is drawn only when the band is taller than the text, so thin
                // bands stay unlabeled.
                if (y(lo) - y(hi) > label.size.height) {
                    drawText(
                        label,
                        topLeft = Offset(left - label.size.width - 6.dp.toPx(), mid - label.size.height / 2),
                    )
                }
            }
        }
        drawLine(gridColor, Offset(left, bottom), Offset(right, bottom), strokeWidth = 1.dp.toPx())

        val line = Path()
        val fill = Path()
        // x is the hour scaled over span, from hour 0 at left to lastHour at right; hour 60 of 120
        // lands mid-plot.
        known.forEachIndexed { i, point ->
            val px = point.hour * span / lastHour + left
            val py = y(point.windMph!!.toDouble())
            if (i == 0) {
                line.moveTo(px, py)
                // The fill starts on the baseline and climbs to the first point, so the closed
                // shape encloses the area under the curve.
                fill.moveTo(px, bottom)
                fill.lineTo(px, py)
            } else {
                val prev = known[i - 1]
                // Both control points sit at the horizontal midpoint, one at the previous y and
                // one at the current y. That gives an S-curve with flat tangents at every point,
                // so the line does not overshoot between points.
                val midX = (span * prev.hour / lastHour + left + px) / 2
                val prevY = y(prev.windMph!!.toDouble())
                line.cubicTo(midX, prevY, midX, py, px, py)
                fill.cubicTo(midX, prevY, midX, py, px, py)
            }
        }
        // Drops to the baseline under the last point; close then runs back to the start along the
        // baseline.
        fill.lineTo(known.last().hour * span / lastHour + left, bottom)
        fill.close()
        drawPath(
            fill,
            Brush.verticalGradient(
                listOf(lineColor.copy(alpha = 0.16f), lineColor.copy(alpha = 0f)),
                startY = top,
                endY = bottom,
            ),
        )
        drawPath(line, lineColor.copy(alpha = 0.8f), style = Stroke(width = 2.5.dp.toPx(), cap = StrokeCap.Round))

        // Time labels are skipped where they would overlap the previous one.
        var lastLabelEnd = -1000f
        for (point in known) {
            val px = point.hour * span / lastHour + left
            val py = y(point.windMph!!.toDouble())
            // Points whose type starts with "x" get the POST color; the others get the category
            // color for their wind.
            val dot = color(if (point.type.startsWith("x")) StormColors.getPOST_0d7_KjU() else StormColors.forMph_vNxB06k(point.windMph))
            drawCircle(Color.White, radius = 6.dp.toPx(), center = Offset(px, py))
            drawCircle(dot, radius = 4.5.dp.toPx(), center = Offset(px, py))

            val mph = textMeasurer.measure(
                point.windMph.toString(),
                TextStyle(color = lineColor, fontSize = 10.sp, fontWeight = FontWeight.SemiBold),
            )
            // Value labels are centred over the dot and clamped to stay inside the canvas
            // horizontally.
            val mphX = (px - mph.size.width / 2).coerceIn(0f, size.width - mph.size.width)
            drawText(mph, topLeft = Offset(mphX, py - mph.size.height - 6.dp.toPx()))

            // Only the first word of the nhcWhen output is used, the weekday such as "Thu" when
            // parsing works; unparsed text gives its own first word.
            val whenText = if (point.hour == 0) "Now" else nhcWhen(point.valid).substringBefore(" ")
            val whenLabel = textMeasurer.measure(whenText, TextStyle(color = labelColor, fontSize = 10.sp))
            val whenWidth = whenLabel.size.width.toFloat()
            val whenX = (px - whenLabel.size.width / 2).coerceIn(0f, size.width - whenWidth)
            // A label is drawn only when it starts at least 4 dp past the end of the last label
            // drawn. Skipped labels leave lastLabelEnd unchanged.
            if (whenX > 4.dp.toPx() + lastLabelEnd) {
                drawText(whenLabel, topLeft = Offset(whenX, 4.dp.toPx() + bottom))
                lastLabelEnd = whenX + whenWidth
            }
        }
        // The unit caption sits in the top-left corner, inside the top margin.
        drawText(
            textMeasurer.measure("mph", TextStyle(color = labelColor, fontSize = 9.sp)),
            topLeft = Offset(0f, 0f),
        )
    }
}
