/*
 * Renders precipitation in Compose in three forms: an animated rain or snow overlay for any box, a
 * tappable card, and a bottom sheet of details. Each is driven by a RainOutlook, with an optional
 * PrecipTimeline for the card. Rain.level turns amounts into the 0 to 1 heights and intensities
 * used by the overlay, the minute water chart and the hourly bars. Frame-clock loops feed a time
 * value into Canvas drawing and only run when animationsOff reports the system animator scale is
 * not zero. The overlay's particles all come from one fixed drop list built at load time.
 */
@file:JvmName("RainKt")

package com.allalia.weather.ui

import android.provider.Settings
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.AcUnit
import androidx.compose.material.icons.rounded.WaterDrop
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import o.Q0_2
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.withFrameNanos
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
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.allalia.weather.data.PrecipTimeline
import com.allalia.weather.data.Rain
import com.allalia.weather.data.RainHour
import com.allalia.weather.data.RainOutlook
import com.allalia.weather.data.RainTimeline
import java.time.LocalDateTime
import java.util.Locale
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.math.sin

/** Tick labels for the card's two-hour water chart, keyed by minutes from now. */
val cardTick: (Int) -> String = { m -> if (m == 0) "Now" else "${m}m" }

/** Tick labels for the sheet's water chart, keyed by minutes from now. */
val sheetTick: (Int) -> String = { m -> if (m == 0) "Now" else if (m % 60 == 0) "${m / 60}h" else "${m}m" }

/** Drop field built from a fixed-seed LCG, so it looks the same on every launch. */
private val POOL = run {
    // The seed is fixed, so the sequence, and with it the drop layout, is identical on every run;
    // each call to r() advances it.
    var seed = 20261010L
    fun r(): Float {
        // One linear congruential step, masked to the low 32 bits so the state stays in 0 until
        // 2^32 and never goes negative.
        seed = (seed * 1664525L + 1013904223L) and 0xffffffffL
        // Dividing by 2^32 maps the state to a float in [0, 1); for example, a state of 2^31 gives
        // 0.5.
        return (seed / 4.294967296E9).toFloat()
    }
    // The drops are built once and the overlay reads them by index from 0, so heavier
    // precipitation draws a longer prefix of the same list; the third and fourth values fall in
    // 0.8 to 1.2 and 0.7 to 1.3.
    List(140) {
        Drop(r(), r(), 0.8f + r() * 0.4f, 0.7f + r() * 0.6f, r())
    }
}

/** Rain or snow falling over the parent box; fades in and out with the amount. */
@Composable
fun BoxScope.PrecipOverlay(
    amount: Double,
    snow: Boolean,
    bleedStart: Float = 24f,
    bleedEnd: Float = 24f,
    bleedTop: Float = 24f,
    bleedBottom: Float = 12f,
) {
    // Amounts under 0.2 target zero, so light drizzle shows no overlay; larger amounts go through
    // Rain.level to get the drawing intensity.
    val target = if (amount >= 0.2) Rain.level(amount) else 0f
    // k eases toward the target over 1.5 s, so the overlay fades in or out instead of switching
    // when the amount changes.
    val k by animateFloatAsState(
        targetValue = target,
        animationSpec = tween(1500),
        label = "precipK",
    )
    // Composition stops only once the fade-out has nearly finished and the target is still zero;
    // mid-fade, k is above the cutoff and drawing continues.
    if (k <= 0.001f && target == 0f) return

    val off = animationsOff()
    // Starts at 1.3 and stays there when animations are off, so the still frame shows drops spread
    // across the field.
    var t by remember { mutableFloatStateOf(1.3f) }
    if (!off) {
        // Keyed on Unit, the loop starts once when the overlay enters composition and is cancelled
        // when it leaves; each frame writes t, which the Canvas reads, so the drops redraw every
        // frame.
        LaunchedEffect(Unit) {
            // The first frame's timestamp becomes the zero point, so t is the seconds elapsed
            // since the loop began, plus the 1.3 offset.
            val start = withFrameNanos { it }
            while (true) {
                withFrameNanos { n -> t = 1.3f + (n - start) / 1e9f }
            }
        }
    }

    // depth reaches 1 once k hits 0.05; for example, k = 0.02 gives 0.4, and depth scales particle
    // alpha so the drops thin out as k nears zero.
    val depth = (k / 0.05f).coerceIn(0f, 1f)

    Canvas(Modifier.matchParentSize()) {
        drawPrecipGlass(bleedStart, bleedEnd, bleedTop, bleedBottom, snow, depth, k, t)
    }
}

