// Stand-in: the shrunk class into which the shrinker merged material3 functions. Composables, each with
// the `$default` mask of its full argument list (arguments the shrinker dropped keep their defaults):
// b Button, f FilledTonalButton, p OutlinedButton, s TextButton (onClick, modifier, enabled, ..., content;
// mask bits onClick 0, modifier 1, enabled 2, content 9), i IconButton (onClick, modifier, enabled,
// colors, interactionSource, content; content bit 6), c Card (modifier, shape, colors, elevation, content),
// h HorizontalDivider (modifier, thickness, color), a AlertDialog (its fourteen arguments), n
// ModalBottomSheet (onDismissRequest, ..., sheetState, ..., content; the shrinker dropped its mask: every
// other argument takes its default), k CircularProgressIndicator, t the expressive ToggleButton (checked,
// onCheckedChange, modifier, enabled, shapes U.s7, colors U.p7, border, contentPadding, content), which
// Compose 1.7.3 lacks: a toggleable Surface with the shape and colours of its state and the content in a
// centred row. Values: D rememberModalBottomSheetState
// (skipPartiallyExpanded), v CardDefaults.cardColors(containerColor), y the colour of an Android colour
// resource, x the wallpaper tonal palette (U.t7).
@file:OptIn(ExperimentalMaterial3Api::class)

package U

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import composebridge.bits
import composebridge.color
import composebridge.compose
import composebridge.composeValue
import composebridge.dflt
import composebridge.invoke2
import composebridge.invoke3
import composebridge.slot
import q0.q_2
import x0.S

object E_2 {
    private fun mod(modifier: Modifier?, defaults: Int, bit: Int) = if (defaults.dflt(bit)) Modifier else q_2.unwrap(modifier)

    private fun rowContent(content: Function3<*, *, *, *>): @Composable RowScope.() -> Unit =
        { invoke3(content, v.z0_2.wrap(this), currentComposer, 0) }

    private fun columnContent(content: Function3<*, *, *, *>): @Composable ColumnScope.() -> Unit =
        { invoke3(content, v.z_2.wrap(this), currentComposer, 0) }

    @Suppress("UNCHECKED_CAST")
    private fun action(fn: Function0<*>): () -> Unit = { fn.invoke() }

    /**
     * Here and in f, p and s, the arguments a3 onward before content are ignored, so these buttons
     * always take material3's defaults for them instead of the values given.
     */
    @JvmStatic
    fun b(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, a3: Any?, a4: Any?, a5: Any?, a6: Any?, a7: Any?,
          content: Function3<*, *, *, *>, composer: Composer, changed: Int, defaults: Int) {
        val m = mod(modifier, defaults, 1)
        val on = if (defaults.dflt(2)) true else enabled
        compose(composer) { Button(action(onClick), m, on, content = rowContent(content)) }
    }

    @JvmStatic
    fun f(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, a3: Any?, a4: Any?, a5: Any?, a6: Any?,
          content: Function3<*, *, *, *>, composer: Composer, changed: Int, defaults: Int) {
        val m = mod(modifier, defaults, 1)
        val on = if (defaults.dflt(2)) true else enabled
        compose(composer) { FilledTonalButton(action(onClick), m, on, content = rowContent(content)) }
    }

    @JvmStatic
    fun p(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, a3: Any?, a4: Any?, a5: Any?, a6: Any?,
          content: Function3<*, *, *, *>, composer: Composer, changed: Int, defaults: Int) {
        val m = mod(modifier, defaults, 1)
        val on = if (defaults.dflt(2)) true else enabled
        compose(composer) { OutlinedButton(action(onClick), m, on, content = rowContent(content)) }
    }

    @JvmStatic
    fun s(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, a3: Any?, a4: Any?, a5: Any?,
          content: Function3<*, *, *, *>, composer: Composer, changed: Int, defaults: Int) {
        val m = mod(modifier, defaults, 1)
        val on = if (defaults.dflt(2)) true else enabled
        compose(composer) { TextButton(action(onClick), m, on, content = rowContent(content)) }
    }

