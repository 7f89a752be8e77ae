package com.allalia.weather.widget

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.text.format.DateFormat
import android.util.TypedValue
import android.widget.RemoteViews
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.ColorFilter
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.LocalContext
import androidx.glance.action.actionStartActivity
import androidx.glance.action.clickable
import androidx.glance.appwidget.AndroidRemoteViews
import androidx.glance.appwidget.action.actionRunCallback
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.ColumnScope
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.layout.size
import androidx.glance.layout.width
import androidx.glance.text.FontFamily
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextAlign
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import com.allalia.weather.MainActivity
import com.allalia.weather.R
import com.allalia.weather.data.Geo
import com.allalia.weather.data.RainOutlook
import composebridge.bits
import composebridge.compose
import composebridge.dflt
import composebridge.dpSize
import composebridge.textUnit
import java.time.Instant
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

/** The light typeface of the large temperatures. */
val LIGHT_FONT = FontFamily("sans-serif-light")

/** How the clock widget shows the rain strip: not at all, its line, or its line with the detail line (A). */
enum class StripMode { NONE, LINE, A }

/** Data older than this gets an "Updated" line and a stale label. */
private const val STALE_MS = 60 * 60_000L

// ---- the four widgets ----

@Composable
@JvmName("NowContent_qbiQJsE")
fun NowContent(ctx: Context, cfg: WidgetConfig, data: WidgetData?, size: DpSize) {
    val theme = WTheme.resolve(cfg, data)
    // The 57 dp size shows only the icon and temperature; the 50 dp tall sizes one row; the rest the
    // full column.
    WidgetFrame(theme, if (size.height >= 100.dp) 12f else 6f, data != null && size.width >= 100.dp) {
        when {
            data == null -> NoData(theme)
            size.width < 100.dp -> Column(
                GlanceModifier.fillMaxSize(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) { NowIconTemp(theme, data).invoke(this as c2.h_2, a0.J_2.of(currentComposer), 0) }
            size.height < 100.dp -> Row(GlanceModifier.fillMaxSize(), verticalAlignment = Alignment.CenterVertically) {
                NowTempRow(size.bits(), theme, data, cfg).invoke(this as c2.s_2, a0.J_2.of(currentComposer), 0)
            }
            else -> Column(GlanceModifier.fillMaxSize()) { NowContentColumnLambda(cfg, data, size, ctx, theme) }
        }
    }
}

@Composable
@JvmName("HourlyContent_zc68POU")
fun HourlyContent(ctx: Context, cfg: WidgetConfig, data: WidgetData?, size: DpSize, now: LocalDateTime? = null) {
    val theme = WTheme.resolve(cfg, data)
    WidgetFrame(theme, 12f, data != null) {
        if (data == null) {
            NoData(theme)
        } else {
            // Without a given time, the widget clock in the data's zone.
            val time = now ?: WidgetRadar.now(data)
            Column(GlanceModifier.fillMaxSize()) {
                HourlyColumnContent(cfg, data, size.bits(), theme, time, ctx).invoke(this as c2.h_2, a0.J_2.of(currentComposer), 0)
            }
        }
    }
}

@Composable
@JvmName("ClockContent_qbiQJsE")
fun ClockContent(ctx: Context, cfg: WidgetConfig, data: WidgetData?, size: DpSize) {
    val theme = WTheme.resolve(cfg, data)
    val spec = ClockLayout.spec(size.bits())
    // TextClock picks the 12- or 24-hour pattern from the phone's setting; a fixed format gives both.
    val (f12, f24) = when (cfg.clock) {
        ClockFormat.H12 -> "h:mm" to "h:mm"
        ClockFormat.H24 -> "H:mm" to "H:mm"
        else -> "h:mm" to "H:mm"
    }
    val strip = data?.let { it.rainStrip(WidgetRadar.now(it), WidgetRadar.current(ctx, it), is24(ctx, cfg)) }
    val upd = data?.let { updatedText(ctx, cfg, it) }
    WidgetFrame(theme, 0f, false) {
        val inner = GlanceModifier.fillMaxSize().padding(horizontal = spec.padH.dp, vertical = spec.padV.dp)
        if (spec.mode == ClockLayout.Mode.STACK) {
            Column(inner, horizontalAlignment = Alignment.CenterHorizontally) {
                ClockColumnLambda(ctx, theme, f12, f24, spec, cfg, data, strip, size).invoke(this)
                if (upd != null) ClockUpdatedLambda(theme, upd).invoke()
            }
        } else {
            // The left column's width: what the right column and the 12 dp gap leave.
            val leftW = size.width.value - 2 * spec.padH - spec.rightDp - 12f
            val stripMode = when {
                strip == null -> StripMode.NONE
                size.height >= 150.dp -> StripMode.A
                else -> StripMode.LINE
            }
            val side = spec.mode == ClockLayout.Mode.SIDE
            Row(inner) {
                ClockRowLambda(
                    data, spec, cfg.showPlace && spec.showPlace, theme, upd, !side, side, ctx, cfg, f12, f24, 0f,
                    strip, stripMode, leftW,
                ).invoke(this)
            }
        }
    }
}

@Composable
fun RainContent(ctx: Context, cfg: WidgetConfig, data: WidgetData?, size: DpSize, now: LocalDateTime? = null) {
    val theme = WTheme.resolve(cfg, data)
    WidgetFrame(theme, 14f, data != null) { RainContentLambda(data, theme, now, ctx, cfg, size).invoke() }
}

/** The body of a widget of [kind] (the configure screen's preview renders it). */
@Composable
fun WidgetBody(kind: WidgetKind, ctx: Context, cfg: WidgetConfig, data: WidgetData?, size: DpSize, now: LocalDateTime?) {
    when (kind) {
        WidgetKind.NOW -> NowContent(ctx, cfg, data, size)
        WidgetKind.HOURLY -> HourlyContent(ctx, cfg, data, size, now)
        WidgetKind.CLOCK -> ClockContent(ctx, cfg, data, size)
        WidgetKind.RAIN -> RainContent(ctx, cfg, data, size, now)
    }
}

/**
 * The widget's surface (its colour, or the sky image beneath the content) with the padded content. A tap
 * on it opens the app.
 */
@Composable
fun WidgetFrame(theme: WTheme, padding: Float, refresh: Boolean, content: @Composable () -> Unit) {
    val overlay: (@Composable () -> Unit)? = theme.bgImage?.let { img -> { Image(ImageProvider(img), null, GlanceModifier.fillMaxSize()) } }
    val bg = theme.bgSolid
    val root = GlanceModifier.fillMaxSize().clickable(actionStartActivity<MainActivity>())
    Box(if (bg != null) root.background(bg) else root) {
        WidgetFrameLambda(overlay, padding, refresh, content, theme).invoke()
    }
}

// ---- pieces ----

@Composable
fun T(
    text: String,
    size: TextUnit,
    color: ColorProvider,
    weight: FontWeight = FontWeight.Normal,
    font: FontFamily? = null,
    align: TextAlign = TextAlign.Start,
    modifier: GlanceModifier = GlanceModifier,
    maxLines: Int = 1,
) {
    Text(text, modifier, TextStyle(color, size, weight, align, font), maxLines)
}

@Composable
fun WxIcon(theme: WTheme, code: Int, isDay: Boolean, size: Dp, flag: Boolean = false) {
    // Large icons give the partly-cloudy sun its own accent.
    val tint = if (flag && code == 2) theme.partlyAccent(isDay) else theme.icon(code, isDay)
    Image(ImageProvider(WIcons.weather(code, isDay)), Geo.describe(code), GlanceModifier.size(size), colorFilter = ColorFilter.tint(tint))
}

@Composable
fun HiLo(theme: WTheme, data: WidgetData, size: TextUnit) {
    if (data.hi == null || data.lo == null) return
    T("↑${data.hi}°  ↓${data.lo}°", size, theme.sub)
}

@Composable
fun PlaceLine(theme: WTheme, place: String, size: TextUnit, align: TextAlign = TextAlign.Start, stale: String? = null) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        T(place, size, theme.sub, FontWeight.Medium, align = align)
        if (stale != null) T("  ·  $stale", size, theme.sub, align = align)
    }
}