/** Small orange badge marking sample data. */
@Composable
fun SampleBadge() {
    Box(
        Modifier
            .clip(RoundedCornerShape(6.dp))
            .background(Color(0xFFE65100))
            .padding(horizontal = 6.dp, vertical = 1.dp),
    ) {
        Text(
            "SAMPLE",
            color = Color.White,
            style = MaterialTheme.typography.labelSmall.copy(fontWeight = FontWeight.Bold, letterSpacing = 0.8.sp),
        )
    }
}

/**
 * Section heading with 16 dp above and 8 dp below; upper-casing with Locale.ROOT gives the same
 * letters on every device locale.
 */
@Composable
private fun SheetSection(title: String) {
    Spacer(Modifier.height(16.dp))
    Text(
        title.uppercase(Locale.ROOT),
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.labelMedium,
    )
    Spacer(Modifier.height(8.dp))
}

@Composable
fun RainLegend(snow: Boolean, modifier: Modifier) {
    // Draws one swatch and one word for each entry in Rain.WORDS; the swatch colour is taken from
    // the same index of the snow or rain palette, so that palette must have at least as many
    // entries.
    Row(
        modifier,
        horizontalArrangement = Arrangement.spacedBy(14.dp),
    ) {
        Rain.WORDS.forEachIndexed { i, word ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                Box(
                    Modifier
                        .size(8.dp)
                        .clip(RoundedCornerShape(2.dp))
                        .background(((if (snow) RainColors.getSnow() else RainColors.getRain())[i] as x0.t_2).real())
                )
                Spacer(Modifier.width(5.dp))
                Text(
                    word,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelSmall,
                )
            }
        }
    }
}

