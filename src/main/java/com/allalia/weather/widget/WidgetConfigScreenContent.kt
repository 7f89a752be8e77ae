/*
 * Builds the widget configure screen as one lazy list. The class is the composable entry point: it
 * pads the list by the screen insets, and buildContent fills it with the header, background,
 * transparency, text colour and show sections. Every row reads and writes the shared cfg and
 * custom states, so an edit in any row replaces the single WidgetConfig value that the rest of the
 * screen reads. Which toggles and whether the hourly section appear depend on WidgetKind.
 */
package com.allalia.weather.widget

import U.k3_2
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Scrollable body of the widget configure screen, laid out inside the given insets. */
internal class WidgetConfigScreenContent(
    private val kind: WidgetKind,
    private val data: WidgetData,
    private val clear: k3_2,
    private val cfg: MutableState<WidgetConfig>,
    private val custom: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(pad: PaddingValues) {
        // The item builder is remembered per kind, data and clear only. It does not capture fresh
        // cfg or custom values; it reads them when the list runs the builder.
        val content: LazyListScope.() -> Unit = remember(kind, data, clear) {
            { buildContent(kind, data, cfg, custom, clear, this) }
        }
        // Adds 4dp to the top inset and 16dp to the bottom inset, so a 24dp status bar gives 28dp
        // of top padding.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(
                top = pad.calculateTopPadding() + 4.dp,
                bottom = pad.calculateBottomPadding() + 16.dp,
            ),
            content = content,
        )
    }
}

/** Items of the configure list; which toggles appear depends on the widget kind. */
private fun buildContent(
    kind: WidgetKind,
    data: WidgetData,
    cfg: MutableState<WidgetConfig>,
    custom: MutableState<Boolean>,
    clear: k3_2,
    p: LazyListScope,
) {
    p.item { ConfigHeader(kind, data, cfg) }
    p.item { ConfigSpacer(BackgroundHeaderLambda.INSTANCE) }
    p.item { ConfigSection(data, cfg, custom) }
    p.item { ConfigFooter(cfg, custom) }
    // The colour picker is added only for a COLOR background with custom set; otherwise the list
    // has no picker item at all.
    if (cfg.value.bg == Bg.COLOR && custom.value) {
        p.item { ConfigColorPicker(cfg) }
    }
    p.item { ConfigSpacer(TransparencyHeaderLambda.INSTANCE) }
    p.item { ConfigTransparency(cfg) }
    p.item { ConfigSpacer(TextColorHeaderLambda.INSTANCE) }
    p.item { ConfigOptions(cfg) }
    p.item { ConfigSpacer(ShowHeaderLambda.INSTANCE) }
    // Each toggle holds a label, the current value and a setter that replaces cfg with a copy
    // changing one field. CLOCK gets Date, Place, Condition, High and low, Weather alerts and
    // Animate widget rain. RAIN gets only Place and Weather alerts. NOW gets Place, Condition,
    // High and low, Feels like and Weather alerts.
    val toggles = buildList<Triple<String, Boolean, (Boolean) -> Unit>> {
        if (kind == WidgetKind.CLOCK) {
            add(Triple("Date", cfg.value.showDate, { v: Boolean -> cfg.value = cfg.value.copy(showDate = v) }))
        }
        add(Triple("Place", cfg.value.showPlace, { v: Boolean -> cfg.value = cfg.value.copy(showPlace = v) }))
        if (kind != WidgetKind.RAIN) {
            add(Triple("Condition", cfg.value.showCondition, { v: Boolean -> cfg.value = cfg.value.copy(showCondition = v) }))
            add(Triple("High and low", cfg.value.showHiLo, { v: Boolean -> cfg.value = cfg.value.copy(showHiLo = v) }))
        }
        if (kind == WidgetKind.NOW) {
            add(Triple("Feels like", cfg.value.showFeels, { v: Boolean -> cfg.value = cfg.value.copy(showFeels = v) }))
        }
        add(Triple("Weather alerts", cfg.value.showAlerts, { v: Boolean -> cfg.value = cfg.value.copy(showAlerts = v) }))
        if (kind == WidgetKind.CLOCK) {
            add(Triple("Animate widget rain", cfg.value.animateRain, { v: Boolean -> cfg.value = cfg.value.copy(animateRain = v) }))
        }
    }
    for ((label, checked, onChange) in toggles) {
        // Labels double as item keys, so every label must differ within one list; a repeated label
        // would give the lazy list duplicate keys.
        p.item(key = label) { ToggleRow(onChange, checked, clear, label) }
    }
    // Hourly settings appear only for CLOCK and HOURLY, and only CLOCK adds the tap hint after
    // them.
    if (kind == WidgetKind.CLOCK || kind == WidgetKind.HOURLY) {
        p.item { ConfigSectionHeader(kind) }
        p.item { ConfigHourlySettings(cfg) }
        if (kind == WidgetKind.CLOCK) {
            p.item { ConfigSpacer(TapClockHintLambda.INSTANCE) }
        }
    }
}