@Composable
fun UpdatedLine(theme: WTheme, text: String, size: TextUnit = 11.sp, align: TextAlign = TextAlign.Start, modifier: GlanceModifier = GlanceModifier) {
    T(text, size, theme.sub, align = align, modifier = modifier)
}

/** The first alert's event on a panel, with the count of the others. */
@Composable
fun AlertPill(data: WidgetData, size: TextUnit, modifier: GlanceModifier = GlanceModifier, theme: WTheme) {
    val first = data.alerts.firstOrNull() ?: return
    val more = if (data.alerts.size > 1) "  +${data.alerts.size - 1}" else ""
    Box(modifier.background(ImageProvider(theme.panelRes)).padding(horizontal = 8.dp, vertical = 3.dp)) {
        T("⚠ ${first.first}$more", size, theme.text, FontWeight.Medium)
    }
}

@Composable
fun NoData(theme: WTheme) {
    Box(GlanceModifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        T("Open CWX to load the weather", 12.sp, theme.sub, align = TextAlign.Center, maxLines = 2)
    }
}

/** The refresh glyph: a tap refreshes the weather (RefreshWidgetsAction); it spins while that runs. */
@Composable
fun RefreshButton(theme: WTheme) {
    val busy = WidgetRefresh.isRefreshing(LocalContext.current)
    Box(
        GlanceModifier.size(28.dp).background(ImageProvider(theme.refreshBgRes)).clickable(actionRunCallback<RefreshWidgetsAction>()),
        contentAlignment = Alignment.Center,
    ) { RefreshButtonLambda(busy, theme).invoke() }
}