@Composable
fun RainCard(o: RainOutlook, tl: PrecipTimeline?, onOpen: () -> Unit) {
    // The whole card and its Details button both call onOpen.
    SectionCard(Modifier.clip(RoundedCornerShape(28.dp)).clickable(onClick = onOpen)) {
        // The title reads four hours when a timeline is present and two hours otherwise, matching
        // which chart is drawn below.
        CardTitle(
            if (o.snowy) Icons.Rounded.AcUnit else Icons.Rounded.WaterDrop,
            if (tl != null) "Precipitation \u00b7 next 4 hours" else "Precipitation \u00b7 next 2 hours",
        ) {
            if (o.sample) SampleBadge()
            TextButton(onClick = onOpen) { Text("Details") }
        }

        Text(
            o.headline,
            modifier = Modifier.padding(horizontal = 20.dp),
            style = MaterialTheme.typography.titleLarge.copy(fontSize = 20.sp, lineHeight = 26.sp),
        )

        Spacer(Modifier.height(4.dp))
        Text(
            o.sub,
            modifier = Modifier.padding(horizontal = 20.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium,
        )

        Spacer(Modifier.height(10.dp))
        // Without a timeline, RainWaterChart draws 120 minutes labelled every 20 at 140 dp, giving
        // ticks Now, 20m, 40m and so on up to 120m.
        if (tl != null) {
            // Header and timeline scroll together.
            val scroll = rememberScrollState()
            Visuals.TimelineHeader(0, a0.J_2.of(currentComposer), tl, Q0_2(scroll), q0.q_2.wrap(Modifier.padding(start = 20.dp, end = 20.dp)))
            Spacer(Modifier.height(4.dp))
            Visuals.RainWaterTimeline(0, a0.J_2.of(currentComposer), tl, Q0_2(scroll), q0.q_2.wrap(Modifier.padding(start = 16.dp, end = 12.dp)))
        } else RainWaterChart(
            o,
            120,
            20,
            cardTick,
            Modifier.padding(start = 16.dp, end = 12.dp),
            140,
        )
        Spacer(Modifier.height(6.dp))
        val note = o.radarNote
        // With a radar note, the legend's bottom padding shrinks to 6 dp and the note takes the 16
        // dp, so the card ends with the same spacing either way.
        if (note == null) RainLegend(o.snowy, Modifier.padding(start = 20.dp, end = 20.dp, bottom = 16.dp)) else {
            RainLegend(o.snowy, Modifier.padding(start = 20.dp, end = 20.dp, bottom = 6.dp))
            Text(
                note,
                modifier = Modifier.padding(start = 20.dp, end = 20.dp, bottom = 16.dp),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelSmall,
            )
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RainSheet(o: RainOutlook, onDismiss: () -> Unit) {
    // skipPartiallyExpanded makes the sheet open straight to full height.
    val sheet = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Only the first 12 hours count; their summed millimetres are shown through Rain.amount, which
    // receives o.inches to choose the unit.
    val hrs = o.hours.take(12)
    val total = hrs.sumOf { it.amountMm }

    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheet,
    ) {
        Column(
            Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 24.dp)
                .navigationBarsPadding()
                .padding(bottom = 24.dp),
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    if (o.snowy) Icons.Rounded.AcUnit else Icons.Rounded.WaterDrop,
                    null,
                    Modifier.size(22.dp),
                    tint = MaterialTheme.colorScheme.primary,
                )
                Spacer(Modifier.width(8.dp))
                Text(
                    "Precipitation",
                    modifier = Modifier.weight(1f),
                    style = MaterialTheme.typography.headlineSmall,
                )
                if (o.sample) SampleBadge()
            }

            Spacer(Modifier.height(4.dp))
            Text(
                Rain.amount(total, o.inches),
                style = MaterialTheme.typography.displaySmall,
            )
            Text(
                "expected in the next 12 hours",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.titleMedium,
            )

            Spacer(Modifier.height(10.dp))
            // Turns the headline and the " · "-separated sub line into sentences; for example,
            // "Rain soon" with "Light · 20 min" becomes "Rain soon. Light. 20 min."
            Text(
                o.headline + ". " + o.sub.replace(" \u00b7 ", ". ") + ".",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium,
            )

            Spacer(Modifier.height(12.dp))
            Row(
                Modifier.fillMaxWidth().padding(vertical = 6.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                // When dry, the stat's sub line is the start time if o.start is known, and null
                // otherwise.
                DetailStat(
                    "Now",
                    if (o.wetNow) Rain.word(o.nowRate) else "Dry",
                    Modifier.weight(1f),
                    if (o.wetNow) Rain.rate(o.nowRate, o.inches) else o.start?.let { "Starts " + sheetClock(o, it) },
                )
                DetailStat(
                    "Heaviest",
                    o.peakAt?.let { sheetClock(o, it) } ?: "\u2013",
                    Modifier.weight(1f),
                    Rain.word(o.peakRate) + " \u00b7 " + Rain.rate(o.peakRate, o.inches),
                )
                // With no end, the stat shows the hour 12 hours from now; an end within 2 hours
                // goes through sheetClock, which may give an exact time; a later end gets an
                // approximate hour.
                val end = o.end
                val stopStat = when {
                    end == null -> "Not before " + Rain.hourClock(o.now.plusHours(12L))
                    o.endWithin2h -> sheetClock(o, end)
                    else -> "About " + Rain.hourClock(end)
                }
                // Highest pop across the 12 hours; an empty list gives null, and then no sub line
                // is shown.
                val chance = hrs.maxOfOrNull { it.pop }
                DetailStat(
                    "Stops",
                    stopStat,
                    Modifier.weight(1f),
                    chance?.let { "Chance up to $it%" },
                )
            }

            SheetSection("Next 2 hours")
            // Same chart as the card, but with 15-minute ticks at 132 dp: Now, 15m, 30m, 45m, 1h,
            // 75m, 90m, 105m and 2h.
            RainWaterChart(o, 120, 15, sheetTick, Modifier, 132)

            SheetSection("Next 12 hours")
            // Draws nothing when fewer than two hours are available.
            HourlyPrecipChart(o)

            Spacer(Modifier.height(8.dp))
            Text(
                "Bars show how much falls each hour, darker the harder it rains. The line is the chance of " +
                    if (o.snowy) "snow." else "rain.",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium,
            )
            if (o.sample) {
                Spacer(Modifier.height(8.dp))
                Text(
                    "Sample data: switch it off in Settings \u2192 About (tap Version 7 times).",
                    color = Color(0xFFE65100),
                    style = MaterialTheme.typography.labelSmall,
                )
            }
        }
    }
}

/** Minute-by-minute water level for the next [windowMinutes], labelled every [stepMinutes]. */
@Composable
fun RainWaterChart(
    o: RainOutlook,
    windowMinutes: Int,
    stepMinutes: Int,
    tickLabel: (Int) -> String,
    modifier: Modifier,
    height: Int,
) {
    val measurer = rememberTextMeasurer()
    val sub = MaterialTheme.colorScheme.onSurfaceVariant
    val grid = MaterialTheme.colorScheme.outlineVariant
    val well = MaterialTheme.colorScheme.surfaceContainerLow
    // Two samples per minute plus the end point.
    val slots = 2 * windowMinutes + 1
    // Recomputed only when the outlook changes, not on each animation frame.
    val curve = remember(o) { RainTimeline.curve(o, windowMinutes, slots) }
    // The chart counts as wet if any sample is at least 0.05; dry curves skip both the animation
    // loop and the water fill.
    val wet = curve.any { it >= 0.05 }

    val off = animationsOff()
    var t by remember { mutableFloatStateOf(0f) }
    // When the loop does not run, t stays 0, so the ripple term is a fixed sin(i·0.2) shape rather
    // than a moving one.
    if (!off && wet) {
        LaunchedEffect(Unit) {
            val start = withFrameNanos { it }
            while (true) {
                withFrameNanos { n -> t = (n - start) / 1e9f }
            }
        }
    }

    // The first colour lands at the baseline and the last at the plot top, because the gradient
    // runs from bottom to top.
    val ramp = if (o.snowy) {
        listOf(Color(0xFFD9F4F8), Color(0xFF9BE3EE), Color(0xFF4DD0E1), Color(0xFF00ACC1))
    } else {
        listOf(Color(0xFF8FD8F8), Color(0xFF64B5F6), Color(0xFF1E88E5), Color(0xFF3949AB))
    }
    val line = if (o.snowy) Color(0xFF26C6DA) else Color(0xFF1E88E5)

    Canvas(modifier.fillMaxWidth().height(height.dp)) {
        val labelStyle = TextStyle(color = sub, fontSize = 11.sp)
        // The height of one tick label reserves the strip at the bottom where the tick row is
        // drawn.
        val labelH = measurer.measure(tickLabel(0), labelStyle).size.height
        val top = 4.dp.toPx()
        val bottom = size.height - labelH - 4.dp.toPx()
        val span = bottom - top
        // Spreads the samples across the full width, with the first at x = 0 and the last at the
        // right edge; 241 samples give 240 gaps.
        val dx = size.width / (curve.size - 1)
        // Water height is Rain.level of the sample times the plot span, plus a ripple of
        // density·level pixels that moves with t and along i, so shallow water barely ripples.
        fun waterY(i: Int): Float {
            val level = Rain.level(curve[i])
            return bottom - level * span + sin(t * 2f + i * 0.2f) * density * level
        }

        // The well fills only the plot area, leaving the label strip clear.
        drawRect(well, size = Size(size.width, bottom))
        if (wet) {
            // The path closes along the baseline, so the fill is the area under the water line.
            val surface = Path()
            surface.moveTo(0f, bottom)
            for (i in curve.indices) surface.lineTo(i * dx, waterY(i))
            surface.lineTo(size.width, bottom)
            surface.close()
            drawPath(surface, Brush.verticalGradient(ramp, startY = bottom, endY = top))

            // Retraces only the top of the water, so the stroke outlines the surface and not the
            // baseline.
            val edge = Path()
            for (i in curve.indices) {
                if (i == 0) edge.moveTo(0f, waterY(i)) else edge.lineTo(i * dx, waterY(i))
            }
            drawPath(edge, line, style = Stroke(width = 1.5.dp.toPx()))
        }
        drawLine(grid, Offset(0f, bottom), Offset(size.width, bottom), strokeWidth = 1.dp.toPx())

        // Each label is centred on its minute, then clamped so the first sits against the left
        // edge and the last against the right.
        for (m in 0..windowMinutes step stepMinutes) {
            val label = measurer.measure(tickLabel(m), labelStyle)
            val x = (m.toFloat() / windowMinutes * size.width - label.size.width / 2)
                .coerceIn(0f, size.width - label.size.width)
            drawText(label, topLeft = Offset(x, size.height - label.size.height))
        }
    }
}

@Composable
private fun HourlyPrecipChart(o: RainOutlook) {
    val hrs = o.hours.take(12)
    // This guard also keeps the list non-empty for the first, last and peak lookups in
    // drawHourlyBars.
    if (hrs.size < 2) return
    val measurer = rememberTextMeasurer()
    val sub = MaterialTheme.colorScheme.onSurfaceVariant
    val text = MaterialTheme.colorScheme.onSurface
    val grid = MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.4f)
    val lineC = Color(0xFF42A5F5)
    Canvas(Modifier.fillMaxWidth().height(150.dp)) {
        drawHourlyBars(measurer, hrs, grid, lineC, o, text, sub)
    }
}

