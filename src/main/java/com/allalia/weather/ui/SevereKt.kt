/*
 * Draws the severe-weather UI in Compose: a compact tappable banner row and a modal bottom sheet
 * with the details. SevereRow takes its title and message from SevereText.row, chooses a light or
 * dark palette from the theme background, and leaves the tap action to the caller. SevereSheet
 * picks a body by the state's type: PossibleBody for an outlook risk or a watch, and ApproachBody
 * for a storm heading toward the user. Both bodies follow the same order: SheetTitle, a summary
 * paragraph, rows from Stats, then a Source footnote. ApproachBody also reads the live lightning
 * state, so the sheet recomposes whenever new strikes arrive.
 */
@file:JvmName("SevereKt")

package com.allalia.weather.ui

import com.allalia.weather.data.Approach
import com.allalia.weather.data.ApproachSource
import com.allalia.weather.data.LightningLive
import com.allalia.weather.data.SevereMath
import com.allalia.weather.data.SevereState
import com.allalia.weather.data.SevereText
import com.allalia.weather.data.SpcRisk
import java.time.ZoneId
import kotlin.math.roundToInt
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/** Compact banner row for a severe-weather state; tapping it opens the detail sheet. */
@Composable
fun SevereRow(state: SevereState, zone: ZoneId, onClick: () -> Unit) {
    // The banner counts as dark when the theme background's luminance is below 0.5, and each
    // colour below has one value for dark themes and one for light themes.
    val dark = MaterialTheme.colorScheme.background.luminance() < 0.5f
    val background = Color(if (dark) 0xFF3A2E14 else 0xFFFFF3DC)
    val titleColor = Color(if (dark) 0xFFFFE6B3 else 0xFF2A1C00)
    val muted = Color(if (dark) 0xFFD9BF8C else 0xFF6B5326)
    // SevereText.row returns a pair, which is destructured into the bold title and the muted
    // message.
    val (title, message) = SevereText.row(state, zone)
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .clip(RoundedCornerShape(28.dp))
            .background(background)
            .clickable(onClick = onClick)
            .padding(horizontal = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Amber badge with the storm glyph.
        Box(
            Modifier
                .size(36.dp)
                .clip(CircleShape)
                .background(Color(0xFFF5A623)),
            contentAlignment = Alignment.Center
        ) {
            Icon(z3.a_2.s().real, contentDescription = null, modifier = Modifier.size(22.dp), tint = Color.Black)
        }
        Spacer(Modifier.width(12.dp))
        // weight(1f) gives this inner row all the width left after the badge and the trailing
        // icon, so a long message is cut off with an ellipsis and the trailing icon stays at the
        // right edge.
        Row(Modifier.weight(1f), verticalAlignment = Alignment.CenterVertically) {
            Text(
                title, color = titleColor, fontWeight = FontWeight.SemiBold, maxLines = 1,
                style = MaterialTheme.typography.bodyLarge
            )
            Text("  ·  ", color = muted, maxLines = 1, style = MaterialTheme.typography.bodyLarge)
            Text(
                message, color = muted, overflow = TextOverflow.Ellipsis, maxLines = 1,
                style = MaterialTheme.typography.bodyLarge
            )
        }
        Icon(imageVector = E2.M_2.q().real, contentDescription = "Open storm details", tint = muted)
    }
}

/**
 * Draws a primary-tinted glyph before a headline title that fills the rest of the row, then adds
 * 8dp of space before the content that follows.
 */
@Composable
private fun SheetTitle(text: String) {
    // Leading glyph before the title.
    Row(verticalAlignment = Alignment.CenterVertically) {
        Icon(
            z3.a_2.s().real, contentDescription = null, modifier = Modifier.size(22.dp),
            tint = MaterialTheme.colorScheme.primary
        )
        Spacer(Modifier.width(8.dp))
        Text(text, Modifier.weight(1f), style = MaterialTheme.typography.headlineSmall)
    }
    Spacer(Modifier.height(8.dp))
}

