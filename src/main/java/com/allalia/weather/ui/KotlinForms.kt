package com.allalia.weather.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import composebridge.bits

/*
 * Kotlin forms of the shared composables that exist only as Java statics (ComponentsKt, Visuals,
 * AdaptiveKt), for the Kotlin screens that call them as Kotlin composables. Each hands on to the Java
 * one with the current composer; a parameter left at its default sets that bit of the Java `defaults`.
 */

private val composer: a0.J_2
    @Composable get() = a0.J_2.of(currentComposer)

private fun mod(m: Modifier): q0.q_2 = q0.q_2.wrap(m)

private fun slot(content: (@Composable () -> Unit)?): k0.e_2? = content?.let { k0.e_2(it, true, 0) }

private fun bit(omitted: Boolean, mask: Int) = if (omitted) mask else 0

@Composable
fun SectionCard(modifier: Modifier = Modifier, content: @Composable () -> Unit) =
    ComponentsKt.SectionCard(mod(modifier), slot(content), composer, 0, 0)

@Composable
fun CardTitle(icon: ImageVector, text: String, modifier: Modifier = Modifier, trailing: (@Composable () -> Unit)? = null) =
    ComponentsKt.CardTitle(E0.f_2(icon), text, mod(modifier), slot(trailing), composer, 0, bit(trailing == null, 8))

@Composable
fun CenteredMessage(
    icon: ImageVector,
    title: String,
    body: String,
    modifier: Modifier = Modifier,
    action: (@Composable () -> Unit)? = null,
) = ComponentsKt.CenteredMessage(E0.f_2(icon), title, body, mod(modifier), slot(action), composer, 0, bit(action == null, 0x10))

@Composable
fun DetailTile(
    icon: ImageVector,
    title: String,
    value: String,
    sub: String?,
    modifier: Modifier = Modifier,
    valueColor: Color? = null,
    onClick: (() -> Unit)? = null,
    bar: (@Composable () -> Unit)? = null,
) = ComponentsKt.DetailTile_cE_mTA8(
    E0.f_2(icon), title, value, sub, mod(modifier), valueColor?.let { x0.t_2(it.bits()) },
    onClick?.let { f -> { f() } }, slot(bar), composer, 0, bit(valueColor == null, 0x20) or bit(bar == null, 0x80),
)

@Composable
fun Pill(text: String, background: Color, textColor: Color) =
    ComponentsKt.Pill_eopBjH0(text, background.bits(), textColor.bits(), q0.n_2.a, composer, 0)

@Composable
fun ScaleBar(fraction: Float, colors: List<Color>) =
    ComponentsKt.ScaleBar(fraction, colors.map { x0.t_2(it.bits()) }, composer, 0)

@Composable
fun SunArc(progress: Float, modifier: Modifier = Modifier) = ComponentsKt.SunArc(progress, mod(modifier), composer, 0)

@Composable
fun WeatherIcon(code: Int, isDay: Boolean, size: Dp, tint: Color? = null, animated: Boolean = false) =
    ComponentsKt.WeatherIcon_PP81a7o(
        code, isDay, size.value, tint?.let { x0.t_2(it.bits()) }, animated, composer, 0, bit(tint == null, 8),
    )

@Composable
fun WindArrow(degrees: Int, size: Dp) = ComponentsKt.WindArrow_rAjV9yQ(degrees, size.value, composer, 0)

@Composable
fun ConnectedChoice(
    items: List<String>,
    selected: Int,
    onSelect: (Int) -> Unit,
    modifier: Modifier = Modifier,
    stretch: Boolean? = null,
    interactive: Boolean? = null,
) = Visuals.ConnectedChoice(
    items, selected, { i: Any? -> onSelect(i as Int) }, mod(modifier), stretch ?: true, interactive ?: false,
    composer, 0, bit(stretch == null, 0x10) or bit(interactive == null, 0x40),
)

/** Side padding for the window (defaults: content up to 720 dp wide, 16 dp minimum). */
@Composable
fun adaptiveSide(): Dp = AdaptiveKt.adaptiveSide_rAjV9yQ(0f, 0f, composer, 3).dp

/** The AQI and UV band colours of Visuals as Colors. */
fun aqiColor(aqi: Int): Color = composebridge.color(Visuals.aqiColor_vNxB06k(aqi))

fun uvColor(uv: Double): Color = composebridge.color(Visuals.uvColor_vNxB06k(uv))