// Exact times only while within 90 minutes of the radar frame.
private fun sheetClock(o: RainOutlook, hour: LocalDateTime): String {
    // With no radar time, exactUntil is null and every time uses Rain.clock; a time exactly 90
    // minutes after the frame still counts as exact.
    val exactUntil = o.radarAt?.plusMinutes(90)
    return if (exactUntil != null && !hour.isAfter(exactUntil)) {
        Rain.exactClock(hour)
    } else Rain.clock(hour)
}

/** True when the system animator duration scale is off. */
@Composable
fun animationsOff(): Boolean {
    // The setting is read once, while this call stays in composition, because remember has no
    // keys; an unset value counts as 1, and any exception is treated as animations on.
    val ctx = LocalContext.current
    return remember {
        try {
            Settings.Global.getFloat(
                ctx.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f,
            ) == 0f
        } catch (_: Throwable) {
            false
        }
    }
}

private fun DrawScope.drawPrecipGlass(
    bleedStart: Float,
    bleedEnd: Float,
    bleedTop: Float,
    bleedBottom: Float,
    snow: Boolean,
    depth: Float,
    k: Float,
    t: Float,
) {
    // The field includes the bleed margins in pixels; at density 2 with the default bleeds, it is
    // the box size plus 96 px in width and 72 px in height.
    val w = (bleedStart + bleedEnd) * density + size.width
    val h = (bleedTop + bleedBottom) * density + size.height
    // Drops start in the bleed margin outside the box.
    translate(-bleedStart * density, -bleedTop * density) {
        if (!snow) {
            // Rain uses 14 drops at k = 0 and 110 at k = 1; speed runs from 0.55 to 1.9 field
            // heights per second before each drop's own factor, and streaks are 12 to 28 dp long.
            val n = (96 * k + 14).roundToInt()
            val speed = k * 1.35f + 0.55f
            val lenPx = (16f * k + 12f) * density
            for (i in 0 until n) {
                val d = POOL[i]
                // Each drop cycles through 1.15 field heights, shifted up by 0.075, so it appears
                // above the top edge and leaves below the bottom before wrapping; each drop's
                // phase offset staggers the drops.
                val fall = ((t * speed * d.sp + d.p) % 1.15f - 0.075f) * h
                // Drops are spread over 1.1 widths starting at −0.05, with a leftward drift that
                // grows as they fall, so the streaks slant like their own end points.
                val sx = (d.x * 1.1f - 0.05f) * w - 0.18f * fall * 0.25f
                val len = d.ln * lenPx
                // Alpha runs from 0.2 to 0.42 as k rises, then is scaled by depth.
                val alpha = (k * 0.22f + 0.2f) * depth
                drawLine(
                    color = Color.White.copy(alpha = (d.w * 0.4f + 0.6f) * alpha),
                    start = Offset(sx, fall),
                    end = Offset(sx - 0.18f * len, fall + len),
                    strokeWidth = (d.w * 0.5f + 1.1f) * density,
                    cap = StrokeCap.Round,
                )
            }
        } else {
            // Snow draws 18 to 88 flakes at a speed of 0.1 to 0.32, far slower than rain.
            val n = (70 * k + 18).roundToInt()
            val speed = k * 0.22f + 0.1f
            for (i in 0 until n) {
                val d = POOL[i]
                // Flakes cycle through 1.1 heights, shifted by 0.05, so each wraps just outside
                // the field.
                val fall = ((t * speed * d.sp + d.p) % 1.1f - 0.05f) * h
                // Flakes sway sideways as they fall.
                val sx = sin(d.p * 6.283f + (d.w + 0.9f) * t) * 8 * density + d.x * w
                // The radius works out to (1.3 + 1.8·ln) dp, where ln is the drop's own size
                // factor.
                drawCircle(
                    color = Color.White.copy(alpha = (d.w * 0.35f + 0.45f) * depth),
                    radius = density * 0.6f + (d.ln * 1.8f + 1.4f - 0.7f) * density,
                    center = Offset(sx, fall),
                )
            }
        }
    }
}

