/*
 * Thin LazyItemScope wrappers that let the configure list call each row's item object as a
 * composable. ConfigHeader, ConfigSection and ConfigFooter pass their states, the scope and the
 * current composer through the a0 and x calls and invoke with changed flags 0. The other rows hand
 * the scope straight to the item's invoke.
 */
package com.allalia.weather.widget

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import composebridge.invoke3

// The rows of the configure list (WidgetConfigScreenContent), each drawn by its piece of the screen.

@Composable
internal fun LazyItemScope.ConfigHeader(kind: WidgetKind, data: WidgetData, cfg: MutableState<WidgetConfig>) =
    WidgetSettingsPreviewItem(kind, data, a0.n0_2.of(cfg)).invoke(x.b_2.wrap(this), a0.J_2.of(currentComposer), 0)

/**
 * Same call shape as ConfigHeader, with the custom flag as a second state beside the config.
 */
@Composable
internal fun LazyItemScope.ConfigSection(data: WidgetData, cfg: MutableState<WidgetConfig>, custom: MutableState<Boolean>) =
    WidgetSettingsSwatchSection(data, a0.n0_2.of(cfg), a0.n0_2.of(custom)).invoke(x.b_2.wrap(this), a0.J_2.of(currentComposer), 0)

@Composable
internal fun LazyItemScope.ConfigFooter(cfg: MutableState<WidgetConfig>, custom: MutableState<Boolean>) =
    WidgetSettingsDescription(a0.n0_2.of(cfg), a0.n0_2.of(custom)).invoke(x.b_2.wrap(this), a0.J_2.of(currentComposer), 0)

/**
 * The color picker, transparency and text-mode rows take only the config state and need no
 * composer argument.
 */
@Composable
internal fun LazyItemScope.ConfigColorPicker(cfg: MutableState<WidgetConfig>) = ColorPickerItem(cfg).invoke(this)

@Composable
internal fun LazyItemScope.ConfigTransparency(cfg: MutableState<WidgetConfig>) = TransparencyItem(cfg).invoke(this)

@Composable
internal fun LazyItemScope.ConfigOptions(cfg: MutableState<WidgetConfig>) = TextModeItem(cfg).invoke(this)

/**
 * The clear argument is unwrapped to its real field before it reaches ToggleItem.
 */
@Composable
internal fun LazyItemScope.ToggleRow(onChange: (Boolean) -> Unit, checked: Boolean, clear: U.k3_2, label: String) =
    ToggleItem(onChange, checked, clear.real, label).invoke(this)

@Composable
internal fun LazyItemScope.ConfigSectionHeader(kind: WidgetKind) = HeaderItem(kind).invoke(this)

/**
 * Draws ClockFormatItem, even though the function's name says hourly.
 */
@Composable
internal fun LazyItemScope.ConfigHourlySettings(cfg: MutableState<WidgetConfig>) = ClockFormatItem(cfg).invoke(this)

/** A section header or the tap-clock hint: one of the screen's shared item lambdas. */
@Composable
internal fun LazyItemScope.ConfigSpacer(item: Function3<*, *, *, *>) = invoke3(item, this, currentComposer, 0)
