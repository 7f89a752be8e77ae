// Stand-in: androidx.compose.ui.semantics.SemanticsActions under its shrunk name: b OnClick.
package Z0

import androidx.compose.ui.semantics.SemanticsActions

object n_2 {
    @JvmField
    val b = SemanticsActions.OnClick
}