    /**
     * colors and interactionSource are ignored here, so the button always uses material3's default
     * colours and its own interaction source, whatever is given.
     */
    @JvmStatic
    fun i(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, colors: Any?, interactionSource: Any?,
          content: Function2<*, *, *>, composer: Composer, changed: Int, defaults: Int) {
        val m = mod(modifier, defaults, 1)
        val on = if (defaults.dflt(2)) true else enabled
        compose(composer) { IconButton(action(onClick), m, on) { invoke2(content, currentComposer, 0) } }
    }

    /**
     * elevation is ignored here, so the card always takes material3's default elevation instead of
     * the value given.
     */
    @JvmStatic
    fun c(modifier: Modifier?, shape: Shape?, colors: CardColors?, elevation: Any?, content: Function3<*, *, *, *>,
          composer: Composer, changed: Int, defaults: Int) {
        val m = mod(modifier, defaults, 0)
        compose(composer) {
            Card(
                m,
                if (defaults.dflt(1) || shape == null) CardDefaults.shape else S.unwrap(shape),
                if (defaults.dflt(2) || colors == null) CardDefaults.cardColors() else colors,
                content = columnContent(content),
            )
        }
    }

    @JvmStatic
    fun v(changed: Int, containerColor: Long, composer: Composer): CardColors =
        composeValue(composer) { CardDefaults.cardColors(containerColor = color(containerColor)) }

    @JvmStatic
    fun h(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, defaults: Int) {
        val m = mod(modifier, defaults, 0)
        val t = if (defaults.dflt(1)) DividerDefaults.Thickness else Dp(thickness)
        val given = if (defaults.dflt(2)) null else color(color)
        compose(composer) { HorizontalDivider(m, t, given ?: DividerDefaults.color) }
    }

    /**
     * modifier, color and strokeWidth are ignored here: this always draws the default
     * indeterminate indicator, while material3 draws it with the values given.
     */
    @JvmStatic
    fun k(modifier: Modifier?, color: Long, strokeWidth: Any?, composer: Composer, changed: Int) {
        compose(composer) { CircularProgressIndicator() }
    }

    /**
     * skipPartiallyExpanded is fixed to true here, whatever the mask says, while material3's
     * rememberModalBottomSheetState defaults it to false.
     */
    @JvmStatic
    fun D(changed: Int, defaults: Int, composer: Composer): M5 =
        M5(composeValue(composer) { rememberModalBottomSheetState(skipPartiallyExpanded = true) })

    /**
     * Only onDismissRequest, sheetState and content reach the sheet; every other value given is
     * ignored and material3's default is used instead.
     */
    @JvmStatic
    fun n(onDismissRequest: Function0<*>, modifier: Modifier?, sheetState: M5, sheetMaxWidth: Float,
          sheetGesturesEnabled: Boolean, shape: Any?, containerColor: Long, contentColor: Long, tonalElevation: Float,
          scrimColor: Long, dragHandle: Any?, contentWindowInsets: Any?, properties: Any?, content: Function3<*, *, *, *>,
          composer: Composer, changed: Int) {
        compose(composer) {
            ModalBottomSheet(action(onDismissRequest), sheetState = sheetState.real, content = columnContent(content))
        }
    }

    @JvmStatic
    fun a(onDismissRequest: Function0<*>, confirmButton: Function2<*, *, *>, modifier: Modifier?,
          dismissButton: Function2<*, *, *>?, icon: Function2<*, *, *>?, title: Function2<*, *, *>?, text: Function2<*, *, *>?,
          shape: Shape?, containerColor: Long, iconContentColor: Long, titleContentColor: Long, textContentColor: Long,
          tonalElevation: Float, properties: androidx.compose.ui.window.DialogProperties?, composer: Composer,
          changed: Int, changed1: Int, defaults: Int) {
        val d = defaults
        val m = mod(modifier, d, 2)
        compose(composer) {
            val base = androidx.compose.material3.AlertDialogDefaults
            AlertDialog(
                action(onDismissRequest), slot(confirmButton)!!, m,
                if (d.dflt(3)) null else slot(dismissButton),
                if (d.dflt(4)) null else slot(icon),
                if (d.dflt(5)) null else slot(title),
                if (d.dflt(6)) null else slot(text),
                if (d.dflt(7) || shape == null) base.shape else S.unwrap(shape),
                if (d.dflt(8)) base.containerColor else color(containerColor),
                if (d.dflt(9)) base.iconContentColor else color(iconContentColor),
                if (d.dflt(10)) base.titleContentColor else color(titleContentColor),
                if (d.dflt(11)) base.textContentColor else color(textContentColor),
                if (d.dflt(12)) base.TonalElevation else Dp(tonalElevation),
                if (d.dflt(13) || properties == null) androidx.compose.ui.window.DialogProperties() else properties,
            )
        }
    }

