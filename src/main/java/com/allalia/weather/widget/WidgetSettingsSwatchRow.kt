/*
 * Emits background swatches in a fixed order: Material You, Sky, one per WidgetConfig.PRESETS
 * entry, then Custom. Each tap handler writes a new WidgetConfig into cfg through
 * `WidgetConfigScreen$lambda$10` and sets custom through `WidgetConfigScreen$lambda$14`, true only
 * for Custom. Selection compares cfg's bg, and for colors also the custom flag and color, so a
 * preset and Custom never both show selected.
 */
package com.allalia.weather.widget

import U.J3_2
import U.N3_2
import a0.J_2
import a0.d0_2
import a0.k_2
import a0.l_2
import com.allalia.weather.ui.Visuals
import v.T
import x0.A_2
import x0.F_2
import x0.L_2
import x0.V_2
import x0.t_2

internal class WidgetSettingsSwatchRow(
    private val data: WidgetData?,
    private val cfg: d0_2<WidgetConfig>,
    private val custom: d0_2<Boolean>,
) : (T, l_2, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: T, composer: l_2, changed: Int) {
        if ((changed and 0x11) == 16) {
            val impl = composer as J_2
            if (impl.D()) {
                impl.U()
                return
            }
        }
        val impl = composer as J_2
        val colors = (impl.k(N3_2.b) as J3_2).a
        // colors.a appears first and last in the list, the same closed pattern the Custom ring
        // follows with t_2.d.
        val dynamic = V_2(
            9205357640488583168L,
            listOf(
                t_2(colors.a),
                t_2(colors.j),
                t_2(colors.h),
                t_2(colors.a),
            ),
            null,
        )
        val dynamicSelected = `WidgetConfigScreen$lambda$9`(cfg).bg == Bg.DYNAMIC
        val dynamicIcon = F2.x_2.u()
        impl.b0(-1633490746)
        val empty = k_2.a
        // Handlers without inputs are built once: only an empty slot (k_2.a) triggers building and
        // storing the lambda, and later calls reuse the stored one. Each lambda reads cfg when it
        // runs, so the stored copy never acts on stale config.
        var onDynamic: Any? = impl.O()
        if (onDynamic === empty) {
            onDynamic = {
                `WidgetConfigScreen$lambda$10`(cfg, `WidgetConfigScreen$lambda$9`(cfg).copy(bg = Bg.DYNAMIC))
                `WidgetConfigScreen$lambda$14`(custom, false)
            }
            impl.m0(onDynamic)
        }
        impl.q(false)
        Swatch("Material You", dynamic, dynamicSelected, dynamicIcon, onDynamic as () -> Unit, impl, 24582)

        // Without data, the sky swatch uses weather code 0 by day.
        val code = data?.code ?: 0
        val isDay = data?.isDay ?: true
        // L_2.f takes the Visuals.gradient colors for that code and day flag; with data null this
        // is gradient(0, true).
        val sky = L_2.f(Visuals.gradient(code, isDay), 0f, 0f, 14)
        val skySelected = `WidgetConfigScreen$lambda$9`(cfg).bg == Bg.SKY
        val skyIcon = f5.k_2.v()
        impl.b0(-1633490746)
        var onSky: Any? = impl.O()
        if (onSky === empty) {
            onSky = {
                `WidgetConfigScreen$lambda$10`(cfg, `WidgetConfigScreen$lambda$9`(cfg).copy(bg = Bg.SKY))
                `WidgetConfigScreen$lambda$14`(custom, false)
            }
            impl.m0(onSky)
        }
        impl.q(false)
        Swatch("Sky", sky, skySelected, skyIcon, onSky as () -> Unit, impl, 24582)

        // The preset loop is bracketed by impl.b0(814629465) and the impl.q(false) after it, and
        // each iteration opens and closes its own inner pair.
        impl.b0(814629465)
        for ((name, color) in WidgetConfig.PRESETS) {
            val brush = F_2(
                listOf(t_2(A_2.c(color)), t_2(A_2.c(color))),
                null,
                0L,
                9187343241974906880L,
                0,
            )
            // A preset is selected only when bg is COLOR, custom is false and the stored color
            // equals this preset's. After choosing Custom with a preset's color, that preset stays
            // unselected.
            val selected = `WidgetConfigScreen$lambda$9`(cfg).bg == Bg.COLOR &&
                !`WidgetConfigScreen$lambda$13`(custom) &&
                `WidgetConfigScreen$lambda$9`(cfg).color == color
            impl.b0(-1746271574)
            // Unlike the other handlers, this one is keyed on color through impl.e. If a slot sees
            // a different preset color, the lambda is rebuilt instead of reusing one that captured
            // the old color.
            val colorChanged = impl.e(color)
            var onPreset: Any? = impl.O()
            if (colorChanged || onPreset === empty) {
                onPreset = {
                    `WidgetConfigScreen$lambda$10`(cfg, `WidgetConfigScreen$lambda$9`(cfg).copy(bg = Bg.COLOR, color = color))
                    `WidgetConfigScreen$lambda$14`(custom, false)
                }
                impl.m0(onPreset)
            }
            impl.q(false)
            Swatch(name, brush, selected, null, onPreset as () -> Unit, impl, 3072)
        }
        impl.q(false)

        // A rainbow sweep marks the custom color choice.
        val ring = V_2(
            9205357640488583168L,
            listOf(
                t_2(t_2.d),
                t_2(t_2.g),
                t_2(t_2.e),
                t_2(t_2.h),
                t_2(t_2.f),
                t_2(t_2.i),
                t_2(t_2.d),
            ),
            null,
        )
        // Custom is selected whenever bg is COLOR and custom is true, whatever color is stored.
        val customSelected = `WidgetConfigScreen$lambda$9`(cfg).bg == Bg.COLOR && `WidgetConfigScreen$lambda$13`(custom)
        val customIcon = f5.k_2.n()
        impl.b0(-1633490746)
        var onCustom: Any? = impl.O()
        if (onCustom === empty) {
            // Choosing Custom switches only bg to COLOR and keeps cfg's current color, so a color
            // picked earlier stays in cfg.
            onCustom = {
                `WidgetConfigScreen$lambda$10`(cfg, `WidgetConfigScreen$lambda$9`(cfg).copy(bg = Bg.COLOR))
                `WidgetConfigScreen$lambda$14`(custom, true)
            }
            impl.m0(onCustom)
        }
        impl.q(false)
        Swatch("Custom", ring, customSelected, customIcon, onCustom as () -> Unit, impl, 24630)
    }
}