/** A row of equal-width stat cells: label, value and an optional detail line. */
@Composable
private fun Stats(vararg items: Triple<String, String, String?>) {
    Row(
        Modifier
            .fillMaxWidth()
            .padding(top = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // Every cell gets weight(1f), so all cells in one row have equal width no matter how many
        // triples are passed.
        for ((label, value, detail) in items) {
            DetailStat(label, value, Modifier.weight(1f), detail)
        }
    }
}

/**
 * Every body ends with this footnote: 16dp of space, then small text in the outline colour.
 */
@Composable
private fun Source(line: String) {
    Spacer(Modifier.height(16.dp))
    Text(line, color = MaterialTheme.colorScheme.outline, style = MaterialTheme.typography.bodySmall)
}

/** Bottom sheet with details for the current severe state. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SevereSheet(
    state: SevereState,
    placeName: String,
    lat: Double,
    lon: Double,
    zone: ZoneId,
    notifOn: Boolean,
    nowMs: Long,
    onDismiss: () -> Unit
) {
    // skipPartiallyExpanded = true makes the sheet open fully instead of stopping at a half-height
    // state.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    ) {
        Column(
            Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 24.dp)
                .navigationBarsPadding()
                .padding(bottom = 24.dp)
        ) {
            // Possible passes the whole state to its body, while Approaching passes only its
            // Approach `a` together with the user's coordinates and place name.
            when (state) {
                is SevereState.Possible -> PossibleBody(state, zone, notifOn)
                is SevereState.Approaching -> ApproachBody(
                    lat = lat, lon = lon, nowMs = nowMs,
                    a = state.a, zone = zone, placeName = placeName
                )
            }
        }
    }
}

/** Detail for a day with an SPC outlook risk or an active watch. */
@Composable
private fun PossibleBody(state: SevereState.Possible, zone: ZoneId, notifOn: Boolean) {
    val outlook = state.outlook
    SheetTitle("Severe storms possible")

    // If the outlook is null, or its risk matches none of the five levels, the text falls back to
    // the watch wording.
    val riskLine = when (outlook?.risk) {
        SpcRisk.MARGINAL -> "Isolated severe storms are possible: a storm or two could bring damaging wind or hail. Most places stay fine."
        SpcRisk.SLIGHT -> "Scattered severe storms are possible. Most places stay dry most of the time, but a few storms could be strong."
        SpcRisk.ENHANCED -> "Numerous severe storms are possible, and a few could be intense. Keep an eye on the sky this afternoon and evening."
        SpcRisk.MODERATE -> "Widespread severe storms are likely, some of them intense. Have a plan for where to shelter."
        SpcRisk.HIGH -> "A major severe weather outbreak is expected, with intense, long-lived storms. Have a plan for where to shelter."
        else -> "A watch is in effect: conditions are right for severe storms to form."
    }
    // The notification sentence is added only when notifications are on.
    val withNote = if (notifOn) "$riskLine If a warning is issued for you, you'll get a notification." else riskLine
    Text(withNote, style = MaterialTheme.typography.bodyLarge)

    val risk = outlook?.risk
    // The window label: a range when both ends are known, plain "Today" otherwise.
    val windowLabel = if (state.windowStart != null && state.windowEnd != null) {
        SevereText.range(state.windowStart, state.windowEnd)
    } else {
        "Today"
    }
    val watch = state.watch
    // With no outlook risk, the first cell shows "Watch" and has no detail line. With a risk, the
    // detail reads like "3 of 5" and comes from the risk's level.
    Stats(
        Triple(
            "Risk level",
            risk?.word ?: "Watch",
            risk?.let { "${it.level} of 5" }
        ),
        Triple("Most likely", windowLabel, null),
        Triple(
            "Watch",
            // Drop the trailing " Watch" so the cell doesn't repeat its label.
            watch?.event?.removeSuffix(" Watch") ?: "None yet",
            watch?.endsMs?.let { "until ${SevereText.clockMs(it, zone)}" }
        )
    )

    // Hail size and wind speed, with the odds as the detail; SPC's significant tier marks the
    // extreme case.
    val hail = outlook?.hail
    // The significant tier is checked before the percentage, so a significant hail risk shows "2
    // in or larger" at any odds. For example, 15% and not significant gives "Up to 1 in" with "15%
    // chance nearby", 2% gives "Unlikely", and no hail data gives "Possible".
    val (hailSize, hailOdds) = when {
        hail == null -> "Possible" to null
        hail.significant -> "2 in or larger" to "${hail.pct}% chance nearby"
        hail.pct >= 5 -> "Up to 1 in" to "${hail.pct}% chance nearby"
        else -> "Unlikely" to null
    }
    val wind = outlook?.wind
    // Uses the same order of checks as hail. Significant wins first, then 5% or more gives "Up to
    // 60 mph", and anything lower is "Below severe".
    val (gustSpeed, gustOdds) = when {
        wind == null -> "Possible" to null
        wind.significant -> "75 mph or more" to "${wind.pct}% chance nearby"
        wind.pct >= 5 -> "Up to 60 mph" to "${wind.pct}% chance nearby"
        else -> "Below severe" to null
    }
    // Main threats: tier each hazard's probability (tornado odds use lower cut-offs), add one for
    // the significant tier, and name every hazard that shares the top tier.
    val threatName = outlook?.let {
        val ranked = listOf(
            Triple("Damaging wind", 'w', it.wind),
            Triple("Hail", 'h', it.hail),
            Triple("Tornadoes", 't', it.tornado)
        ).map { (name, kind, p) ->
            val pct = p.pct
            // Tornado odds reach each tier at lower percentages, so a 10% tornado risk ranks at
            // tier 3 while a 10% wind risk ranks only at tier 1.
            val tier = if (kind == 't') {
                when {
                    pct >= 30 -> 4
                    pct >= 10 -> 3
                    pct >= 5 -> 2
                    pct >= 2 -> 1
                    else -> 0
                }
            } else {
                when {
                    pct >= 45 -> 4
                    pct >= 30 -> 3
                    pct >= 15 -> 2
                    pct >= 5 -> 1
                    else -> 0
                }
            }
            // Since `to` binds more loosely than `+`, the score is the significant bonus plus the
            // tier. A significant hazard with tier 0 still scores 1 and passes the filter below.
            name to (if (p.significant) 1 else 0) + tier
        }.filter { it.second > 0 }
        // If every hazard scores 0, the result is null, and the elvis after the let shows "Wind
        // and hail". The same fallback is used when there is no outlook.
        if (ranked.isEmpty()) {
            null
        } else {
            val best = ranked.maxOf { it.second }
            val names = ranked.filter { it.second == best }.map { it.first }
            // Names keep the list order of wind, hail, tornado. For example, wind at 30% (tier 3)
            // and significant hail at 15% (2 + 1) both score 3, which gives "Damaging wind and
            // hail".
            when (names.size) {
                1 -> names[0]
                2 -> "${names[0]} and ${names[1].lowercase()}"
                else -> "${names[0]}, ${names[1].lowercase()} and ${names[2].lowercase()}"
            }
        }
    } ?: "Wind and hail"
    Stats(
        Triple("Main threats", threatName, null),
        Triple("Hail", hailSize, hailOdds),
        Triple("Gusts", gustSpeed, gustOdds)
    )

    // When there is no issue time, this is empty and the footnote has no "updated" clause.
    val issued = outlook?.issuedMs?.let { ", updated ${SevereText.clockMs(it, zone)}" } ?: ""
    Source("NOAA Storm Prediction Center Day 1 outlook$issued. Shows only when your spot is at Marginal or higher, or a watch is in effect.")
}

/** Detail for a storm cell or warned storm heading toward the user. */
@Composable
private fun ApproachBody(
    lat: Double,
    lon: Double,
    nowMs: Long,
    a: Approach,
    zone: ZoneId,
    placeName: String
) {
    // A warning's event name is used as the title when there is one. Otherwise hail of 0.75 in or
    // more picks the hail wording.
    SheetTitle(
        a.warningEvent
            ?: if (a.hailIn >= 0.75) "Hail heading your way" else "Storm heading your way"
    )
    Text(SevereText.approachSummary(a, placeName, nowMs, zone), style = MaterialTheme.typography.bodyLarge)

    // Makes the first letter of the compass word uppercase so it can start a cell.
    fun cap(s: String) = s.replaceFirstChar { it.uppercase() }
    // A storm within 3 miles, or arriving in under a minute, counts as already here. For example,
    // 2.5 mi or an ETA of 0.5 min shows "Nearby" and "Now" with no detail lines.
    val close = a.distanceMi <= 3.0 || a.etaMin < 1.0
    // The "Arrives" detail removes the leading "~" from etaWords, so it does not repeat the tilde
    // already in front of the arrival time.
    Stats(
        Triple(
            "Distance",
            if (close) "Nearby" else SevereText.miles(a.distanceMi),
            if (close) null else cap(SevereMath.compassWord(a.bearingDeg))
        ),
        Triple(
            "Arrives",
            if (close) "Now" else "~${SevereText.arrival(nowMs, a.etaMin, zone)}",
            if (close) null else "in about ${SevereText.etaWords(a.etaMin).removePrefix("~")}"
        ),
        Triple(
            "Moving",
            when {
                // Without a measured motion, show a dash.
                a.speedMph == null || a.towardDeg == null -> "–"
                // Both motion values are non-null here. Under 3 mph reads as nearly still, and
                // otherwise the speed is rounded, so 24.6 mph heading toward some bearing shows
                // "... at 25 mph".
                a.speedMph < 3 -> "Nearly still"
                else -> "${cap(SevereMath.compassWord(a.towardDeg))} at ${a.speedMph.roundToInt()} mph"
            },
            null
        )
    )

    // Hail size, with a familiar object for scale.
    val (hail, hailNote) = if (a.hailIn >= 0.25) {
        // This branch handles hail of 0.25 in or more. The size text comes from SevereText.inches.
        val size = "Up to ${SevereText.inches(a.hailIn)}"
        // The checks go from largest to smallest and the first match wins. For example, 1.8 in is
        // a golf ball, and anything under 0.75 in is a pea.
        val analogy = when {
            a.hailIn >= 4.5 -> "softball"
            a.hailIn >= 4.0 -> "grapefruit"
            a.hailIn >= 2.75 -> "baseball"
            a.hailIn >= 2.5 -> "tennis ball"
            a.hailIn >= 2.0 -> "hen egg"
            a.hailIn >= 1.75 -> "golf ball"
            a.hailIn >= 1.5 -> "ping pong ball"
            a.hailIn >= 1.25 -> "half dollar"
            a.hailIn >= 1.0 -> "quarter"
            a.hailIn >= 0.88 -> "nickel"
            a.hailIn >= 0.75 -> "penny"
            a.hailIn > 0 -> "pea"
            else -> null
        }
        // The object name and the radar note are joined with " · ", for example "golf ball size ·
        // radar estimate". An empty list becomes null, so no detail line is shown.
        val detail = listOfNotNull(
            analogy?.let { "$it size" },
            if (a.source == ApproachSource.RADAR) "radar estimate" else null
        ).takeIf { it.isNotEmpty() }?.joinToString(" · ")
        size to detail
    } else if (a.source == ApproachSource.RADAR && a.poh > 0) {
        // No hail of size expected; show the radar's probability of hail instead.
        "Unlikely" to "${a.poh}% chance"
    } else {
        "None expected" to null
    }
    // collectAsState subscribes to LightningLive's strikes, and RefreshFlag.nearest picks one from
    // them using the user's position and nowMs. A null result shows "None seen" with no detail.
    val nearest = LightningLive.state.collectAsState().value.strikes.let { s ->
        com.allalia.weather.data.RefreshFlag.nearest(s, lat, lon, nowMs)
    }
    // toInt truncates the gust value, so 58.9 mph shows as "Up to 58 mph". With no gust value,
    // warnings show "Strong" and every other source shows a dash.
    Stats(
        Triple("Hail", hail, hailNote),
        Triple(
            "Gusts",
            if (a.gustMph != null) "Up to ${a.gustMph.toInt()} mph"
            else if (a.source == ApproachSource.WARNING) "Strong" else "–",
            null
        ),
        Triple(
            "Lightning",
            nearest?.let { "${com.allalia.weather.data.RefreshFlag.miles(it.distanceMi)} ${it.dir}" } ?: "None seen",
            nearest?.let { "nearest strike" }
        )
    )

    // Integer division turns the data's age into whole minutes, and coerceAtLeast(0) keeps a data
    // time later than nowMs from giving a negative age. For example, 150,000 ms gives "2 min ago"
    // and 59,000 ms gives "just now".
    val age = ((nowMs - a.dataMs) / 60_000).coerceAtLeast(0)
    val ago = if (age < 1) "just now" else "$age min ago"
    // Radar cells get a footnote with how old the data is. Warnings instead name the event, or
    // just "warning", and give the clock time of the storm position.
    Source(
        if (a.source == ApproachSource.RADAR)
            "Radar-tracked storm cell (NOAA NEXRAD), updated $ago. Hail size is a radar estimate. " +
                "Shows only when a hail or strong storm is heading toward you within about an hour; " +
                "it replaces the “possible today” row."
        else
            "National Weather Service ${a.warningEvent ?: "warning"}, storm position as of " +
                "${SevereText.clockMs(a.dataMs, zone)}."
    )
}
