/*
 * Lets the user configure one placed home-screen weather widget and returns the result the widget
 * host expects. The activity reads the widget id, reports CANCELED until a save happens, works out
 * the widget kind and loads the theme settings, the stored config and the weather data. It then
 * hosts a Compose screen that keeps the edited config and a "custom colour" flag in state. That
 * state feeds a live preview rendered through Glance as RemoteViews, the background swatches and
 * an HSV colour picker. On save, the callback stores the config, sets RESULT_OK, launches a widget
 * refresh and closes the activity.
 */
package com.allalia.weather.widget

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.RemoteViews
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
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
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.glance.appwidget.ExperimentalGlanceRemoteViewsApi
import androidx.glance.appwidget.GlanceRemoteViews
import composebridge.compose
import composebridge.dflt
import androidx.lifecycle.coroutineScope
import com.allalia.weather.data.Settings
import com.allalia.weather.data.SettingsStore
import com.allalia.weather.data.ThemeMode
import com.allalia.weather.ui.theme.ThemeKt
import java.time.LocalDateTime
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * 每个小组件实例的配置页：编辑并保存该实例的配置，保存后刷新小组件。
 */
class WidgetConfigActivity : ComponentActivity() {

    /**
     * Starts invalid and is overwritten first thing in onCreate. The save callback and both
     * setResult calls read it later, so it must be set before setContent.
     */
    private var widgetId: Int = AppWidgetManager.INVALID_APPWIDGET_ID

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 提前 —— 在任何可能触发 finish() 的路径之前读取 intent/extra。
        widgetId = intent?.getIntExtra(
            AppWidgetManager.EXTRA_APPWIDGET_ID,
            AppWidgetManager.INVALID_APPWIDGET_ID,
        ) ?: AppWidgetManager.INVALID_APPWIDGET_ID
        // 默认返回 CANCELED（附带 appWidgetId），保存时再改为 OK。
        setResult(Activity.RESULT_CANCELED, Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId))

        // Without an id there is nothing to configure. The CANCELED result set just above is what
        // the host receives.
        if (widgetId == AppWidgetManager.INVALID_APPWIDGET_ID) { finish(); return }

        val store = WidgetConfigStore(this)
        // 要加载的小组件类型：优先取已存记录，否则解析。
        val kind = store.kind(widgetId) ?: kindOf(this, widgetId)
            ?: run { finish(); return }
        // True when a config is already stored for this id, or when the caller set EXTRA_FROM_APP.
        // The flag is handed to the screen's save button.
        val editing = store.has(widgetId) ||
            intent.getBooleanExtra(EXTRA_FROM_APP, false)

        // 读取设置失败时回退到默认设置。
        val settings = runCatching {
            // first() takes one value of the settings flow, and runBlocking waits for it so that
            // the theme and the seeded defaults are known before any content is set. Any failure
            // falls back to Settings().
            runBlocking { SettingsStore(this@WidgetConfigActivity).settings.first() }
        }.getOrDefault(Settings())
        // 确保小组件默认值已种入。
        Widgets.seed(this, settings)
        // The initial config is read for this id and kind after seeding, so seeded defaults can
        // take part in the result.
        val initial = store.get(widgetId, kind)
        // When no stored data loads, sample data is used instead, so the preview always has
        // something to render and the screen's non-null WidgetData parameter is met.
        val data = WidgetData.load(this) ?: WidgetPreviewData.sample()

        enableEdgeToEdge()
        // Everything the UI needs (kind, initial config, data, editing flag, theme settings) is
        // computed above, before the first composition.
        setContent {
            CwxTheme(settings.theme, settings.dynamicColor) {
                WidgetSettingsScreen(
                    kind,
                    initial,
                    data,
                    editing,
                    { cfg: WidgetConfig ->
                        store.save(widgetId, kind, cfg)
                        // The result turns OK only once the config is stored. Closing any other
                        // way leaves the CANCELED result from onCreate.
                        setResult(Activity.RESULT_OK, Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId))
                        // Refresh and resync are suspend work, so they run in the activity's
                        // lifecycle scope. They are given the application context rather than the
                        // activity.
                        lifecycle.coroutineScope.launch {
                            Widgets.refresh(applicationContext)
                            Widgets.resync(applicationContext)
                        }
                        // Returns the OK result set above to the host.
                        finish()
                    },
                    { finish() },
                )
            }
        }
    }

    /**
     * Boolean extra. When true, the screen counts as editing even if no config is stored yet for
     * the widget.
     */
    companion object { const val EXTRA_FROM_APP = "com.allalia.weather.widget.FROM_APP" }
}

