// Stand-in: the row MeasurePolicy (what rowMeasurePolicy returns) under its shrunk name.
package v

import P0.P_2
import androidx.compose.ui.layout.MeasurePolicy

interface y0_2 : P_2 {
    class Real(real: MeasurePolicy) : P_2.Real(real), y0_2
}
