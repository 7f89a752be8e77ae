// Stand-in: androidx.compose.foundation.layout.LayoutWeightElement (RowScope/ColumnScope.weight) under its
// shrunk name; wraps the real element.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package v

import androidx.compose.foundation.layout.LayoutWeightElement
import q0.q_2

class k0_2(weight: Float, fill: Boolean) : q_2.Real(LayoutWeightElement(weight, fill))