/** The app theme as this screen calls it (the theme is a Java composable). */
@Composable
private fun CwxTheme(mode: ThemeMode, dynamicColor: Boolean, content: @Composable () -> Unit) =
    ThemeKt.CwxTheme(mode, dynamicColor, false, k0.f_2.e(-1, content, currentComposer), a0.J_2.of(currentComposer), 0, 4)

/** Per-widget configuration screen: live preview, background presets and a custom color picker. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WidgetConfigScreen(
    kind: WidgetKind,
    initial: WidgetConfig,
    data: WidgetData?,
    editing: Boolean,
    onSave: (WidgetConfig) -> Unit,
    onCancel: () -> Unit,
) {
    // Holds the config being edited. Each control replaces it with a copy, which recomposes the
    // preview and the swatch selection.
    var cfg by remember { mutableStateOf(initial) }
    // A color background that matches no preset was picked with the custom picker.
    var custom by remember {
        // Computed once from the initial config. For example, a COLOR background whose colour
        // equals no preset's second value starts with the custom switch on and the picker open.
        mutableStateOf(initial.bg == Bg.COLOR && WidgetConfig.PRESETS.none { it.second == initial.color })
    }
    // Transparent containers let the list rows take the Scaffold's background.
    val itemColors = ListItemDefaults.colors(containerColor = ComposeColor.Transparent)
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("${kind.name.lowercase().replaceFirstChar { it.titlecase() }} widget") },
                navigationIcon = {
                    IconButton(onClick = onCancel) {
                        Icon(Icons.Default.Close, contentDescription = "Cancel")
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = MaterialTheme.colorScheme.surface),
            )
        },
        bottomBar = {
            Surface(color = MaterialTheme.colorScheme.surface, tonalElevation = 2.dp) {
                Row(
                    Modifier.fillMaxWidth().navigationBarsPadding().padding(16.dp),
                    horizontalArrangement = Arrangement.End,
                ) {
                    // Hands the current edited config to the caller. Storing it and closing the
                    // screen are up to onSave.
                    Button(onClick = { onSave(cfg) }) {
                        // The label distinguishes editing an existing widget from adding a new
                        // one.
                        Text(if (editing) "Save" else "Add widget")
                    }
                }
            }
        },
    ) { padding ->
        Column(Modifier.padding(padding).verticalScroll(rememberScrollState())) {
            // Receives the current cfg. The preview's LaunchedEffect is keyed on it, so each edit
            // re-renders the widget.
            WidgetPreview(kind, cfg, data, Modifier.padding(16.dp))
            Header("Background")
            Row(Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(horizontal = 16.dp)) {
                // PRESETS holds (name, colour) pairs. A preset shows as selected only when the
                // background is COLOR, the custom flag is off and the colours are equal.
                WidgetConfig.PRESETS.forEach { (name, color) ->
                    Swatch(
                        name,
                        SolidColor(ComposeColor(color)),
                        cfg.bg == Bg.COLOR && !custom && cfg.color == color,
                        null,
                    ) {
                        // Clearing custom is needed for the tapped preset to show as selected.
                        // With custom still on, no preset could look selected.
                        custom = false
                        cfg = cfg.copy(bg = Bg.COLOR, color = color)
                    }
                }
                // The Custom swatch is filled with the current colour. Tapping it keeps that
                // colour, switches the background to COLOR and opens the picker.
                Swatch("Custom", SolidColor(ComposeColor(cfg.color)), custom, Icons.Default.Edit) {
                    custom = true
                    cfg = cfg.copy(bg = Bg.COLOR)
                }
            }
            // The switch changes only the custom flag, not cfg. Turning it off hides the picker
            // but keeps whatever colour was picked.
            ListItem(
                headlineContent = { Text("Custom color") },
                trailingContent = { Switch(checked = custom, onCheckedChange = { custom = it }) },
                colors = itemColors,
            )
            if (custom) {
                // The picker writes only the colour into cfg and leaves bg as it is.
                ColorPicker(cfg.color) { cfg = cfg.copy(color = it) }
            }
        }
    }
}

/**
 * The configure screen built from its fuller pieces: the "Widget settings" title with
 * Cancel, the list of rows (WidgetConfigScreenContent: preview, background, transparency, text colour,
 * what to show, clock format) and the Save button below.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WidgetSettingsScreen(
    kind: WidgetKind,
    initial: WidgetConfig,
    data: WidgetData,
    editing: Boolean,
    onSave: (WidgetConfig) -> Unit,
    onCancel: () -> Unit,
) {
    // Both states are kept as MutableState objects rather than delegated properties, because the
    // content builder and the save button receive the objects themselves.
    val cfg = remember { mutableStateOf(initial) }
    // Uses the same rule as WidgetConfigScreen: the custom flag is on when a COLOR background
    // matches no preset colour.
    val custom = remember { mutableStateOf(initial.bg == Bg.COLOR && WidgetConfig.PRESETS.none { it.second == initial.color }) }
    val clear = U.k3_2(ListItemDefaults.colors(containerColor = ComposeColor.Transparent))
    // Rebuilt only when kind, data or the row colours change. cfg and custom are the same
    // remembered objects on every composition, so edits do not rebuild the list.
    val list = remember(kind, data, clear) { WidgetConfigScreenContent(kind, data, clear, cfg, custom) }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { WidgetSettingsHeader(kind).invoke(a0.J_2.of(currentComposer), 0) },
                navigationIcon = { WidgetSettingsCancelButton(onCancel).invoke(a0.J_2.of(currentComposer), 0) },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = MaterialTheme.colorScheme.surface),
            )
        },
        bottomBar = {
            Surface(color = MaterialTheme.colorScheme.surface, tonalElevation = 2.dp) {
                // The save button receives onSave, the cfg state and the editing flag, and has the
                // navigation-bar padding of this row to itself.
                WidgetSettingsSaveButton(onSave, a0.n0_2.of(cfg), editing).invoke(a0.J_2.of(currentComposer), 0)
            }
        },
    ) { padding -> list(padding) }
}

/**
 * Section title in the primary colour, with extra top padding that separates it from the content
 * above.
 */
