// Stand-in: androidx.compose.foundation.shape.DpCornerSize (CornerSize(dp)) under its shrunk name.
package D

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.unit.Dp

class b_2 private constructor(@JvmField val real: CornerSize) : c_2, CornerSize by real {
    constructor(size: Float) : this(CornerSize(Dp(size)))
}
