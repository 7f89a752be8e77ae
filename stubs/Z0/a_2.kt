// Stand-in: androidx.compose.ui.semantics.AccessibilityAction(label, action) under its shrunk name (the real
// class is final): holds the real action, which Z0.A_2.a hands to the semantics instead of this holder.
package Z0

import androidx.compose.ui.semantics.AccessibilityAction

class a_2(label: String?, action: Function0<*>?) {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val real = AccessibilityAction(label, action?.let { f -> { composebridge.Fn.call0(f) as Boolean } })
}