@Composable
fun Header(text: String) {
    Text(
        text,
        modifier = Modifier.padding(start = 24.dp, top = 24.dp, end = 24.dp, bottom = 10.dp),
        color = MaterialTheme.colorScheme.primary,
        fontWeight = FontWeight.SemiBold,
        style = MaterialTheme.typography.titleSmall,
    )
}

/**
 * Draws a 64dp-wide column with a 52dp circle filled by the brush and the label below it, in at
 * most two lines. Selection thickens the border to 3dp in the primary colour.
 */
@Composable
private fun Swatch(label: String, brush: Brush, selected: Boolean, icon: ImageVector?, onClick: () -> Unit) {
    Column(
        Modifier.width(64.dp).clickable(onClick = onClick),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(
            Modifier
                .size(52.dp)
                .clip(CircleShape)
                .background(brush)
                .border(
                    if (selected) 3.dp else 1.dp,
                    if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.outlineVariant,
                    CircleShape,
                ),
            contentAlignment = Alignment.Center,
        ) {
            // Selection wins over the icon. A selected Custom swatch shows the check badge, not
            // its edit icon.
            if (selected) {
                Box(
                    Modifier.size(24.dp).clip(CircleShape).background(MaterialTheme.colorScheme.primary),
                    contentAlignment = Alignment.Center,
                ) {
                    Icon(
                        Icons.Default.Check,
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        tint = MaterialTheme.colorScheme.onPrimary,
                    )
                }
            } else if (icon != null) {
                Icon(icon, contentDescription = null, modifier = Modifier.size(22.dp), tint = ComposeColor.White)
            }
        }
        Spacer(Modifier.height(4.dp))
        Text(
            label,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            textAlign = TextAlign.Center,
            maxLines = 2,
            style = MaterialTheme.typography.labelSmall,
        )
    }
}

