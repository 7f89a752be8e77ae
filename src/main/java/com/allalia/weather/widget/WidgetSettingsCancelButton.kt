/*
 * Passes onCancel to E_2.i with CancelButtonLambda.INSTANCE as the content. When (changed and 3)
 * equals 2 and impl.D() is true, impl.U() runs instead.
 */
package com.allalia.weather.widget

import U.E_2
import a0.J_2
import a0.l_2

internal class WidgetSettingsCancelButton(private val onCancel: () -> Unit) : (l_2, Int) -> Unit {
    override fun invoke(composer: l_2, changed: Int) {
        if ((changed and 3) == 2) {
            val impl = composer as J_2
            if (impl.D()) {
                impl.U()
                return
            }
        }
        E_2.i(
            onCancel, null, false, null, null,
            CancelButtonLambda.INSTANCE, composer, 1572864, 62,
        )
    }
}
