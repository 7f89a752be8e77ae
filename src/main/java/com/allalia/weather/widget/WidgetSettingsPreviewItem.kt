/*
 * Passes kind, the current value of cfg, and data unchanged (null included) to WidgetPreview with
 * padding 16 applied through c_2.C. Because cfg is read on each invocation, the preview gets
 * whatever config is current at that moment.
 */
package com.allalia.weather.widget

import a0.J_2
import a0.d0_2
import a0.l_2
import v.c_2
import x.b_2

/** Item 1: the live preview of what the widget will look like. */
internal class WidgetSettingsPreviewItem(
    private val kind: WidgetKind,
    private val data: WidgetData?,
    private val cfg: d0_2<WidgetConfig>,
) : (b_2, l_2, Int) -> Unit {
    override fun invoke(scope: b_2, composer: l_2, changed: Int) {
        if ((changed and 0x11) == 16) {
            val impl = composer as J_2
            if (impl.D()) {
                impl.U()
                return
            }
        }
        WidgetPreview(kind, `WidgetConfigScreen$lambda$9`(cfg), data, c_2.C(q0.n_2.a, 16f, 0f, 2), composer, 3072, 0)
    }
}