/** HSV picker: a swatch with the hex code plus hue, saturation and brightness sliders. */
@Composable
internal fun ColorPicker(color: Int, onChange: (Int) -> Unit) {
    // The sliders' HSV values are kept while the color is the one they make, so hue and saturation
    // survive brightness or saturation reaching zero; a color from elsewhere sets them anew.
    val picked = remember { mutableStateOf<FloatArray?>(null) }
    // Example: with the brightness slider dragged to 0 at hue 200, picked is [200, s, 0] and
    // converts to black, which equals color. The array is kept, so the hue slider stays at 200
    // instead of the 0 that colorToHSV gives for black. Any colour with a non-opaque alpha never
    // matches, because HSVToColor's output is opaque.
    val hsv = picked.value?.takeIf { Color.HSVToColor(it) == color } ?: FloatArray(3).also { Color.colorToHSV(color, it) }

    // Each argument defaults to the current component, so a slider passes only the one it changes.
    fun set(h: Float = hsv[0], s: Float = hsv[1], v: Float = hsv[2]) {
        val next = floatArrayOf(h, s, v)
        // The array is stored before onChange. When the parent passes the resulting colour back
        // in, the check above then matches and the array is kept.
        picked.value = next
        onChange(Color.HSVToColor(next))
    }

    Column(Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 8.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Box(
                Modifier
                    .size(40.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(ComposeColor(color))
                    .border(1.dp, MaterialTheme.colorScheme.outlineVariant, RoundedCornerShape(12.dp)),
            )
            Spacer(Modifier.width(12.dp))
            // Masking drops the alpha byte. For example, 0xFF3366CC prints as "#3366CC".
            Text(String.format("#%06X", 0xFFFFFF and color), style = MaterialTheme.typography.titleSmall)
        }
        // The slider runs from 0 to 1 and is scaled to 0..360 degrees. The seven gradient stops
        // sit at 0, 60, ..., 300 and 360 % 360 = 0, so red appears at both ends.
        PickerRow(
            "Hue",
            hsv[0] / 360f,
            Brush.horizontalGradient((0..6).map { ComposeColor.hsv(it * 60f % 360f, 1f, 1f) }),
        ) { set(h = it * 360f) }
        // The gradient runs from grey to full saturation at the current hue and brightness, so it
        // shows what the slider would produce.
        PickerRow(
            "Saturation",
            hsv[1],
            Brush.horizontalGradient(
                listOf(ComposeColor.hsv(hsv[0], 0f, hsv[2]), ComposeColor.hsv(hsv[0], 1f, hsv[2])),
            ),
        ) { set(s = it) }
        // The gradient runs from black to the current hue and saturation at full brightness.
        PickerRow(
            "Brightness",
            hsv[2],
            Brush.horizontalGradient(listOf(ComposeColor.Black, ComposeColor.hsv(hsv[0], hsv[1], 1f))),
        ) { set(v = it) }
    }
}

/**
 * Draws a gradient bar with a Slider over it, both centred in one Box. The value is clamped to
 * 0..1, the slider's range, so a hue of 360 maps to exactly 1.
 */
