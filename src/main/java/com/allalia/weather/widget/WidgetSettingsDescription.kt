/*
 * Chooses a one-line description of the chosen widget background and hands it to F6.b with padding
 * 24 on both sides and 10 on top. The text reads cfg for the background and color, and the COLOR
 * case also reads the custom flag, so both states feed it.
 */
package com.allalia.weather.widget

import U.F6
import U.J3_2
import U.N3_2
import a0.J_2
import a0.d0_2
import a0.l_2
import v.c_2
import x.b_2

internal class WidgetSettingsDescription(
    private val cfg: d0_2<WidgetConfig>,
    private val custom: d0_2<Boolean>,
) : (b_2, l_2, Int) -> Unit {
    override fun invoke(scope: b_2, composer: l_2, changed: Int) {
        if ((changed and 0x11) == 16) {
            val impl = composer as J_2
            if (impl.D()) {
                impl.U()
                return
            }
        }
        val description = when (`WidgetConfigScreen$lambda$9`(cfg).bg) {
            Bg.DYNAMIC -> "Follows your wallpaper colors and dark mode."
            Bg.SKY -> "Changes with the weather, like the big card in the app."
            Bg.COLOR -> if (`WidgetConfigScreen$lambda$13`(custom)) {
                "Pick any color below."
            } else {
                // The preset's name is shown when the stored color matches one. A color matching
                // no PRESETS entry gives an empty string, and if two presets share a color, the
                // first listed name wins.
                WidgetConfig.PRESETS.firstOrNull { it.second == `WidgetConfigScreen$lambda$9`(cfg).color }?.first ?: ""
            }
        }
        val impl = composer as J_2
        val t = impl.k(N3_2.b) as J3_2
        val padding = 24f
        F6.b(
            description,
            c_2.E(q0.n_2.a, padding, 10f, padding, 0f, 8),
            t.a.s,
            0L, null, 0L, null, 0L, 0, false, 0, 0, null,
            t.b.l,
            impl, 0, 0, 131064,
        )
    }
}
