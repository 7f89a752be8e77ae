/*
 * Builds the bottom action button. E_2.b receives a click handler that reads cfg at click time and
 * calls onSave with it. SaveButtonLabel(editing) is wrapped by k0.f_2.e as its content.
 */
package com.allalia.weather.widget

import U.E_2
import a0.J_2
import a0.d0_2
import a0.k_2
import a0.l_2
import v.C0_2

/** The bottom action button; calls onSave with the current config. */
internal class WidgetSettingsSaveButton(
    private val onSave: (WidgetConfig) -> Unit,
    private val cfg: d0_2<WidgetConfig>,
    private val editing: Boolean,
) : (l_2, Int) -> Unit {
    override fun invoke(composer: l_2, changed: Int) {
        if ((changed and 3) == 2) {
            val impl = composer as J_2
            if (impl.D()) {
                impl.U()
                return
            }
        }
        val impl = composer as J_2
        impl.b0(-1633490746)
        // The handler is stored in impl and rebuilt only when impl.g reports onSave changed or the
        // slot is empty (k_2.a). cfg is not a key because the lambda reads it when clicked rather
        // than when built.
        val onSaveChanged = impl.g(onSave)
        var onClick: Any? = impl.O()
        if (onSaveChanged || onClick === k_2.a) {
            onClick = { onSave(`WidgetConfigScreen$lambda$9`(cfg)) }
            impl.m0(onClick)
        }
        @Suppress("UNCHECKED_CAST")
        val onClickAction = onClick as () -> Unit
        impl.q(false)
        E_2.b(
            onClickAction,
            C0_2.c(v.c_2.B(v.c_2.w(C0_2.a), 24f, 12f), 52f),
            false, null, null, null, null, null,
            k0.f_2.e(-1306448965, SaveButtonLabel(editing), composer),
            composer, 805306368, 508,
        )
    }
}
