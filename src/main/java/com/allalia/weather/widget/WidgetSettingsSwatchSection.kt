/*
 * Places the swatch row inside c_2.b with padding 20 and a spacing of 12 passed in both j_2.g
 * slots. The row content is WidgetSettingsSwatchRow, built from the same data, cfg and custom and
 * wrapped by k0.f_2.e, so any change the row writes into cfg or custom is seen by the other items
 * sharing them.
 */
package com.allalia.weather.widget

import a0.J_2
import a0.d0_2
import a0.l_2
import v.C0_2
import v.c_2
import v.j_2
import x.b_2

/** Item 2: background swatches (Material You, Sky, presets, Custom). */
internal class WidgetSettingsSwatchSection(
    private val data: WidgetData?,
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
        val modifier = c_2.C(C0_2.a, 20f, 0f, 2)
        val spacing = 12f
        c_2.b(
            modifier,
            j_2.g(spacing),
            j_2.g(spacing),
            null, 0, 0,
            k0.f_2.e(908109230, WidgetSettingsSwatchRow(data, cfg, custom), composer),
            composer, 1573302, 56,
        )
    }
}