/** Hourly amount bars with the chance-of-precipitation line over them. */
private fun DrawScope.drawHourlyBars(
    measurer: TextMeasurer,
    hours: List<RainHour>,
    grid: Color,
    lineC: Color,
    outlook: RainOutlook,
    valueC: Color,
    labelC: Color,
) {
    // A 20 dp band at the top holds the peak amount label, and one at the bottom holds the hour
    // labels.
    val innerTop = 20.dp.toPx()
    val innerBottom = size.height - 20.dp.toPx()
    val avail = innerBottom - innerTop
    val pctStyle = TextStyle(color = Color(0xFF1E88E5), fontSize = 12.sp, fontWeight = FontWeight.Medium)
    // Side gutters hold the first and last chance labels.
    val pctW = measurer.measure("100%", pctStyle).size.width.toFloat()
    // Both side gutters are as wide as a "100%" label plus 8 dp, so the first and last chance
    // labels fit at any value.
    val pad = 8.dp.toPx() + pctW
    val plotW = size.width - 2 * pad
    // Each hour gets an equal slot; for example, width 300 px with pad 50 leaves plotW 200, so 12
    // hours give stepX ≈ 16.7 and hour 0 centres at ≈ 58.3.
    val stepX = plotW / hours.size
    val right = pad + plotW

    // Baseline and top line.
    drawLine(grid, Offset(pad, innerBottom), Offset(right, innerBottom), strokeWidth = 1.dp.toPx())
    drawLine(grid, Offset(pad, innerTop), Offset(right, innerTop), strokeWidth = 1.dp.toPx())
    // Bars are at most 18 dp wide and never wider than 60% of a slot, so a gap always remains
    // between them.
    val barW = min(18.dp.toPx(), stepX * 0.6f)

    hours.forEachIndexed { i, h ->
        if (h.amountMm < 0.05) return@forEachIndexed
        // Any wet hour gets at least 3 dp of height; taller bars are scaled to 92% of the plot
        // height.
        val barH = max(3.dp.toPx(), Rain.level(h.amountMm) * 0.92f * avail)
        val r = 3.dp.toPx()
        // The first hour is fully opaque and the rest use 0.9 alpha; the colour comes from the
        // hour's amount, in snow tones if that hour or the whole outlook is snowy.
        drawRoundRect(
            color = composebridge.color(RainColors.of_WaAFU9c(h.amountMm, h.snow || outlook.snowy)).copy(alpha = if (i == 0) 1f else 0.9f),
            topLeft = Offset(hourlyX(pad, stepX, i) - barW / 2, innerBottom - barH),
            size = Size(barW, barH),
            cornerRadius = CornerRadius(r, r),
        )
    }

    // Probability line.
    val line = Path()
    // pop is a percent, so 50 sits halfway up the plot; each segment is a cubic with both control
    // points at the horizontal midpoint, one at each end's height, giving flat tangents at every
    // hour.
    hours.forEachIndexed { i, h ->
        val cx = hourlyX(pad, stepX, i)
        val cy = innerBottom - h.pop / 100f * avail
        if (i == 0) line.moveTo(cx, cy) else {
            val mid = (hourlyX(pad, stepX, i - 1) + cx) / 2
            line.cubicTo(mid, innerBottom - hours[i - 1].pop / 100f * avail, mid, cy, cx, cy)
        }
    }
    drawPath(line, lineC.copy(alpha = 0.75f), style = Stroke(width = 2.dp.toPx(), cap = StrokeCap.Round))

    // Amount label over the wettest hour.
    val peak = hours.indices.maxByOrNull { hours[it].amountMm }!!
    // maxByOrNull keeps the first of any tied hours; the label is skipped when even the wettest
    // hour is under 0.05.
    if (hours[peak].amountMm >= 0.05) {
        val label = measurer.measure(
            Rain.amount(hours[peak].amountMm, outlook.inches),
            TextStyle(color = valueC, fontSize = 11.sp),
        )
        val lw = label.size.width
        val lx = (hourlyX(pad, stepX, peak) - lw / 2).coerceIn(pad, right - lw)
        // Uses the same height formula as the bar loop, putting the label 4 dp above the peak bar,
        // and never above the canvas top.
        val ly = (
            innerBottom - max(3.dp.toPx(), Rain.level(hours[peak].amountMm) * 0.92f * avail) -
                label.size.height - 4.dp.toPx()
            ).coerceAtLeast(0f)
        drawText(label, topLeft = Offset(lx, ly))
    }

    // Chance at the first and last hour, in the side gutters.
    val first = measurer.measure("${hours.first().pop}%", pctStyle)
    val firstH = first.size.height
    // The label is centred on the line's first point, clamped between the canvas top and the
    // baseline, and right-aligned 6 dp left of the plot.
    val firstY = (innerBottom - hours.first().pop / 100f * avail - firstH / 2).coerceIn(0f, innerBottom - firstH)
    drawText(first, topLeft = Offset(pad - 6.dp.toPx() - first.size.width, firstY))
    val last = measurer.measure("${hours.last().pop}%", pctStyle)
    val lastH = last.size.height
    val lastY = (innerBottom - hours.last().pop / 100f * avail - lastH / 2).coerceIn(0f, innerBottom - lastH)
    // The last label mirrors the first, sitting 6 dp past the plot's right edge.
    drawText(last, topLeft = Offset(6.dp.toPx() + right, lastY))

    // Hour labels every third hour along the bottom edge.
    hours.forEachIndexed { i, h ->
        if (i % 3 != 0) return@forEachIndexed
        // Index 0 reads "Now" instead of a clock time; with 12 hours, labels fall at indices 0, 3,
        // 6 and 9.
        val text = if (i == 0) "Now" else Rain.hourClock(h.time)
        val label = measurer.measure(text, TextStyle(color = labelC, fontSize = 11.sp))
        val lw = label.size.width
        val lx = (hourlyX(pad, stepX, i) - lw / 2).coerceIn(0f, size.width - lw)
        drawText(label, topLeft = Offset(lx, size.height - label.size.height))
    }
}

/**
 * Returns the centre of slot i; for example, left 50, stepX 20 and i = 2 give 50 + 40 + 10 = 100.
 */
private inline fun hourlyX(left: Float, stepX: Float, i: Int) = left + stepX * i + stepX / 2