@Composable
private fun PickerRow(label: String, value: Float, brush: Brush, onChange: (Float) -> Unit) {
    Column(Modifier.padding(top = 8.dp)) {
        Text(
            label,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.labelMedium,
        )
        Box(contentAlignment = Alignment.Center) {
            // The 10dp gradient bar is drawn first so the slider's thumb sits on top of it.
            Box(Modifier.fillMaxWidth().height(10.dp).clip(RoundedCornerShape(5.dp)).background(brush))
            // Transparent tracks let the gradient bar show through the slider.
            Slider(
                value = value.coerceIn(0f, 1f),
                onValueChange = onChange,
                modifier = Modifier.fillMaxWidth(),
                colors = SliderDefaults.colors(
                    activeTrackColor = ComposeColor.Transparent,
                    activeTickColor = ComposeColor.Transparent,
                    inactiveTrackColor = ComposeColor.Transparent,
                    inactiveTickColor = ComposeColor.Transparent,
                ),
            )
        }
    }
}

/** Renders the widget off-screen with the given config and shows it on a wallpaper-like gradient. */
@Composable
fun WidgetPreview(kind: WidgetKind, cfg: WidgetConfig, data: WidgetData?, modifier: Modifier = Modifier) {
    // The context is passed to the off-screen render.
    val ctx = LocalContext.current
    val size = previewSize(kind)
    // Stays null until the first render finishes. Nothing is drawn inside the frame until then.
    var rv by remember { mutableStateOf<RemoteViews?>(null) }
    // Reruns whenever the config or data change. renderWidget is a suspend call, so it runs in
    // this effect rather than during composition.
    LaunchedEffect(cfg, data) {
        // A render failure gives null, which leaves the frame empty rather than crashing the
        // screen.
        rv = runCatching { renderWidget(ctx, kind, cfg, data, size) }.getOrNull()
    }
    // The extra 56dp leaves a 28dp margin above and below the widget. The four-colour gradient
    // stands in for a wallpaper behind it.
    Box(
        modifier
            .fillMaxWidth()
            .height(size.height + 56.dp)
            .clip(RoundedCornerShape(28.dp))
            .background(
                Brush.linearGradient(
                    listOf(
                        ComposeColor(0xFF5B6EAE),
                        ComposeColor(0xFF8E7CC3),
                        ComposeColor(0xFFE29587),
                        ComposeColor(0xFFF2C17D),
                    ),
                ),
            ),
        contentAlignment = Alignment.Center,
    ) {
        BoxWithConstraints(Modifier.fillMaxWidth().padding(horizontal = 16.dp), contentAlignment = Alignment.Center) {
            val views = rv
            if (views != null) {
                // AndroidView's factory runs only when the view is created. Keying on the
                // RemoteViews forces a new view, so each fresh render is applied.
                key(views) {
                    // The width is capped by the available width. For example, a 320dp CLOCK
                    // preview shrinks on narrower space, while its height stays as rendered.
                    AndroidView(
                        factory = { views.apply(it, null) },
                        modifier = Modifier.size(size.width.coerceAtMost(maxWidth), size.height),
                    )
                }
            }
        }
    }
}

/**
 * Fixed preview sizes per kind. Because the when is exhaustive, adding a WidgetKind fails to
 * compile until a size is added here.
 */
fun previewSize(kind: WidgetKind): DpSize = when (kind) {
    WidgetKind.CLOCK -> DpSize(320.dp, 150.dp)
    WidgetKind.NOW -> DpSize(160.dp, 160.dp)
    WidgetKind.HOURLY -> DpSize(320.dp, 170.dp)
    WidgetKind.RAIN -> DpSize(320.dp, 170.dp)
}

/**
 * Composes WidgetBody off-screen with Glance at the given size and returns the RemoteViews. now is
 * passed through unchanged, and may be null.
 */
@OptIn(ExperimentalGlanceRemoteViewsApi::class)
suspend fun renderWidget(
    ctx: Context,
    kind: WidgetKind,
    cfg: WidgetConfig,
    data: WidgetData?,
    size: DpSize,
    now: LocalDateTime? = null,
): RemoteViews =
    GlanceRemoteViews().compose(ctx, size) {
        WidgetBody(kind, ctx, cfg, data, size, now)
    }.remoteViews

