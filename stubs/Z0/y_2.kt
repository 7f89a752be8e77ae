// Stand-in: androidx.compose.ui.semantics.SemanticsPropertiesKt under its shrunk name (the setters read from
// the blocks that call them): a the file's delegated-property table, c contentDescription, g role (its int
// value), h selected, j heading(), k traversalIndex.
package Z0

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.traversalIndex
import kotlin.reflect.KProperty

object y_2 {
    @JvmField
    val a: Array<KProperty<*>> = emptyArray()

    @JvmStatic fun c(r: SemanticsPropertyReceiver, label: String) { r.contentDescription = label }
    @JvmStatic fun g(r: SemanticsPropertyReceiver, role: Int) { r.role = k_2(role).real() }
    @JvmStatic fun h(r: SemanticsPropertyReceiver, selected: Boolean) { r.selected = selected }
    @JvmStatic fun j(r: SemanticsPropertyReceiver) { r.heading() }
    @JvmStatic fun k(r: SemanticsPropertyReceiver, index: Float) { r.traversalIndex = index }
}