/** A line the system keeps current (a TextClock): the time or the date, in [f12] or [f24]. A tap sends [action]. */
@Composable
fun LiveText(ctx: Context, theme: WTheme, layoutRes: Int, f12: String, f24: String, sizeSp: Float, action: String, modifier: GlanceModifier, pad: Float = 0f) {
    val views = RemoteViews(ctx.packageName, layoutRes)
    views.setCharSequence(R.id.w_live, "setFormat12Hour", f12)
    views.setCharSequence(R.id.w_live, "setFormat24Hour", f24)
    views.setTextViewTextSize(R.id.w_live, TypedValue.COMPLEX_UNIT_SP, sizeSp)
    views.setTextColor(R.id.w_live, theme.text.getColor(ctx).toArgb())
    views.setViewPadding(R.id.w_live, (pad * ctx.resources.displayMetrics.density).toInt(), 0, 0, 0)
    val tap = PendingIntent.getBroadcast(ctx, layoutRes, Intent(action).setPackage(ctx.packageName), PendingIntent.FLAG_IMMUTABLE)
    views.setOnClickPendingIntent(R.id.w_live, tap)
    AndroidRemoteViews(views, modifier)
}

/** The rain strip's line ("Rain until 3:15 PM") over its two-hour bars. */
@Composable
fun RainStripLine(ctx: Context, theme: WTheme, strip: WidgetRain.Strip) {
    Column(GlanceModifier.fillMaxWidth()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Image(
                ImageProvider(if (strip.snow) R.drawable.wx_snow else R.drawable.wx_rain), null, GlanceModifier.size(13.dp),
                colorFilter = ColorFilter.tint(theme.icon(strip.nowCode, true)),
            )
            Spacer(GlanceModifier.width(4.dp))
            T(strip.text, 12.sp, theme.text, FontWeight.Medium)
        }
        val bars = WidgetRain.barBitmap(
            strip.levels, 160f, ctx.resources.displayMetrics.density,
            WidgetRain.barColor(theme.onDark != false, strip.radar), theme.faint.getColor(ctx).toArgb(),
        )
        Image(ImageProvider(bars), null, GlanceModifier.fillMaxWidth().height(WidgetRain.BAR_DP.dp))
    }
}

/** The strip's second line (intensity, chance), as much as fits beside the clock. */
@Composable
fun RainDetailLine(theme: WTheme, strip: WidgetRain.Strip, leftW: Float) {
    val line = WidgetRain.widgetLineFor(strip, leftW - WidgetRain.LINE2_INDENT_DP, 11f)
    T(line, 11.sp, theme.sub, modifier = GlanceModifier.padding(start = WidgetRain.LINE2_INDENT_DP.dp))
}

@Composable
internal fun ColumnScope.RainBody(
    cfg: WidgetConfig, d: WidgetData, theme: WTheme, size: DpSize, outlook: RainOutlook?, snow: Boolean, wet: Boolean,
    barColor: Color, headline: String, sub: String, ctx: Context,
) = RainContentColumnLambda(cfg, d, theme, size, outlook, snow, wet, barColor, headline, sub, ctx)

/** The hourly widget's text column (condition, place, updated), as the shrunk row invokes it. */
class HourlyHiLoContent(
    private val cfg: WidgetConfig,
    private val d: WidgetData,
    private val theme: WTheme,
    private val size: Long,
    private val ctx: Context,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        compose(p2 as Composer) { HourlyColumnLambda(cfg, d, theme, dpSize(size), ctx).invoke(p1 as ColumnScope) }
        return Unit
    }
}

