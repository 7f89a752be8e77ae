// Stand-in: androidx.compose.foundation.layout.HorizontalAlignElement (ColumnScope.align) under its shrunk
// name; wraps the real element.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package v

import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.ui.Alignment
import q0.g_2
import q0.q_2

class V_2(alignment: Alignment.Horizontal) : q_2.Real(HorizontalAlignElement(g_2.unwrap(alignment)))