    /** The colour of an Android colour resource (as dynamic colour schemes read them). */
    @JvmStatic
    fun y(context: Context, id: Int): Long = Color(context.resources.getColor(id, context.theme)).bits()

    /**
     * The wallpaper tonal palette: the system accent and neutral shades for the tones Android names, and
     * for the tones in between a blend of the two nearest named shades.
     */
    @JvmStatic
    fun x(context: Context): t7 {
        fun shade(name: String, tone: Int): Long {
            // Android names the shades 0 (tone 100), 10 (99), 50 (95), then 100..1000 (tones 90..0).
            val named = listOf(100 to 0, 99 to 10, 95 to 50, 90 to 100, 80 to 200, 70 to 300, 60 to 400, 50 to 500,
                40 to 600, 30 to 700, 20 to 800, 10 to 900, 0 to 1000)
            fun res(step: Int) = Color(
                context.resources.getColor(
                    context.resources.getIdentifier("system_${name}_$step", "color", "android"), context.theme,
                ),
            )
            named.firstOrNull { it.first == tone }?.let { return res(it.second).bits() }
            val upper = named.last { it.first > tone }
            val lower = named.first { it.first < tone }
            val f = (upper.first - tone).toFloat() / (upper.first - lower.first)
            return androidx.compose.ui.graphics.lerp(res(upper.second), res(lower.second), f).bits()
        }
        val n = { t: Int -> shade("neutral1", t) }
        val nv = { t: Int -> shade("neutral2", t) }
        val p = { t: Int -> shade("accent1", t) }
        val s = { t: Int -> shade("accent2", t) }
        val te = { t: Int -> shade("accent3", t) }
        return t7(
            n(100), n(98), n(96), n(95), n(94), n(92), n(90), n(87), nv(80), nv(60), nv(50), nv(30), n(24), n(22),
            n(20), n(17), n(12), n(10), n(6), n(4), n(0),
            p(100), p(90), p(80), p(40), p(30), p(20), p(10),
            s(100), s(90), s(80), s(40), s(30), s(20), s(10),
            te(100), te(90), te(80), te(40), te(30), te(20), te(10),
        )
    }

    /**
     * border is ignored here, so no border is drawn, while material3's ToggleButton draws the
     * border it is given.
     */
    @JvmStatic
    fun t(checked: Boolean, onCheckedChange: Function1<*, *>, modifier: Modifier?, enabled: Boolean, shapes: s7, colors: p7,
          border: Any?, contentPadding: androidx.compose.foundation.layout.PaddingValues, content: Function3<*, *, *, *>,
          composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        val onChange = { v: Boolean -> composebridge.Fn.call1(onCheckedChange, v) }
        compose(composer) {
            val container = color(if (!enabled) colors.c_3 else if (checked) colors.e else colors.a)
            val contentColor = color(if (!enabled) colors.d else if (checked) colors.f else colors.b)
            androidx.compose.material3.Surface(
                checked = checked, onCheckedChange = { v: Boolean -> onChange.invoke(v) }, modifier = q_2.unwrap(modifier), enabled = enabled,
                shape = S.unwrap(if (checked) shapes.checkedShape else shapes.shape), color = container, contentColor = contentColor,
            ) {
                androidx.compose.material3.ProvideTextStyle(androidx.compose.material3.MaterialTheme.typography.labelLarge) {
                    androidx.compose.foundation.layout.Row(
                        Modifier.defaultMinSize(minHeight = Dp(q7.a)).padding(contentPadding),
                        androidx.compose.foundation.layout.Arrangement.Center,
                        androidx.compose.ui.Alignment.CenterVertically,
                    ) { invoke3(content, v.z0_2.wrap(this), currentComposer, 0) }
                }
            }
        }
    }
}