// ---- texts ----

private fun is24(ctx: Context, cfg: WidgetConfig): Boolean = when (cfg.clock) {
    ClockFormat.H24 -> true
    ClockFormat.H12 -> false
    else -> DateFormat.is24HourFormat(ctx)
}

/** The fetch time of [data] in its zone: the time of day, or the date once it is a day old. */
private fun fetchedLabel(ctx: Context, cfg: WidgetConfig, data: WidgetData): String {
    val at = Instant.ofEpochMilli(data.fetchedAt).atZone(data.zoneId)
    val pattern = when {
        WidgetNow.millis() - data.fetchedAt >= 20 * STALE_MS -> "MMM d"
        is24(ctx, cfg) -> "H:mm"
        else -> "h:mm a"
    }
    return at.format(DateTimeFormatter.ofPattern(pattern, Locale.US))
}

/** "as of 3:15 PM" beside the place once the data is stale; null while it is fresh. */
fun staleLabel(ctx: Context, cfg: WidgetConfig, data: WidgetData): String? =
    if (WidgetNow.millis() - data.fetchedAt < STALE_MS) null else "as of ${fetchedLabel(ctx, cfg, data)}"

/** "Updated 3:15 PM" once the data is stale; null while it is fresh. */
fun updatedText(ctx: Context, cfg: WidgetConfig, data: WidgetData): String? =
    if (WidgetNow.millis() - data.fetchedAt < STALE_MS) null else "Updated ${fetchedLabel(ctx, cfg, data)}"

/** "Now" for the current hour, else "3PM" or "15:00". */
fun hourLabel(ctx: Context, cfg: WidgetConfig, t: LocalDateTime, now: LocalDateTime): String = when {
    t.toLocalDate() == now.toLocalDate() && t.hour == now.hour -> "Now"
    is24(ctx, cfg) -> t.format(DateTimeFormatter.ofPattern("HH:mm", Locale.US))
    else -> t.format(DateTimeFormatter.ofPattern("ha", Locale.US))
}

// ---- the same pieces as the shrunk code calls them: sizes as packed longs, weights and alignments as
// ints, then the composer, the changed flags and the `$default` mask of the full parameter list ----

fun T(
    text: String, size: Long, color: ColorProvider, weight: Int, font: FontFamily?, align: Int, modifier: GlanceModifier?,
    maxLines: Int, composer: Composer, changed: Int, default: Int,
) = compose(composer) {
    T(
        text, textUnit(size), color,
        if (default.dflt(3)) FontWeight.Normal else FontWeight(weight),
        if (default.dflt(4)) null else font,
        if (default.dflt(5)) TextAlign.Start else TextAlign(align),
        if (default.dflt(6)) GlanceModifier else modifier ?: GlanceModifier,
        if (default.dflt(7)) 1 else maxLines,
    )
}

fun WxIcon(theme: WTheme, code: Int, isDay: Boolean, size: Float, flag: Boolean, composer: Composer, changed: Int, default: Int) =
    compose(composer) { WxIcon(theme, code, isDay, size.dp, !default.dflt(4) && flag) }

fun HiLo(theme: WTheme, data: WidgetData, size: Long, composer: Composer, changed: Int) =
    compose(composer) { HiLo(theme, data, textUnit(size)) }

fun PlaceLine(theme: WTheme, place: String, size: Long, align: Int, stale: String?, composer: Composer, changed: Int, default: Int) =
    compose(composer) {
        PlaceLine(theme, place, textUnit(size), if (default.dflt(3)) TextAlign.Start else TextAlign(align), if (default.dflt(4)) null else stale)
    }

fun UpdatedLine(theme: WTheme, text: String, size: Long, align: Int, modifier: GlanceModifier?, composer: Composer, changed: Int, default: Int) =
    compose(composer) {
        UpdatedLine(
            theme, text,
            if (default.dflt(2)) 11.sp else textUnit(size),
            if (default.dflt(3)) TextAlign.Start else TextAlign(align),
            if (default.dflt(4)) GlanceModifier else modifier ?: GlanceModifier,
        )
    }

fun AlertPill(data: WidgetData, size: Long, modifier: GlanceModifier?, theme: WTheme, composer: Composer, changed: Int, default: Int) =
    compose(composer) { AlertPill(data, textUnit(size), if (default.dflt(2)) GlanceModifier else modifier ?: GlanceModifier, theme) }