/** Resolves the kind of a placed widget from the class name of its provider receiver. */
fun kindOf(ctx: Context, appWidgetId: Int): WidgetKind? {
    // A failed lookup, a missing widget info or a missing provider all give null.
    val cls = runCatching {
        AppWidgetManager.getInstance(ctx).getAppWidgetInfo(appWidgetId)?.provider?.className
    }.getOrNull() ?: return null
    // Matches the provider's class name against each kind's receiver class. No match gives null,
    // which makes onCreate finish.
    return WidgetKind.values().firstOrNull { Widgets.receiverFor(it).name == cls }
}

// ---- the configure screen's state, as the other pieces of the screen reach it ----

/** The screen's config (the getter of its state). */
internal fun `WidgetConfigScreen$lambda$9`(cfg: MutableState<WidgetConfig>): WidgetConfig = cfg.value

/**
 * Setter paired with the getter above. Writing the value recomposes whatever reads the state.
 */
internal fun `WidgetConfigScreen$lambda$10`(cfg: MutableState<WidgetConfig>, value: WidgetConfig) {
    cfg.value = value
}

/** Whether the custom colour is chosen (the getter of its state). */
internal fun `WidgetConfigScreen$lambda$13`(custom: MutableState<Boolean>): Boolean = custom.value

/**
 * Setter for the custom flag. Writing it shows or hides the picker wherever the flag is read.
 */
internal fun `WidgetConfigScreen$lambda$14`(custom: MutableState<Boolean>, value: Boolean) {
    custom.value = value
}

// ---- this file's composables as shrunk code calls them: with the composer, the changed flags and
// the `$default` mask; the restart forms (name from the lambda class that calls them) run the
// composable again with the same arguments ----

internal fun Swatch(label: String, brush: x0.p_2, selected: Boolean, icon: E0.f_2?, onClick: () -> Unit, composer: Composer, changed: Int) =
    compose(composer) { Swatch(label, brush.real(), selected, icon?.real, onClick) }

/**
 * When default.dflt(3) holds, the modifier argument is ignored and the plain Modifier is used. A
 * null modifier falls back the same way.
 */
@JvmName("WidgetPreviewShrunk")
internal fun WidgetPreview(kind: WidgetKind, cfg: WidgetConfig, data: WidgetData?, modifier: Modifier?, composer: Composer, changed: Int, default: Int) =
    compose(composer) { WidgetPreview(kind, cfg, data, if (default.dflt(3)) Modifier else modifier ?: Modifier) }

/**
 * Runs WidgetConfigScreen with the given arguments inside the given composer, then returns Unit as
 * the Any result.
 */
fun configContent(
    kind: WidgetKind, initial: WidgetConfig, data: WidgetData?, editing: Boolean, onSave: (WidgetConfig) -> Unit, onCancel: () -> Unit,
    changed: Int, composer: Composer, force: Int,
): Any {
    compose(composer) { WidgetConfigScreen(kind, initial, data, editing, onSave, onCancel) }
    return Unit
}

/**
 * Forwards to the Swatch wrapper above, passing changed along, and returns Unit.
 */
fun ConfigOption(label: String, brush: x0.p_2, selected: Boolean, icon: E0.f_2?, onClick: () -> Unit, changed: Int, composer: Composer, force: Int): Any {
    Swatch(label, brush, selected, icon, onClick, composer, changed)
    return Unit
}

/**
 * Runs the HSV picker with the given colour and callback inside the given composer.
 */
fun widgetConfigContent(color: Int, onChange: (Int) -> Unit, changed: Int, composer: Composer, force: Int): Any {
    compose(composer) { ColorPicker(color, onChange) }
    return Unit
}

/**
 * Runs the section Header inside the given composer and returns Unit.
 */
fun OptionRow(text: String, changed: Int, composer: Composer, force: Int): Any {
    compose(composer) { Header(text) }
    return Unit
}
